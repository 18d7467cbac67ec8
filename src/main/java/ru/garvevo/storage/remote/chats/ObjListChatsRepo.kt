/*
 * Fetches a JSON list from a given URL with a blocking Retrofit GET and parses the body with Gson
 * into the caller's list type. The single method gives back a pair: the parsed list or null, and
 * an error message or null.
 */
package ru.garvevo.storage.remote.chats

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Type
import ru.garvevo.storage.remote.RetrofitAPI
import ru.garvevo.utils.ErrorUtils

class ObjListChatsRepo {
    companion object {
        @Volatile
        private var instance: ObjListChatsRepo? = null

        /**
         * Returns the cached instance, or creates one and stores it in the volatile field on first
         * use.
         */
        @JvmStatic
        fun getInstance() = instance ?: ObjListChatsRepo()
                .also { instance = it }
    }

    private val retrofitService: RetrofitAPI = RetrofitAPI.retrofitAutoControl.create(RetrofitAPI::class.java)

    /**
     * The pair works as follows: on a 2xx response with a body, the parsed list goes first and the
     * error stays null. On a non-2xx response or a caught exception, the list stays null and the
     * second part holds the message.
     */
    fun <T> requestObjList(
            url: String,
            reflectType: Type,
            query: Any?
    ):Pair< List<T>?, String?> {
        var errorMsg: String? = null
        var result: List<T>? = null
        try {

            val call = retrofitService.getObject(url)
            // The execute() call blocks until the response arrives, so callers must run this off
            // the Android main thread.
            val response = call!!.execute()
            if (response.isSuccessful) {
                response.body()?.let {
                    val json = response.body()!!.string()
                    val gson = Gson()
                    // reflectType must describe the JSON's list shape, because Gson builds
                    // whatever that type says and the result is then treated as List<T>.
                    result = gson.fromJson(json, reflectType)

                    response.body()!!.close()
                }
            } else {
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
        // A 2xx response without a body returns (null, null).
        return Pair(result, errorMsg)
    }
}
