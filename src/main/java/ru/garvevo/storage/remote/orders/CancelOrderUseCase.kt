/*
 * Sends the caller's CancelOrderRequest to Orders.CancelOrder on a fresh background thread. It
 * publishes the pair that ObjRepo returns, so observers see either the reply body or an error
 * message.
 */
package ru.garvevo.storage.remote.orders

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Executors
import ru.garvevo.storage.remote.ObjRepo
import ru.garvevo.storage.remote.entities.CancelOrderRequest
import ru.garvevo.storage.remote.entities.WDError
import ru.garvevo.storage.remote.entities.WDResponse

//UseCase - Отмена заказа заказчиком
object CancelOrderUseCase : MutableLiveData<Pair<WDError?, String?>>() {

    @JvmStatic
    fun cancelOrder(request: CancelOrderRequest) {
        Executors.newSingleThreadExecutor().execute {
            // postValue delivers on the main thread; if two results are posted before it runs,
            // observers receive only the later one.
            postValue(
                ObjRepo.getInstance()!!.requestObj(
                    serverProcedure = "Orders.CancelOrder",
                    typeToken = object : TypeToken<WDResponse<WDError>>() {}.type,
                    request = request
                )
            )
        }
    }
}
