/*
 * Posts a ChatListItem to the chats endpoint on a new background thread and publishes the
 * repository's (created chat, error message) pair as this LiveData's value. Observers get it
 * through postValue, so delivery happens on the main thread.
 */
package ru.garvevo.storage.remote.chats

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Executors
import ru.garvevo.storage.remote.chats.entities.ChatListItem

object ChatCreateNewUseCase : MutableLiveData<Pair<ChatListItem?, String?>>() {
    @JvmStatic
    fun createNew(chatListItem: ChatListItem) {
        val runnable = Runnable {
            val postObjChatsRepo = PostObjChatsRepo.getInstance()
            val chatListItemType = object : TypeToken<ChatListItem?>() {}.type
            val response = postObjChatsRepo.postObject<ChatListItem>(
                "https://service.example/chat-nestjs/chats",
                chatListItemType,
                chatListItem
            )
            postValue(response)
        }
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(runnable)
    }
}
