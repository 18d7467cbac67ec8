/*
 * Posts the customer's answer to Orders.OrderDoneRequest on a background thread. It then publishes
 * the (WDError, message) pair from ObjRepo to the observers of this object.
 */
package ru.garvevo.storage.remote.orders

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Executors
import ru.garvevo.storage.remote.ObjRepo
import ru.garvevo.storage.remote.entities.SubcontractDoneRequest
import ru.garvevo.storage.remote.entities.WDError
import ru.garvevo.storage.remote.entities.WDResponse

//UseCase - Согласование (R) или отказ (C) по запросу субподрядчика о выполнении перевозки
object AcceptSubcontractUseCase : MutableLiveData<Pair<WDError?, String?>>() {

    /**
     * JvmStatic lets Java code call this as a static method.
     */
    @JvmStatic
    fun orderDoneRequest(orderId: String, isAccepted: Boolean) {
        // Each call starts its own single-thread executor, so the blocking request stays off the
        // caller's thread.
        Executors.newSingleThreadExecutor().execute {
            postValue(
                ObjRepo.getInstance()!!.requestObj(
                    serverProcedure = "Orders.OrderDoneRequest",
                    typeToken = object : TypeToken<WDResponse<WDError>>() {}.type,
                    request = SubcontractDoneRequest(orderId, if (isAccepted) 'R' else 'C')
                )
            )
        }
    }
}
