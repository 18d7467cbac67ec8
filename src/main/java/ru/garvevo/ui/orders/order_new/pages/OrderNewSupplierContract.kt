/*
 * Declares the contract for the new-order supplier page: the presenter delivers supplier companies
 * to the view through initSuppliersList.
 */
package ru.garvevo.ui.orders.order_new.pages

import ru.garvevo.storage.entities.Company
import ru.garvevo.ui.base.mvp.MvpPresenter
import ru.garvevo.ui.base.mvp.MvpView

interface OrderNewSupplierContract {
    interface View : MvpView {
        fun initSuppliersList(companies: List<Company>)
    }

    interface Presenter : MvpPresenter<View>
}
