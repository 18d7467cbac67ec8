/*
 * Contract between the ticket confirmation screen and its presenter; the view adds nothing beyond
 * MvpView.
 */
package ru.garvevo.ui.tickets.ticket_confirmation

import android.os.Bundle
import ru.garvevo.storage.entities.Order
import ru.garvevo.ui.base.mvp.MvpPresenter
import ru.garvevo.ui.base.mvp.MvpView

interface TicketConfirmationContract {
    interface View: MvpView {
    }

    interface Presenter : MvpPresenter<View> {
        fun setArgs(extras: Bundle?)

        fun getOrder(): Order

        /**
         * Takes the chosen ticket state, the selected rating position and the review text, and
         * sends them as one edit.
         */
        fun onRateAndConfirmSet(ticketState: Char, selectedPos: Int?, textReview: String?)
    }
}
