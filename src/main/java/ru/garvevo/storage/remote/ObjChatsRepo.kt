/*
 * Fetches one object from the chat service by URL on the calling thread, through
 * RetrofitAPI.retrofitAutoControl. It hands the parsed result back directly as a pair, not through
 * LiveData.
 */
package ru.garvevo.storage.remote

import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import java.lang.reflect.Type
import ru.garvevo.utils.ErrorUtils

/**
 * GETs one object of the chat service (no envelope). Returns (object, error message); a reply of
 * null gives (null, null).
 */
class ObjChatsRepo {
    companion object {
        @Volatile
        var instance: ObjChatsRepo? = null
            get() = field ?: ObjChatsRepo().also { field = it }
            private set
    }

    private val retrofitService: RetrofitAPI = RetrofitAPI.retrofitAutoControl.create(RetrofitAPI::class.java)

    /**
     * reflectType must describe T: Gson builds whatever type it names, and the assignment to T is
     * not checked at run time.
     */
    fun <T> requestObj(url: String, reflectType: Type, query: Any?): Pair<T?, String?> {
        var errorMsg: String? = null
        var result: T? = null
        try {
            val response = retrofitService.getObject(url).execute()
            if (response.isSuccessful) {
                // use closes the body after its text is read.
                response.body()?.use { result = Gson().fromJson(it.string(), reflectType) }
            } else {
                errorMsg = ErrorUtils.getRetrofitErrorMessage(response)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            errorMsg = e.localizedMessage
        } catch (e: JsonParseException) {
            e.printStackTrace()
            errorMsg = e.localizedMessage
        }
        return Pair(result, errorMsg)
    }
}
