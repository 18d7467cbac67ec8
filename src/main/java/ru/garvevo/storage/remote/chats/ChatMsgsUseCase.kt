/*
 * Loads the messages of one chat from the chat service on a new background thread. It then posts
 * the repository's (messages, error message) pair to this LiveData's observers.
 */
package ru.garvevo.storage.remote.chats

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Executors
import ru.garvevo.storage.remote.chats.entities.ChatMsg

object ChatMsgsUseCase : MutableLiveData<Pair<List<ChatMsg>?, String?>>() {
    @JvmStatic
    fun getChatMsgs(chatId: String) {
        val runnable = Runnable {
            val chatMsgsByChatIdUri = "https://service.example/chat-nestjs/messages/$chatId"
            // The TypeToken keeps the List<ChatMsg> element type for Gson, so it is not erased at
            // runtime.
            val response = ObjListChatsRepo.getInstance().requestObjList<ChatMsg>(
                chatMsgsByChatIdUri,
                object : TypeToken<List<ChatMsg?>?>() {}.type,
                null
            )
            postValue(response)
        }
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(runnable)
    }
}
