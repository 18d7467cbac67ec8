/*
 * Sends a Chat.FileAdd request through the shared Retrofit chats API and turns the reply into a
 * (response, error message) pair. The request body comes from ApiClient.buildApiRequestBody and
 * the call runs on the calling thread. The reply is parsed with Gson as a WDResponse envelope
 * whose error field takes priority over its body. The companion object creates one shared instance
 * the first time it is read.
 */
package ru.garvevo.storage.remote.chats

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import ru.garvevo.storage.remote.ApiClient
import ru.garvevo.storage.remote.RetrofitAPI
import ru.garvevo.storage.remote.chats.entities.ChatFileAddRequest
import ru.garvevo.storage.remote.chats.entities.ChatFileAddResponse
import ru.garvevo.storage.remote.entities.WDResponse
import ru.garvevo.utils.ErrorUtils

class ChatFileAddRepo {
    private val retrofitService = RetrofitAPI.retrofitAutoControl.create(
        RetrofitAPI::class.java
    )

    /**
     * Blocks on call.execute(), so it must not run on the Android main thread. It returns (body,
     * null) when the envelope has no error, and (null, message) for an envelope error or a failed
     * or bodiless HTTP response.
     */
    fun chatFileAdd(chatFileAddRequest: ChatFileAddRequest?): Pair<ChatFileAddResponse?, String?> {
        val serverRequest = ApiClient.buildApiRequestBody(
            "Chat.FileAdd",
            chatFileAddRequest
        )
        val call = retrofitService.chatsApiRequest(serverRequest)
        // Stays (null, null) when an IOException or a parse error is caught or the body parses to
        // null, so callers can tell that case from a server error.
        var listResponse: Pair<ChatFileAddResponse?, String?> = Pair(
            null,
            null
        )
        try {
            val response = call.execute()
            if (response.isSuccessful && response.body() != null) {
                // The TypeToken keeps the generic WDResponse<ChatFileAddResponse> type that Gson
                // needs, which a plain class literal would lose to erasure.
                val t = object : TypeToken<WDResponse<ChatFileAddResponse?>?>() {}.type
                try {
                    val responseJsonBodyString = response.body()!!.string().toString()
                    val json = Gson()
                    val wdMessages = json.fromJson<WDResponse<ChatFileAddResponse?>>(
                        responseJsonBodyString,
                        t
                    )
                    if (wdMessages != null) {
                        // A non-null error wins even when the envelope also carries a body.
                        if (wdMessages.error != null) {
                            listResponse = Pair(null, wdMessages.error.msg)
                        } else {
                            val fileAddResponse = wdMessages.body
                            listResponse = Pair(fileAddResponse, null)
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
                // This close sits outside the parse try, so it runs even when reading or parsing
                // threw.
                try {
                    response.body()!!.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                // A non-2xx response, or a 2xx response with no body, gets its message from
                // ErrorUtils.
                listResponse = Pair(null, ErrorUtils.getRetrofitErrorMessage(response))
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return listResponse
    }

    companion object {
        @Volatile
        @JvmStatic
        var instance: ChatFileAddRepo? = null
            get() {
                if (field == null) {
                    field = ChatFileAddRepo()
                }
                return field
            }
            private set
    }
}
