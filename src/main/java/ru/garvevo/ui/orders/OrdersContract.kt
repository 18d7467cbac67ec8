/*
 * Defines empty view and presenter contracts that the orders activity and presenter implement.
 */
package ru.garvevo.ui.orders

import ru.garvevo.ui.base.mvp.MvpPresenter
import ru.garvevo.ui.base.mvp.MvpView

interface OrdersContract {

    interface View : MvpView {
    }

    interface Presenter : MvpPresenter<View> {
    }
}
