/*
 * Fetches one chat by the given id from the chat service on a new background thread. It then posts
 * the repository's (chat, error message) pair to observers of this LiveData.
 */
package ru.garvevo.storage.remote.chats

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.Executors
import ru.garvevo.storage.remote.ObjChatsRepo
import ru.garvevo.storage.remote.chats.entities.ChatListItem

object ChatInfoUseCase : MutableLiveData<Pair<ChatListItem?, String?>>() {
    @JvmStatic
    fun getChatInfo(orderId: String) {
        val runnable = Runnable {
            val uri = "https://service.example/chat-nestjs/chats/$orderId"
            val response = ObjChatsRepo.instance!!.requestObj<ChatListItem>(uri, ChatListItem::class.java, null)
            postValue(response)
        }
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(runnable)
    }
}
