/*
 * Sends an object to a URL with a blocking Retrofit POST or PUT and parses the response body with
 * Gson into the type the caller names. The result comes back as a (value, error message) pair, so
 * callers check which side is non-null instead of catching exceptions.
 */
package ru.garvevo.storage.remote.chats

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Type
import ru.garvevo.storage.remote.RetrofitAPI
import ru.garvevo.utils.ErrorUtils

class PostObjChatsRepo {
    companion object {
        @Volatile
        private var instance: PostObjChatsRepo? = null

        @JvmStatic
        fun getInstance() = instance ?: PostObjChatsRepo()
                .also { instance = it }
    }

    private val retrofitService: RetrofitAPI = RetrofitAPI.retrofitAutoControl.create(RetrofitAPI::class.java)

    /**
     * When put is true the request goes out as PUT, otherwise as POST. reflectType must match T,
     * since Gson's result is stored as T.
     */
    fun <T> postObject(
            url: String,
            reflectType: Type,
            query: Any,
            put: Boolean = false
    ): Pair<T?, String?> {
        var errorMsg: String? = null
        var result: T? = null
        try {

            val call = if (put) {
                retrofitService.putObject(url, query)
            } else {
                retrofitService.postObject(url, query)
            }
            // This blocks the calling thread until the server answers or an IOException is thrown.
            val response = call!!.execute()
            if (response.isSuccessful) {
                response.body()?.let {
                    val json = response.body()!!.string()
                    val gson = Gson()
                    // Gson throws JsonSyntaxException on malformed JSON, and the catches below
                    // turn that into an error message with a null result.
                    result = gson.fromJson(json, reflectType)

                    response.body()!!.close()
                }
            } else {
                // For non-2xx codes the message comes from ErrorUtils, and the result stays null.
                errorMsg = ErrorUtils.getRetrofitErrorMessage(response)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            errorMsg = e.localizedMessage
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            errorMsg = e.localizedMessage
        } catch (e: JsonParseException) {
            e.printStackTrace()
            errorMsg = e.localizedMessage
        }
        // A 2xx response with no body yields (null, null).
        return Pair(result, errorMsg)
    }
}
