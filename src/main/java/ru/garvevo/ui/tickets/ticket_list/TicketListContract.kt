/*
 * Defines the MVP contract for the ticket list screen: the presenter loads and confirms orders,
 * and sends the view order lists, count text or error messages to show.
 */
package ru.garvevo.ui.tickets.ticket_list

import ru.garvevo.storage.entities.Order
import ru.garvevo.storage.entities.OrderListRequest
import ru.garvevo.ui.base.mvp.MvpPresenter
import ru.garvevo.ui.base.mvp.MvpView

interface TicketListContract {
    interface View : MvpView {
        fun showErrorDialog(errMsg: String)
        fun redrawTicketList(ticketList: List<Order>)
        fun redrawTicketsCountsTextView(mTicketsCount: String)
    }

    interface Presenter : MvpPresenter<View> {
        /**
         * The request is nullable, and prepareDefaultRequest supplies one with default values.
         */
        fun requestTicketsList(orderListRequest: OrderListRequest?, resetCounter: Boolean)
        fun prepareDefaultRequest(): OrderListRequest
        var orderList: MutableList<Order>
        fun confirmTicket(order: Order)
    }
}
