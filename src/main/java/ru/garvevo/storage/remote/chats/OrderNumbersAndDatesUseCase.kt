/*
 * Acts as a LiveData of the order-number result: each getOrderNumbers call runs the request on a
 * background thread and publishes its (list, error) pair to observers.
 */
package ru.garvevo.storage.remote.chats

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Executors
import ru.garvevo.storage.remote.ObjListRepo
import ru.garvevo.storage.remote.chats.entities.StringsObj
import ru.garvevo.storage.remote.entities.OrderIdNumberAndDate
import ru.garvevo.storage.remote.entities.WDResponse

object OrderNumbersAndDatesUseCase: MutableLiveData<Pair<List<OrderIdNumberAndDate>?, String?>?>() {

    @JvmStatic
    fun getOrderNumbers(orderIds: List<String>) {
        val runnable = Runnable {
            val jsonData = StringsObj(orderIds)
            // The anonymous TypeToken subclass keeps the full generic type at runtime, which plain
            // class literals would lose to erasure.
            val type = object : TypeToken<WDResponse<List<OrderIdNumberAndDate>>>() {}.type
            val result: Pair<List<OrderIdNumberAndDate>?, String?> =
                ObjListRepo.getInstance()!!.requestObjList("Orders.GetOrderNumberByIds", type, jsonData)
            // Uses postValue because this runs on a worker thread, where setValue is not allowed.
            postValue(result)

        }
        // Each call starts a fresh single-thread executor.
        Executors.newSingleThreadExecutor().execute(runnable)
    }
}
