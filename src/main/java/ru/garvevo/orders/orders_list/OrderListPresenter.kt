/*
 * Drives an order list screen: it loads pages of orders through use-case LiveData objects, adds
 * them to orderList and hands orders, counts, cancel results and order history to the view. As a
 * lifecycle observer, it attaches the list and count observers in onCreate, and in onStart it
 * requests a fresh first page using the stored ordersRequest. Cancel and history observers are
 * attached for each request and removed after their first non-null value. Each subscription first
 * resets the shared use-case value to null, so an older result left there is skipped by the null
 * check in the observer.
 */
package ru.garvevo.orders.orders_list

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import java.util.Calendar

import ru.garvevo.App
import ru.garvevo.storage.Constants
import ru.garvevo.storage.Prefs
import ru.garvevo.storage.entities.Order
import ru.garvevo.storage.entities.OrderListRequest
import ru.garvevo.storage.remote.entities.CancelOrderRequest
import ru.garvevo.storage.remote.entities.OrderHistory
import ru.garvevo.storage.remote.entities.OrdersCount
import ru.garvevo.storage.remote.entities.WDError
import ru.garvevo.storage.remote.orders.CancelOrderUseCase
import ru.garvevo.storage.remote.orders.OrderHistoryUseCase
import ru.garvevo.storage.remote.orders.OrderListUseCase
import ru.garvevo.storage.remote.orders.OrdersCountUseCase
import ru.garvevo.ui.base.mvp.PresenterBase
import ru.garvevo.ui.orders.order_list.OrderListContract
import ru.garvevo.utils.CastUtils
import ru.garvevo.utils.NetworkUtils

class OrderListPresenter(private val lifecycleOwner:LifecycleOwner): PresenterBase<OrderListContract.View>(), OrderListContract.Presenter, DefaultLifecycleObserver {

    override var orderList = mutableListOf<Order>()
    /**
     * The default request covers all users, from the start of yesterday to the end of today.
     */
    override var ordersRequest = prepareDefaultRequest(false)

    /**
     * Filled by the count observer and shown in the view as text.
     */
    var ordersCount: Int? = null
    var firstStart = true

    /**
     * A null request keeps the stored one, so a filter set earlier survives reloads. resetCounter
     * empties the list so the next results replace the old rows rather than being appended to
     * them. Without a network the list and the request are left untouched.
     */
    override fun requestOrdersList(orderListRequest: OrderListRequest?, resetCounter: Boolean) {
        //если взяли в парамметрах фильтрованный запрос,
        // запоминаем текущий запрос,
        // чтобы при перезагрузке сможем использовать его
        orderListRequest?.also {
            this.ordersRequest = orderListRequest
        }

        if (!NetworkUtils.getInstance()!!.isNetworkAvailable(App.appInstance!!.applicationContext)) {
            view?.showMessage("Проверьте интернет подключение")
        } else {

            if(resetCounter){
                orderList.clear()
            }
            view?.startProgress()
            //results arrive in the observer set in subscribeToOrderList()
            OrderListUseCase.getOrders(ordersRequest,resetCounter)
        }
    }

    private fun subscribeToOrderList(){
        //сбрасываем данные на null
        OrderListUseCase.value = null
        //Observe list of Orders
        OrderListUseCase.observe(lifecycleOwner, Observer {
            // Null is the reset value set before observing, so it is skipped.
            it?: return@Observer

                view?.stopProgress()
                // An error string takes precedence, and the rows already loaded stay as they are.
                if (it.second != null) {
                    it.second?.also {
                        view?.showMessage(it)
                    }
                } else {
                    //если загрузка новых данных прошла успешно и они не пустые, устанавливаем новый список orderList

                    val first = it.first
                    if(!first.isNullOrEmpty()) {
                        // Pages are appended, so a fresh load depends on resetCounter having
                        // cleared the list before the request.
                        orderList.addAll(first)

                        view?.redrawOrderList(orderList)
                        firstStart = false

                    }
                    //если сервер вернул нам пустоту
                    else if (orderList.isEmpty()) {
                        // Only a request that finds nothing at all shows "no orders found"; an empty
                        // later page leaves the rows already shown.
                        view?.redrawOrderList(orderList)
                        view?.showErrorDialog("Не найдено заявок по заданным текущим параметрам\n\nИспользуйте фильтр")
                    }
                }

        })
    }

    private fun subscribeToOrdersCount(){
        OrdersCountUseCase.value = null
        //Observe orders count
        OrdersCountUseCase.observe(lifecycleOwner, Observer {
            it?:return@Observer

            // A null first element marks a failure, and the second element then carries the
            // message.
            if(it.first == null){
                it.second?.also{
                    view?.showMessage(it)
                }
            }else{
                // The first element is cast to OrdersCount; no other type is handled.
                ordersCount = (it.first as OrdersCount).count
                ordersCount?.also {
                    view?.redrawOrdersCountsTextView(ordersCount.toString())
                }
            }
        })
    }

