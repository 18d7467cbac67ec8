package ru.garvevo.storage.remote.orders

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Executors
import ru.garvevo.storage.entities.Order
import ru.garvevo.storage.entities.OrderListRequest
import ru.garvevo.storage.remote.ObjListRepo
import ru.garvevo.storage.remote.entities.WDResponse

//UseCase - Получение списка заказов постранично; счётчик заказов запрашивается вслед за списком
object OrderListUseCase : MutableLiveData<Pair<List<Order>?, String?>>() {

    private val executor = Executors.newSingleThreadExecutor()
    private var lastRequest: OrderListRequest? = null
    private var page = 0

    /**
     * resetCounter starts from the first page; otherwise the next page of the request is asked
     * for. A null request repeats the last one.
     */
    @JvmStatic
    fun getOrders(orderListRequest: OrderListRequest?, resetCounter: Boolean) {
        // With no request given and none remembered, nothing is asked and the page counter is left
        // as it is.
        val request = orderListRequest ?: lastRequest ?: return
        // A reset gives page 0; each later call gives 1, 2, 3, and so on.
        page = if (resetCounter) 0 else page + 1
        lastRequest = request
        // Copied so that a later call changing page cannot alter the page of a task already
        // queued.
        val requestPage = page
        // One executor keeps the pages in the order they were asked for.
        executor.execute {
            // The page is written into the shared request object on the executor thread, just
            // before it is sent.
            request.page = requestPage
            postValue(
                ObjListRepo.getInstance()!!.requestObjList<List<Order>>(
                    "Orders.GetOrders", object : TypeToken<WDResponse<List<Order>>>() {}.type, request
                )
            )
        }
        // The count is asked for on every call, next-page calls included.
        OrdersCountUseCase.getOrdersCount(request)
    }
}
