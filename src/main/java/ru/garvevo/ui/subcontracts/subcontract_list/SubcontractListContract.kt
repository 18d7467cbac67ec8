/*
 * Sets out the MVP contract for the subcontract list. The presenter drives the View methods to
 * render orders, the count, the empty state and errors. The fragment calls the Presenter methods
 * to load data and confirm an order, and reads orderList as the loaded set it searches.
 */
package ru.garvevo.ui.subcontracts.subcontract_list

import ru.garvevo.storage.entities.Order
import ru.garvevo.ui.base.mvp.MvpPresenter
import ru.garvevo.ui.base.mvp.MvpView

interface SubcontractListContract {

  interface View : MvpView {
    fun redrawSubcontractList(ticketList: List<Order>)
    fun showErrorDialog(errMsg: String)
    fun showListIsEmptyMsg(showOrHide: Boolean)
    fun redrawSubcontractsCountsTextView(mSubcontractsCount: String)

  }

  interface Presenter : MvpPresenter<View> {
    fun requestSubcontractsList()
    fun onSubcontractAccepted(orderId: String, isAccepted: Boolean)
    var orderList: MutableList<Order>

  }

}
