/*
 * Builds a Chat.New request from the given chat id and the user id and name stored in Prefs. The
 * request goes through the shared Retrofit chats API, and the reply becomes a (response, error
 * message) pair. The reply is parsed with Gson as a WDResponse envelope, where an error takes
 * priority over the body. The companion object creates one shared instance on first read.
 */
package ru.garvevo.storage.remote.chats

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import ru.garvevo.storage.Prefs
import ru.garvevo.storage.remote.ApiClient
import ru.garvevo.storage.remote.RetrofitAPI
import ru.garvevo.storage.remote.chats.entities.ChatNewRequest
import ru.garvevo.storage.remote.chats.entities.ChatNewResponse
import ru.garvevo.storage.remote.entities.WDResponse
import ru.garvevo.utils.ErrorUtils

class ChatNewRepo {
    private val retrofitService = RetrofitAPI.retrofitAutoControl.create(
        RetrofitAPI::class.java
    )

    /**
     * Blocks the calling thread on execute(). Prefs.instance must be set, or the !! calls throw
     * before any request is built.
     */
    fun chatNew(chatId: String?): Pair<ChatNewResponse?, String?> {
        var chatNewRequest = ChatNewRequest()
        chatNewRequest.ChatId = chatId
        chatNewRequest.UserId = Prefs.instance!!.userGuid
        chatNewRequest.UserName= Prefs.instance!!.userName

        val serverRequest = ApiClient.buildApiRequestBody(
            "Chat.New",
            chatNewRequest
        )
        val call = retrofitService.chatsApiRequest(serverRequest)
        // Stays (null, null) on an IOException or a Gson parse error, or when the body parses to null.
        var listResponse: Pair<ChatNewResponse?, String?> = Pair(
            null,
            null
        )
        try {
            val response = call.execute()
            // A 2xx response without a body falls to the else branch and is reported as an error
            // message.
            if (response.isSuccessful && response.body() != null) {
                val t = object : TypeToken<WDResponse<ChatNewResponse?>?>() {}.type
                try {
                    val responseJsonBodyString = response.body()!!.string().toString()
                    val json = Gson()
                    val wdMessages = json.fromJson<WDResponse<ChatNewResponse?>>(
                        responseJsonBodyString,
                        t
                    )
                    // This log line is written before the null check, so it appears even when the
                    // body parsed to null.
                    Log.d("rt24v3", " GetChatList response")
                    if (wdMessages != null) {
                        // A non-null error wins even when the envelope also carries a body.
                        if (wdMessages.error != null) {
                            listResponse = Pair(null, wdMessages.error.msg)
                        } else {
                            val chatNewResponse = wdMessages.body
                            listResponse = Pair(chatNewResponse, null)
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
                // Failed HTTP responses get their message text from ErrorUtils.
                listResponse = Pair(null, ErrorUtils.getRetrofitErrorMessage(response))
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return listResponse
    }

    companion object {
        @Volatile
        var instance: ChatNewRepo? = null
            get() {
                // Created on first read; the private setter means only this getter assigns the
                // field.
                if (field == null) {
                    field = ChatNewRepo()
                }
                return field
            }
            private set
    }
}
