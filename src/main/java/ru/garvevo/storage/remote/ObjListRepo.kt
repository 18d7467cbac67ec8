/*
 * All three requestObjList overloads end in request. It wraps the arguments with ApiClient, posts
 * them on the calling thread and reads the reply through typeToken. The outcome comes back as a
 * pair rather than through LiveData; the use cases shown post it to their own LiveData.
 */
package ru.garvevo.storage.remote

import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import java.lang.reflect.Type
import ru.garvevo.storage.remote.entities.WDResponse
import ru.garvevo.utils.ErrorUtils

/**
 * Posts one request type to the backend's control endpoint and unpacks the response envelope.
 * typeToken must deserialize to WDResponse. Returns (body, null) on success and (null, message) on
 * a server, I/O or parse error.
 */
class ObjListRepo {

    companion object {
        @Volatile
        var instance: ObjListRepo? = null
            /**
             * Renamed for the JVM because its default name, getInstance, would clash with the
             * JvmStatic getInstance below. Both return the same repo, which is created on first
             * read.
             */
            @JvmName("instance") get() = field ?: ObjListRepo().also { field = it }
            private set

        @JvmStatic
        fun getInstance(): ObjListRepo? = instance
    }

    private val retrofitService = RetrofitAPI.retrofit.create(RetrofitAPI::class.java)

    /** A list result whose element type the caller's LiveData or declaration gives. */
    fun requestObjList(serverProcedure: String, typeToken: Type, request: Any?): Pair<List<Nothing>?, String?> =
        request(serverProcedure, typeToken, request, null)

    fun <T> requestObjList(endPoint: String, typeToken: Type, params: Any?, template: String? = null): Pair<T?, String?> =
        request(endPoint, typeToken, params, template)

    /**
     * R erases to Object, so without its own JVM name this overload would have the same signature
     * as the one above.
     */
    @JvmName("requestObjListOf")
    fun <T, R> requestObjList(requestType: String, typeToken: Type, request: R, template: String? = null): Pair<T?, String?> =
        request(requestType, typeToken, request, template)

    private fun <T> request(requestType: String, typeToken: Type, params: Any?, template: String?): Pair<T?, String?> {
        val requestBody = ApiClient.buildApiRequestBody(requestType, params, template)
        var result: T? = null
        // The value of the try expression is the error message. For example,
        // {"error":{"msg":"Denied"}} gives (null, "Denied"), while {"body":[...]} gives (list,
        // null).
        val errorMessage = try {
            val response = retrofitService.postObject(requestBody).execute()
            if (response.isSuccessful) {
                // A successful reply with no body skips this block, so both parts of the pair stay
                // null.
                response.body()?.use { body ->
                    val wdResponse: WDResponse<T>? = Gson().fromJson(body.string(), typeToken)
                    if (wdResponse?.error != null) wdResponse.error.msg
                    else {
                        result = wdResponse?.body
                        null
                    }
                }
            } else {
                ErrorUtils.getRetrofitErrorMessage(response)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            e.localizedMessage
        } catch (e: JsonParseException) {
            e.printStackTrace()
            e.localizedMessage
        }
        return Pair(result, errorMessage)
    }
}
