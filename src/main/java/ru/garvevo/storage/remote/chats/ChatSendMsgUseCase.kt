/*
 * Sends one chat message to the chat service by posting it on a new background thread. The
 * repository's (result, error message) pair is then published through this LiveData, with the
 * reply read as an untyped Any.
 */
package ru.garvevo.storage.remote.chats

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Executors
import ru.garvevo.storage.remote.chats.entities.ChatMsg

object ChatSendMsgUseCase : MutableLiveData<Pair<Any?, String?>>() {
    @JvmStatic
    fun sendMsg(chatMsg: ChatMsg) {
        val runnable = Runnable {
            val postObjChatsRepo = PostObjChatsRepo.getInstance()
            val responseType = object : TypeToken<Any?>() {}.type
            val response = postObjChatsRepo.postObject<Any>(
                "https://service.example/chat-nestjs/messages",
                responseType,
                chatMsg
            )
            // postValue is needed off the main thread; if several values are posted before
            // delivery, observers only see the latest.
            postValue(response)
        }
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(runnable)
    }
}
