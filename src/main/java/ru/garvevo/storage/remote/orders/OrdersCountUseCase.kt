/*
 * Asks Orders.GetOrdersCount for the number of orders matching an OrderListRequest and posts the
 * count-or-error pair. OrderListUseCase calls it right after queuing each page, with the same
 * request object.
 */
package ru.garvevo.storage.remote.orders

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Executors
import ru.garvevo.storage.entities.OrderListRequest
import ru.garvevo.storage.remote.ObjRepo
import ru.garvevo.storage.remote.entities.OrdersCount
import ru.garvevo.storage.remote.entities.WDResponse

//UseCase - Количество заказов по тому же фильтру, что и список
object OrdersCountUseCase : MutableLiveData<Pair<OrdersCount?, String?>>() {

    @JvmStatic
    fun getOrdersCount(orderListRequest: OrderListRequest) {
        // Runs on its own executor rather than the list's, so the count may arrive before or after
        // the page.
        Executors.newSingleThreadExecutor().execute {
            postValue(
                ObjRepo.getInstance()!!.requestBody<OrdersCount>(
                    "Orders.GetOrdersCount", object : TypeToken<WDResponse<OrdersCount>>() {}.type, orderListRequest
                )
            )
        }
    }
}
