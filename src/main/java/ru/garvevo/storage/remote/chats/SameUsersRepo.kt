/*
 * Posts a Membership.GetSameUsers request and returns the matching chat users, or an error
 * message, as a pair. The API reply is a WDResponse envelope: its body field is taken only when
 * its error field is null, and the envelope's error message is passed on otherwise.
 */
package ru.garvevo.storage.remote.chats

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import ru.garvevo.storage.remote.ApiClient
import ru.garvevo.storage.remote.RetrofitAPI
import ru.garvevo.storage.remote.chats.entities.ChatUser
import ru.garvevo.storage.remote.entities.SameUsersRequest
import ru.garvevo.storage.remote.entities.WDResponse
import ru.garvevo.utils.ErrorUtils

class SameUsersRepo {
    companion object {
        fun getInstance() = instance ?: SameUsersRepo()
        .also { instance = it }

        @Volatile
        private var instance: SameUsersRepo? = null
    }

    private val retrofitService = RetrofitAPI.retrofit.create(RetrofitAPI::class.java)

    fun getSameUsers(sameUsersRequest: SameUsersRequest?): Pair<List<ChatUser>?, String?> {
        var errorMsg: String? = null
        var result: List<ChatUser>? = null

        // ApiClient combines the method name and the request object into the body that postObject
        // sends.
        var params = ApiClient.buildApiRequestBody("Membership.GetSameUsers", sameUsersRequest)
        val call = retrofitService.postObject(params)
        try {
            val response = call!!.execute()
            // A successful response with a null body also goes to the else branch, so the message
            // comes from ErrorUtils.
            if (response.isSuccessful && response.body() != null) {
                val type = object : TypeToken<WDResponse<List<ChatUser>>>() {}.type
                try {
                    // If reading or parsing fails, the inner catches leave both result and
                    // errorMsg null, and the body is still closed below.
                    val sameUsersResponse = Gson().fromJson<WDResponse<List<ChatUser>>>(response.body()!!.string(), type)
                    Log.d("rt24v3", " GetSameUsers response")
                    // When the envelope has error set, the result is null and errorMsg carries
                    // error.msg. When error is null, the list is taken and errorMsg stays null.
                    result = sameUsersResponse?.let { if (it.error == null) it.body else null }
                    errorMsg = sameUsersResponse?.error?.msg
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
                response.body()!!.close()
            } else {
                errorMsg = ErrorUtils.getRetrofitErrorMessage(response)
            }
        } catch (e: IOException) {
            // An IOException from execute() is only logged, so the caller receives (null, null).
            e.printStackTrace()
        }
        return Pair(result, errorMsg)
    }
}
