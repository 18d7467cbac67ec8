/*
 * Defines both sides of the order details screen. The view runs an action by name, closes, and
 * redraws the order's serial and status. The presenter reads the screen arguments, cancels the
 * order and reports on the order's state.
 */
package ru.garvevo.ui.orders.order_details

import android.os.Bundle

import ru.garvevo.storage.entities.Order
import ru.garvevo.ui.base.mvp.MvpPresenter
import ru.garvevo.ui.base.mvp.MvpView

interface OrderDetailsContract {

    interface View : MvpView {

        fun performAction(strAction: String)

        fun close()

        fun redrawOrderSerialAndStatus(order: Order)
    }

    interface Presenter : MvpPresenter<View> {

        fun cancelOrder(textComment: String?)

        fun clearOrderIdAndNumber()

        fun isOrderInStateCreated(): Boolean

        fun getOrder(): Order

        fun setArgs(extras: Bundle?)
    }
}
