/*
 * Loads one order with its history by calling Orders.GetOrdersByIds with a one-id list and the
 * history flag fixed to true. The list-or-error pair is posted to observers of this object.
 */
package ru.garvevo.storage.remote.orders

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Executors
import ru.garvevo.storage.entities.Order
import ru.garvevo.storage.remote.ObjListRepo
import ru.garvevo.storage.remote.entities.OrderRequest
import ru.garvevo.storage.remote.entities.WDResponse

//UseCase - История заказа: заказ по идентификатору вместе с историей
object OrderHistoryUseCase : MutableLiveData<Pair<List<Order>?, String?>>() {

    @JvmStatic
    fun getOrderHistory(orderId: String) {
        // A new executor per call, so repeated calls are not ordered against one another.
        Executors.newSingleThreadExecutor().execute {
            postValue(
                ObjListRepo.getInstance()!!.requestObjList<List<Order>>(
                    "Orders.GetOrdersByIds", object : TypeToken<WDResponse<List<Order>>>() {}.type,
                    OrderRequest(listOf(orderId), true)
                )
            )
        }
    }
}
