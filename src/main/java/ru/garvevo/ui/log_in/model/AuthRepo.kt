/*
 * Sends a login request through the Retrofit service as a blocking call and turns the reply into a
 * pair of session and error message. auth makes the call and maps HTTP and transport failures to a
 * message. onAuthResponse parses the JSON envelope with Gson. getInstance hands out one lazily
 * created shared repository.
 */
package ru.garvevo.ui.log_in.model

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import org.json.JSONException
import retrofit2.Response
import ru.garvevo.storage.remote.ApiRequestBody
import ru.garvevo.storage.remote.RetrofitAPI
import ru.garvevo.storage.remote.entities.Session
import ru.garvevo.storage.remote.entities.WDResponse
import ru.garvevo.utils.ErrorUtils
import java.io.IOException

class AuthRepo {

    private val retrofitService = RetrofitAPI.retrofit.create(RetrofitAPI::class.java)

    /**
     * Blocks the calling thread until the reply arrives. A successful HTTP status defers to
     * onAuthResponse. An error status takes its message from ErrorUtils. An IOException uses the
     * exception text.
     */
    fun auth(requestBody: ApiRequestBody): Pair<Session?, String?> {
        var errorMsg: String? = null

        try {
            val retrofit = RetrofitAPI.retrofit.create(RetrofitAPI::class.java)
            val postCall = retrofit.postObject(requestBody)
            val response = postCall.execute()
            if (response.isSuccessful) {
                return onAuthResponse(response)
            } else {
                errorMsg = ErrorUtils.getRetrofitErrorMessage(response)
            }

        } catch (e: JSONException) {
            // A JSONException sets no message, so the returned pair is (null, null).
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
            errorMsg = e.localizedMessage ?: e.toString()
        }

        return Pair(null, errorMsg)
    }

    /**
     * A body is parsed only if its content type equals application/json. In that envelope a set
     * error field wins over the session body. Any other content type is handed to ErrorUtils for a
     * message. A null body returns (null, null).
     */
    private fun onAuthResponse(response: Response<ResponseBody>): Pair<Session?, String?> {
        var userSession: Session? = null
        var errorMsg: String? = null
        if (response.body() != null) {
            if ("application/json".toMediaTypeOrNull() == response.body()!!.contentType())
            {
                // The anonymous TypeToken subclass keeps the generic argument Session at runtime,
                // which Gson needs to build the nested body.
                val type = object : TypeToken<WDResponse<Session>>() {

                }.type
                try {
                    val s = response.body()!!.string()
                    val resp = Gson().fromJson<WDResponse<Session>>(s, type)
                    if (resp != null) {
                        if (resp.error != null) {
                            errorMsg = resp.error!!.msg
                        } else {
                            userSession = resp.body
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    errorMsg = e.localizedMessage
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    errorMsg = e.localizedMessage
                }
            }
            else {
                errorMsg = ErrorUtils.getErrorMsg(response.body()!!)
            }

            // Runs after either content-type branch, so the body is closed whichever way it was
            // read.
            response.body()!!.close()
        }
        return Pair(userSession, errorMsg)
    }

    companion object {

        @Volatile
        private var instance: AuthRepo? = null

        /**
         * Creates the instance on the first call and returns that same object on later calls.
         */
        @JvmStatic
        fun getInstance(): AuthRepo? {
            if (instance == null) {
                instance = AuthRepo()
            }
            return instance
        }
    }
}
