/*
 * Loads the chat list for the current user on a new background thread and posts the repository's
 * (list, error message) pair to this LiveData's observers.
 */
package ru.garvevo.storage.remote.chats

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Executors
import ru.garvevo.storage.Prefs
import ru.garvevo.storage.remote.chats.entities.ChatListItem

object ChatListUseCase : MutableLiveData<Pair<List<ChatListItem>?, String?>>() {
    @JvmStatic
    fun getChats() {
        val runnable = Runnable {
            // The user id is read from Prefs when the task runs, and a null Prefs.instance makes
            // the !! throw inside the runnable.
            val chatsByUserUri =
                ("https://service.example/chat-nestjs/chats?userId=${Prefs.instance!!.userGuid}")
            val response = ObjListChatsRepo.getInstance().requestObjList<ChatListItem>(
                chatsByUserUri,
                object : TypeToken<List<ChatListItem?>?>() {}.type,
                null
            )
            postValue(response)
        }
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(runnable)
    }
}
