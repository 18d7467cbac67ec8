/*
 * Drives confirming or refusing a ticket for one order passed in through a Bundle. setArgs must
 * run first, because getOrder and prepareTicket read the stored order. onRateAndConfirmSet builds
 * an EditTicket from that order and the user's input, checks the network, and then sends it
 * through EditTicketUseCase. The result comes back through the use case's LiveData, which is
 * observed once per edit and scoped to the lifecycleOwner given at construction.
 */
package ru.garvevo.ui.tickets.ticket_confirmation

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.Pair
import ru.garvevo.App
import ru.garvevo.storage.entities.Order
import ru.garvevo.storage.entities.Ticket
import ru.garvevo.storage.remote.entities.EditTicket
import ru.garvevo.storage.remote.orders.EditTicketUseCase
import ru.garvevo.ui.base.mvp.PresenterBase
import ru.garvevo.utils.NetworkUtils

/**
 * lifecycleOwner scopes the result observer, and is used again to remove it.
 */
class TicketConfirmationPresenter(private val lifecycleOwner: LifecycleOwner) :
    PresenterBase<TicketConfirmationContract.View>(), TicketConfirmationContract.Presenter,
    LifecycleObserver {

    private var order: Order? = null

    override fun viewIsReady() {
    }

    override fun setArgs(extras: Bundle?) {
        // The nullable cast turns a missing or null extra into null, but a value of another type
        // throws ClassCastException.
        order = extras?.get("order") as Order?
    }

    override fun getOrder(): Order {
        // With no order set, each call returns a new empty Order, so changes made to that default
        // are not kept.
        return order ?: Order()
    }

    override fun onRateAndConfirmSet(ticketState: Char, selectedPos: Int?, textReview: String?) {
        val ticket = prepareTicket(ticketState, selectedPos, textReview)
        editTicket(ticket)
    }

    private fun prepareTicket(ticketState: Char, selectedPos: Int?, textReview: String?): EditTicket {
        val ticket = EditTicket()
        ticket.ticket = getOrder().ticket
        ticket.orderId = order?.orderId
        // The order must carry a ticket; if ticket is null, this !! throws before any request is
        // made.
        ticket.ticket!!.state = ticketState
        ticket.rating = selectedPos.toString()
        ticket.ticket!!.comment = textReview
        return ticket
    }

    private fun editTicket(editTicket: EditTicket) {
        val networkUtils: NetworkUtils = NetworkUtils.getInstance()!!
        val context: Context = App.appInstance!!.applicationContext
        if (!networkUtils.isNetworkAvailable(context)) {
            view?.showMessage("Проверьте интернет подключение")
            return
        }

        view?.startProgress()
        // The observer is attached before the request is sent, so a quick result is not missed;
        // the state is captured here for choosing the message later.
        subscribeToEditTicketOnce(editTicket.ticket?.state)
        if (order != null && order!!.orderId != null) {
            EditTicketUseCase.editTicket(editTicket)
        }
    }

    private fun subscribeToEditTicketOnce(state: Char?) {
        // LiveData hands its current value to a new observer, so it is cleared first; the observer
        // skips null, which keeps a result from an earlier edit from firing at once.
        EditTicketUseCase.value = null
        val presenter = this
        EditTicketUseCase.observe(
            lifecycleOwner,
            Observer<Pair<Ticket?, String?>?> { result ->
                if (result == null) return@Observer
                presenter.view?.stopProgress()
                // Removing every observer for this owner after the first non-null result makes
                // each subscription fire only once.
                EditTicketUseCase.removeObservers(presenter.lifecycleOwner)
                // A null ticket means failure, and the second element, if present, is shown as the
                // error text.
                if (result.first == null) {
                    val second = result.second
                    if (second != null)
                        presenter.view?.showMessage(second)
                    return@Observer
                }
                if (state == null) return@Observer
                var msg = ""
                // 'R' and 'C' each map to a fixed message; any other state leaves msg empty, and
                // that empty string is still shown.
                if (state == 'R') {
                    msg = "Талон заказчика подтвержден"
                } else if (state == 'C') {
                    msg = "Отказ в подтверждении зафиксирован"
                }

                presenter.view?.showMessage(msg)
            })
    }
}
