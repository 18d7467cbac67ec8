/*
 * Pairs a presenter that watches a company by id with a view that receives the customer list, or
 * one company for its departments.
 */
package ru.garvevo.ui.orders.order_new.pages

import ru.garvevo.storage.entities.Company
import ru.garvevo.ui.base.mvp.MvpPresenter
import ru.garvevo.ui.base.mvp.MvpView

interface OrderNewCustomerContract {
    interface Presenter : MvpPresenter<View> {
        fun observeCompanyById(id: String)
    }

    interface View : MvpView {
        fun initCustomersList(companies: List<Company>)
        fun initCustomerDepartList(company: Company)
    }
}
