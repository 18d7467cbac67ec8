/*
 * Fetches the users who share an order through a generic remote list call and publishes the
 * outcome as LiveData holding a nullable user list and a nullable string.
 */
package ru.garvevo.api.chats.model

import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken

import java.util.concurrent.Executors

import ru.garvevo.storage.remote.ObjListRepo
import ru.garvevo.storage.remote.chats.entities.ChatUser
import ru.garvevo.storage.remote.entities.SameUsersRequest
import ru.garvevo.storage.remote.entities.WDResponse

object SameUsersUseCase:MutableLiveData<Pair<List<ChatUser>?, String?>>() {

    fun getSameUsers(orderId: String?) {
        val sameUsersRequest = SameUsersRequest()
        sameUsersRequest.orderId = orderId
        // Each call runs on a new single-thread executor, so the result is delivered with
        // postValue, which is allowed off the main thread.
        Executors.newSingleThreadExecutor().execute { ObjListRepo.getInstance()!!.requestObjList<List<ChatUser>,SameUsersRequest>("Membership.GetSameUsers", object : TypeToken<WDResponse<List<ChatUser>>>() {}.type, sameUsersRequest).also { this.postValue(it) }  }
    }
    
}
