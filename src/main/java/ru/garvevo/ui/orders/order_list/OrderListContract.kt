/*
 * Defines the contract between the order list screen and its presenter. The presenter holds the
 * current orders and the request used to load them. It loads orders, cancels them and fetches
 * history, and it reports results back through the view's redraw, error and history methods.
 */
package ru.garvevo.ui.orders.order_list

import ru.garvevo.storage.entities.Order
import ru.garvevo.storage.entities.OrderListRequest
import ru.garvevo.storage.remote.entities.OrderHistory
import ru.garvevo.ui.base.mvp.MvpPresenter
import ru.garvevo.ui.base.mvp.MvpView

interface OrderListContract {
    interface View : MvpView {

        fun redrawOrderList(orderList: List<Order>)
        fun redrawOrdersCountsTextView(mOrdersCount: String)
        fun showErrorDialog(errMsg: String)
        fun showOrderHistory(mOrderHistoryList: List<OrderHistory>)
    }

    interface Presenter : MvpPresenter<View> {

        var orderList: MutableList<Order>
        var ordersRequest: OrderListRequest

        /**
         * A null request is accepted here, and resetCounter is passed by the caller.
         */
        fun requestOrdersList(orderListRequest: OrderListRequest?, resetCounter: Boolean)
        fun prepareDefaultRequest(thisUserOnly: Boolean): OrderListRequest
        fun isOrderInStateCreated(order: Order): Boolean
        fun cancelOrder(order: Order, textComment: String?)
        fun requestOrderHistory(orderId: String)
    }
}
