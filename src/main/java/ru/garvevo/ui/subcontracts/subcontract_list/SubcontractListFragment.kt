/*
 * Shows the subcontract order list as the view side of the list contract. onCreate builds the
 * presenter and registers it as a lifecycle observer. onViewCreated attaches the view, builds the
 * adapter and filter dialog, wires search and the bottom bar, and then calls viewIsReady. The
 * presenter pushes results back through the redraw and show methods. Search filters the
 * presenter's orderList locally, and submitting a filter clears the list and asks the presenter to
 * reload. A confirm tap on an item goes through a confirmation dialog before it reaches the
 * presenter.
 */
package ru.garvevo.ui.subcontracts.subcontract_list

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import ru.garvevo.R
import ru.garvevo.databinding.SubcontractListFragmentBinding
import ru.garvevo.storage.entities.Order
import ru.garvevo.storage.entities.OrderListRequest
import ru.garvevo.ui.base.BaseFragment
import ru.garvevo.ui.subcontracts.SubcontractNavFragInteractionListener
import ru.garvevo.ui.subcontracts.SubcontractsActivity
import ru.garvevo.ui.tickets.ticket_list.SubcontractListAdapter
import ru.garvevo.utils.RusDeclensionTextUtils
import ru.garvevo.utils.ViewUtils

