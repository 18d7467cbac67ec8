/*
 * Reports a chat's last-seen time to the chat service on a background thread by posting a
 * LastSeenTimeObj built from both arguments. It then publishes the repository's (result, error
 * message) pair through this LiveData, and the reply is read as an untyped Any.
 */
package ru.garvevo.storage.remote.chats

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Executors
import ru.garvevo.storage.remote.chats.entities.LastSeenTimeObj

object ChatLastMsgIsReadUseCase : MutableLiveData<Pair<Any?, String?>>() {
    @JvmStatic
    fun notifyLastMsgIsRead(
        chatId: String,
        lastSeenTimeSrv: String
    ) {
        val runnable = Runnable {
            val lastSeenTimeObj = LastSeenTimeObj(chatId, lastSeenTimeSrv)
            val postObjChatsRepo = PostObjChatsRepo.getInstance()
            val responseType = object : TypeToken<Any?>() {}.getType()
            val response = postObjChatsRepo.postObject<Any>(
                "https://service.example//chat-nestjs/messages/last-seen",
                responseType,
                lastSeenTimeObj,
                true
            )
            postValue(response)
        }
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(runnable)
    }
}
