/*
 * Drives the ticket list screen. On create it subscribes to the order-list and order-count
 * LiveData use cases, and on start it requests the default order list. Confirming a ticket sends
 * an edit and then reloads the list. Orders arrive in pages that are appended to orderList, which
 * is replaced only when a request asks for a reset. All observers are bound to lifecycleOwner, and
 * the onCreate, onStart and onPause callbacks drive the subscriptions, reloads and progress
 * handling.
 */
package ru.garvevo.tickets.ticket_list

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.Calendar
import ru.garvevo.App
import ru.garvevo.storage.entities.Order
import ru.garvevo.storage.entities.OrderListRequest
import ru.garvevo.storage.entities.Ticket
import ru.garvevo.storage.remote.entities.EditTicket
import ru.garvevo.storage.remote.entities.OrdersCount
import ru.garvevo.storage.remote.orders.EditTicketUseCase
import ru.garvevo.storage.remote.orders.OrderListUseCase
import ru.garvevo.storage.remote.orders.OrdersCountUseCase
import ru.garvevo.ui.base.mvp.PresenterBase
import ru.garvevo.ui.tickets.ticket_list.TicketListContract
import ru.garvevo.utils.CastUtils
import ru.garvevo.utils.NetworkUtils

class TicketListPresenter(private val lifecycleOwner: LifecycleOwner) : PresenterBase<TicketListContract.View>(), TicketListContract.Presenter,
    DefaultLifecycleObserver {
    /**
     * Holds every page received since the last reset, and the view is always redrawn with the
     * whole list rather than only the new page.
     */
    override var orderList: MutableList<Order> = mutableListOf()
    /**
     * Becomes false once the first non-empty page has been added.
     */
    var firstStart = true

    override fun viewIsReady() {
    }

    override fun requestTicketsList(orderListRequest: OrderListRequest?, resetCounter: Boolean) {
        // Without a connection only a message is shown: no progress indicator starts and no
        // request is sent.
        if (!NetworkUtils.getInstance()!!.isNetworkAvailable(App.appInstance!!.applicationContext)) {
            getView()?.showMessage("Проверьте интернет подключение")
        } else {
            // Replacing the list before the request keeps pages from an earlier query out of the
            // new result; with resetCounter false the next page is appended instead.
            if (resetCounter) orderList = mutableListOf()
            getView()?.startProgress()
            OrderListUseCase.getOrders(orderListRequest, resetCounter)
        }
    }

    private fun subscribeToOrderList() {
        // Clearing the value first means the observer's immediate delivery is null, which the
        // check below skips, instead of a stale result from an earlier request.
        OrderListUseCase.setValue(null)
        OrderListUseCase.observe(
            lifecycleOwner
        ) { data: Pair<List<Order>?, String?>? ->
            if (data == null) return@observe
            getView()?.stopProgress()
            // An error message takes priority over any orders carried in the same pair.
            if (data.second != null && data.second != null) {
                getView()?.showMessage(data.second!!)
            } else if (data.first == null || data.first?.isEmpty() == true) {
                getView()?.showErrorDialog("Не найдено заявок по заданным текущим параметрам\n\nИспользуйте фильтр")
            } else {
                orderList.addAll(data.first!!)
                getView()?.redrawTicketList(orderList)
                firstStart = false
            }
        }
    }

    private fun subscribeToOrdersCount() {
        OrdersCountUseCase.setValue(null)
        OrdersCountUseCase.observe(
            lifecycleOwner
        ) { counts: Pair<OrdersCount?, String?>? ->
            if (counts == null) return@observe
            // A missing count shows the error only if one was sent; a count object whose count is
            // null changes nothing.
            if (counts.first == null) {
                if (counts.second != null) getView()?.showMessage(counts.second!!)
            } else {
                if (counts.first!!.count != null) {
                    getView()?.redrawTicketsCountsTextView(counts.first!!.count.toString())
                }
            }
        }
    }

    override fun prepareDefaultRequest(): OrderListRequest {
        val orderListRequest =
            OrderListRequest()
        val from = Calendar.getInstance()
        // For example, at 14:30 on day D this gives 14:30 on D−3, which the lines below move to
        // 00:00:00; to becomes 23:59:59 on D, so the range spans four calendar days.
        from.timeInMillis = System.currentTimeMillis() - 3 * 86400000
        from[Calendar.HOUR_OF_DAY] = 0
        from[Calendar.MINUTE] = 0
        from[Calendar.SECOND] = 0
        val fromStr = CastUtils.toServerDateTime(from.timeInMillis)
        val to = Calendar.getInstance()
        to[Calendar.HOUR_OF_DAY] = 23
        to[Calendar.MINUTE] = 59
        to[Calendar.SECOND] = 59
        val toStr = CastUtils.toServerDateTime(to.timeInMillis)
        with(orderListRequest) {
            createDateFrom = fromStr
            createDateTo = toStr
            state = "RD"
        }
        return orderListRequest
    }

    override fun confirmTicket(order: Order) {
        editTicket(prepareTicket(order))
    }

    private fun prepareTicket(order: Order): EditTicket {
        val editTicket =
            EditTicket()
        editTicket.ticket = order.ticket
        editTicket.orderId = order.orderId
        // The order must carry a ticket; the state set here is what later picks the success
        // message.
        editTicket.ticket!!.state = 'R'
        return editTicket
    }

    private fun editTicket(editTicket: EditTicket) {
        if (!NetworkUtils.getInstance()!!.isNetworkAvailable(App.appInstance!!.applicationContext)) {
            getView()?.showMessage("Проверьте интернет подключение")
        } else {
            getView()?.startProgress()
            // Subscribing before the request is sent, after clearing the old value, ensures the
            // observer neither misses this result nor reacts to a previous edit's.
            subscribeToEditTicketOnce(editTicket.ticket?.state)
            EditTicketUseCase.editTicket(editTicket)
        }
    }

    private fun subscribeToEditTicketOnce(state: Char?) {
        EditTicketUseCase.setValue(null)
        EditTicketUseCase.observe(
            lifecycleOwner
        ) { data: Pair<Ticket?, String?>? ->
            if (data == null) return@observe
            getView()?.stopProgress()
            // Removing this owner's observers after the first real result makes the subscription
            // one-shot, so the next edit registers a fresh observer without duplicate callbacks.
            EditTicketUseCase.removeObservers(lifecycleOwner)
            if (data.first == null) {
                // A missing or empty message falls back to a fixed text.
                val errorMessage =
                    if ((data.second != null) && data.second!!.isNotEmpty()) data.second!!
                    else "Не удалось получить данные о заявках\nСервер перегружен запросами\nПопробуйте позже"

                getView()?.showErrorDialog(errorMessage)
            } else if (state != null) {
                // Only 'R' and 'C' have a message; any other state shows an empty message but
                // still reloads.
                val mesText: String = when (state) {
                    'R' -> "Талон заказчика подтвержден"
                    'C' -> "Отказ в подтверждении зафиксирован"
                    else -> ""
                }
                getView()?.showMessage(mesText)
                // After a successful edit the list is reloaded from scratch with the default
                // request, not the last request used.
                requestTicketsList(prepareDefaultRequest(), true)
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Stops the progress indicator on pause, so no spinner stays visible while a request is
        // still pending.
        getView()?.stopProgress()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Every start discards appended pages and reloads with the default request.
        requestTicketsList(prepareDefaultRequest(), true)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Subscribing here ensures the observers exist before onStart sends the first request.
        subscribeToOrderList()
        subscribeToOrdersCount()
    }
}