class SubcontractListFragment : BaseFragment(),
  SubcontractListContract.View,
  SubcontractListAdapter.SubcontractsListListener,
  FilterSubcontractsDialog.CallbackListener,
  SearchView.OnQueryTextListener {

  /**
   * This is lateinit and assigned in onCreate, so any access before onCreate throws.
   */
  lateinit var mPresenter: SubcontractListContract.Presenter
  /**
   * Holds the host activity cast to the callback, assigned in onActivityCreated.
   */
  var mListener: SubcontractNavFragInteractionListener? = null
  /**
   * The binding exists only between onCreateView and onDestroyView, so every vb!! outside that
   * window throws.
   */
  private var vb: SubcontractListFragmentBinding? = null
  /**
   * Holds the previous query text, which lets onQueryTextChange detect the moment the field
   * becomes empty.
   */
  private var lastSearchString = ""


  lateinit var itemsAdapter: SubcontractListAdapter
  lateinit var filtersDialog: FilterSubcontractsDialog

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    this.mPresenter = SubcontractListPresenter(this)
    // The cast relies on the concrete presenter type created on the line above.
    this.lifecycle.addObserver(mPresenter as SubcontractListPresenter)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    this.vb = SubcontractListFragmentBinding.inflate(
      inflater,
      container,
      false
    )
    return vb?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The view is attached first, so presenter callbacks triggered by viewIsReady have a target.
    this.mPresenter.attachView(this)

    this.itemsAdapter = SubcontractListAdapter(R.layout.item_list_subcontracts)
      this.itemsAdapter.setListner(this)
    vb!!.rvSubcontractList.setHasFixedSize(true)
    vb!!.rvSubcontractList.adapter = itemsAdapter
    // The dialog starts with a default request, and this fragment receives its onFilterSubmitted
    // callback.
    filtersDialog = FilterSubcontractsDialog(activity as AppCompatActivity, this, OrderListRequest())
      .apply { setListner(this@SubcontractListFragment) }
    initViews()
    // This call comes last so the adapter and views exist before the presenter responds.
    mPresenter.viewIsReady()
  }

  private fun initViews() {
    vb!!.svSubcontractNumber.isSubmitButtonEnabled = true
    vb!!.svSubcontractNumber.setOnQueryTextListener(this)
    vb!!.subcontractsBottomAppBar.setNavigationOnClickListener {
      filtersDialog.show()
    }
    vb!!.subcontractsBottomAppBar.setOnMenuItemClickListener { item ->
      when (item.itemId) {
              // The search item toggles the search row between VISIBLE and GONE and returns true
              // to consume the click. Other items return false.
              R.id.searchForSubcontract -> {
          vb!!.llSubcontractSearchView
              .visibility= if (vb!!.llSubcontractSearchView.visibility==View.VISIBLE) View.GONE else View.VISIBLE

              true
        }
        else -> false
      }
    }
    vb!!.flBtnCloseSearchView.setOnClickListener { vb!!.llSubcontractSearchView.visibility=View.GONE }
    // The search row starts hidden each time the view is created.
    vb!!.llSubcontractSearchView.visibility=View.GONE

  }


  override fun redrawSubcontractList(ticketList: List<Order>) {
    this.itemsAdapter.setList(ticketList)
  }

  override fun redrawSubcontractsCountsTextView(mSubcontractsCount: String) {
    // The count arrives as text. For example, "5" becomes "ВСЕГО 5 ТАЛОН" followed by whatever
    // suffix talonOvA returns for "5".
    val fullSubcountString =
      "ВСЕГО $mSubcontractsCount ТАЛОН${RusDeclensionTextUtils.talonOvA(mSubcontractsCount)}"
    this.vb!!.tvSubcontractsCount.text = fullSubcountString
  }

  /**
   * This cast throws ClassCastException under any other host activity.
   */
  override fun startProgress() {
    (activity as SubcontractsActivity).startProgress()
  }


  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Fails fast with a RuntimeException when the host does not implement the callback.
    if (activity !is SubcontractNavFragInteractionListener) {
      throw RuntimeException(
        activity.toString() + " must implement OnFragmentInteractionListener"
      )
    }
    mListener = activity as SubcontractNavFragInteractionListener?
  }

  override fun stopProgress() {
    (activity as SubcontractsActivity).stopProgress()
  }

  override fun onSubcontractConfirmClicked(orderId: String, isAccepted: Boolean) {
    val context = requireContext()
    // Only the positive button forwards the decision to the presenter, and every button closes the
    // dialog.
    ViewUtils.okCancelAlertDialog(
      context,
      { dialog: DialogInterface, which: Int ->
        if (which == DialogInterface.BUTTON_POSITIVE)
          mPresenter.onSubcontractAccepted(orderId, isAccepted)
        dialog.dismiss()
      },
      "Вы уверены ?",
      "Требуется подтверждение",
      "Подтвердить",
      "Не подтверждать"
    )
  }

  /**
   * Matching uses exact, case-sensitive equality with no trimming, so "123" matches only orders
   * numbered exactly "123". With no match the adapter gets an empty list, and this path does not
   * touch the empty-list message. Returning false leaves SearchView's default submit handling in
   * place.
   */
  override fun onQueryTextSubmit(queryString: String): Boolean {
    val activity = requireActivity()
    ViewUtils.hideSoftKeyboard(activity)
    this.itemsAdapter.setList(mutableListOf<Order>())
    var searchedOrders = mutableListOf<Order>()
    for (order in mPresenter.orderList){
      if (order.number == queryString)
        searchedOrders.add(order)
    }

    this.itemsAdapter.setList(searchedOrders)
    this.vb!!.llSubcontractSearchView.visibility = View.GONE



    return false

  }

  override fun onQueryTextChange(newText: String): Boolean {

    // Restore the full list once the search text has been cleared
    if (newText.isEmpty() && lastSearchString.isNotEmpty()) {
      // The full list comes only on the transition from non-empty to empty, so repeated empty
      // events do not reset the adapter again.
      this.itemsAdapter.setList(this.mPresenter.orderList)
    }
    lastSearchString = newText

    // Returning true marks the text change as handled.
    return true
  }

  override fun onFilterSubmitted(orderListRequest: OrderListRequest) {
    // The shown rows are cleared immediately, so stale items do not remain visible while the
    // presenter reloads.
    this.itemsAdapter.setList(mutableListOf<Order>())
    mPresenter.requestSubcontractsList()
  }



  override fun onDestroyView() {
    super.onDestroyView()
    vb = null
  }

  override fun showListIsEmptyMsg(showOrHide: Boolean) {
    // Hidden uses GONE, so the message takes no layout space.
    vb!!.tvListIsEmpty.visibility =
      if (showOrHide) View.VISIBLE else View.GONE
  }

  override fun showErrorDialog(errMsg: String) {
    val context = requireContext()
    // The error dialog's button only dismisses it.
    ViewUtils.alertMsgDialog(
      context, { dialog, _ -> dialog.dismiss() }, errMsg
    )
  }



}