    /**
     * Example: called at 14:30 on any day, the range runs from 00:00:00 on the previous day to
     * 23:59:59 on the same day. Milliseconds are not zeroed.
     */
    override fun prepareDefaultRequest(thisUserOnly: Boolean):OrderListRequest{
        val ordersRequest = OrderListRequest()
        //day before
        val dateTimeFrom = Calendar.getInstance()
        dateTimeFrom.timeInMillis = dateTimeFrom.timeInMillis - 86400000
        dateTimeFrom.set(Calendar.HOUR_OF_DAY, 0)
        dateTimeFrom.set(Calendar.MINUTE, 0)
        dateTimeFrom.set(Calendar.SECOND, 0)
        val dateFromStr = CastUtils.toServerDateTime(dateTimeFrom.timeInMillis)

        //current date
        val dateTimeTo = Calendar.getInstance()
        dateTimeTo.set(Calendar.HOUR_OF_DAY, 23)
        dateTimeTo.set(Calendar.MINUTE, 59)
        dateTimeTo.set(Calendar.SECOND, 59)
        val dateToStr = CastUtils.toServerDateTime(dateTimeTo.timeInMillis)

        ordersRequest.createDateFrom = dateFromStr
        ordersRequest.createDateTo = dateToStr

        if(thisUserOnly)
            // The user id comes from preferences and may be null.
            ordersRequest.userId = Prefs.getInstance()!!.userGuid

        return ordersRequest
    }

    /**
     * True when order.state equals the key that ORDER_STATES maps to the label "Создана".
     */
    override fun isOrderInStateCreated(order: Order): Boolean{

        return CastUtils.getKeyByValue(Constants.ORDER_STATES, "Создана").equals(order.state)

    }

    override fun cancelOrder(order: Order, textComment: String?){

        // orderId is preferred, and id is used only when orderId is null.
        val orderId : String? = if (order.orderId != null) order.orderId else if(order.id != null) order.id else null
        // Both an order id and a stored user id are required before a cancel is sent.
        if(orderId !=null && Prefs.getInstance()!!.userGuid != null) {
            view?.startProgress()
            // The observer is attached before the request is made, so the result cannot be
            // published before anyone listens.
            subscribeToCancelOrderOnce()
            CancelOrderUseCase.cancelOrder(
                CancelOrderRequest(
                    ru.garvevo.storage.Constants.CANCEL_REASON_CUSTOMER_ID,
                    textComment,
                    orderId,
                    Prefs.getInstance()!!.userGuid!!
                )
            )
        }else{
            view?.showMessage("ID заявки не должно быть пустым, невозможно выполнить отмену заявки")
        }
    }

    private fun subscribeToCancelOrderOnce(){
        //сбрасываем данные на null
        CancelOrderUseCase.value = null
        //Observe cancel result
        CancelOrderUseCase.observe(lifecycleOwner, Observer {
            val cancelOrderResponse = it?:return@Observer

                view?.also{
                    it.stopProgress()
                }
                // Removing the observer after the first real value makes the subscription
                // one-shot. The next cancel attaches a new one.
                CancelOrderUseCase.removeObservers(lifecycleOwner)

                // A null first element is a transport failure. Otherwise a WDError with code 0
                // counts as success.
                if (cancelOrderResponse.first == null) {
                    cancelOrderResponse.second?.also {
                        view?.showMessage(it)
                    }
                } else {
                    val wdError = cancelOrderResponse.first as WDError

                    if(wdError.code == 0){
                        view?.showMessage("Заявка успешно отменена")
                        // Reloads from the first page with the current filter, so the cancelled
                        // order shows its new state.
                        requestOrdersList(ordersRequest, true)
                    }
                }

        })
    }


    override fun requestOrderHistory(orderId: String) {

        if (!NetworkUtils.getInstance()!!.isNetworkAvailable(App.appInstance!!.applicationContext)) {
            view?.showMessage("Проверьте интернет подключение")
        } else {
            view?.startProgress()
            subscribeToOrderHistoryOnce()
            OrderHistoryUseCase.getOrderHistory(orderId)
        }
    }

    /**
     * Shows the history of the first order returned, sorted oldest first by date. An error string
     * shows a message, and an empty history shows nothing.
     */
    private fun subscribeToOrderHistoryOnce() {
        //сбрасываем данные на null
        OrderHistoryUseCase.value = null
        //Observe list of Orders
        OrderHistoryUseCase.observe(lifecycleOwner, Observer {
            val orderHistoryResponse = it?:return@Observer

                view?.also{
                    it.stopProgress()
                }
                // One-shot, like the cancel observer.
                OrderHistoryUseCase.removeObservers(lifecycleOwner)

                //проверка на ошибку
                if (orderHistoryResponse.second != null) {
                    orderHistoryResponse.second?.also {
                        view?.showMessage(it)
                    }
                } else {
                    val orders : List<Order>? = it.first
                    var history: List<OrderHistory> = mutableListOf<OrderHistory>()
                    orders?.firstOrNull()?.also {
                        history = it.history ?: mutableListOf<OrderHistory>()
                    }
                    if (history.isNotEmpty()) {
                        // Sorting uses the natural order of the date values.
                        val sortedHistory =  history.sortedBy { it.date }

                        view?.also {
                            it.showOrderHistory(sortedHistory)
                        }
                    }
                }

        })
    }

    //lifecycle
    override fun onCreate(owner: LifecycleOwner) {
        // The qualified super calls the DefaultLifecycleObserver default.
        super<DefaultLifecycleObserver>.onCreate(owner)

        //subscribe to returned view model data
        subscribeToOrderList()
        // The observers are registered here, so they exist before onStart makes the first request.
        subscribeToOrdersCount()
    }

    /**
     * Runs on every return to the started state, so the list is reloaded from scratch each time
     * with the stored filter.
     */
    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        //start data loading
        requestOrdersList(ordersRequest, true)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
            // LiveData only delivers to observers whose owner is started, so a result that arrives
            // while the screen is stopped is delivered on restart. Hiding the progress here stops
            // it from spinning in the meantime.
            view?.stopProgress()
    }

    override fun viewIsReady() {
    }

}
