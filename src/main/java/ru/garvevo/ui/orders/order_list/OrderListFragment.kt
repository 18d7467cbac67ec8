/*
 * Shows a paged, filterable and searchable list of orders, with loading delegated to a presenter
 * that is created in onCreate and attached to both the lifecycle and the view. The presenter calls
 * back into redrawOrderList, redrawOrdersCountsTextView, showOrderHistory and showErrorDialog.
 * Filter submits and search submits clear the adapter and ask the presenter for a fresh list.
 * Scrolling to the bottom asks for the next page. Adapter taps open the details screen, and
 * context actions copy an order, cancel it or load its history. View code must run only while the
 * binding exists, which is between onCreateView and onDestroyView.
 */
package ru.garvevo.ui.orders.order_list

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import ru.garvevo.R
import ru.garvevo.databinding.OrderListFragmentBinding
import ru.garvevo.orders.orders_list.OrderListPresenter
import ru.garvevo.storage.entities.Order
import ru.garvevo.storage.entities.OrderListRequest
import ru.garvevo.storage.remote.entities.OrderHistory
import ru.garvevo.ui.base.BaseFragment
import ru.garvevo.ui.orders.OrdersActivity
import ru.garvevo.ui.orders.OrdersNavFragInteractionListener
import ru.garvevo.ui.orders.order_details.OrderDetailsActivity
import ru.garvevo.ui.orders.order_new.OrderNewActivity
import ru.garvevo.ui.shared_dialogs.CancelOrderDialog
import ru.garvevo.ui.shared_dialogs.OrderHistoryDialog
import ru.garvevo.utils.RusDeclensionTextUtils
import ru.garvevo.utils.ViewUtils

/**
 * The fragment itself is the callback for the adapter, the filter dialog and the search field, so
 * all user events arrive as the overridden methods below.
 */
class OrderListFragment
    : BaseFragment(),
      OrderListContract.View,
      OrderListAdapter.OrdersListListener,
      FilterOrdersDialog.CallbackListener,
      SearchView.OnQueryTextListener {

    lateinit var mPresenter: OrderListContract.Presenter
    // Created anew in each onViewCreated. Redraw callbacks that arrive before the first
    // onViewCreated throw UninitializedPropertyAccessException.
    lateinit var itemsAdapter: OrderListAdapter

    // Non-null only between onCreateView and onDestroyView. Every vb!! in this class throws
    // NullPointerException outside that window.
    private var vb: OrderListFragmentBinding? = null
    private var lastSearchString = ""

    // Registered once on the fragment. On RESULT_OK only the filter dialog
    // is rebuilt from the presenter's default request, so its next opening starts from
    // defaults. The order list is not reloaded here.
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Replaces the dialog built in onViewCreated with one seeded from
            // prepareDefaultRequest(true) instead of the current ordersRequest.
            filtersDialog = FilterOrdersDialog((activity as AppCompatActivity),
                                               this,
                                               mPresenter.prepareDefaultRequest(true))
            filtersDialog.setListner(this)
        }
    }

    var mListener: OrdersNavFragInteractionListener? = null      //место если понадобитсЯ прослушка

    // First built in onViewCreated, possibly rebuilt by launcher, and dismissed in onStop.
    lateinit var filtersDialog: FilterOrdersDialog              //диалог фильтров

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = OrderListPresenter(this)                   //привяжем презентер
        // Registering the presenter as an observer lets it react to this fragment's lifecycle
        // events without explicit calls from here.
        lifecycle.addObserver(mPresenter as OrderListPresenter)    //поключим его к жизненному циклу
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        vb = OrderListFragmentBinding.inflate(inflater, container, false)
        return vb !!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter already got this in its constructor; attachView binds it again once the
        // view exists.
        mPresenter.attachView(this)                    //привяжем вид

        //активируем страничный скролл
        vb !!.rvOrderList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false only at the bottom edge. Requiring
                // SCROLL_STATE_IDLE fires one request per stop at the bottom, not one per scroll
                // frame.
                if (!recyclerView.canScrollVertically(1) &&
                    newState == RecyclerView.SCROLL_STATE_IDLE
                ) {
                    // Passes a null request and false, unlike the filter and search paths, which
                    // pass a new request and true.
                    mPresenter.requestOrdersList(null, false) //пагинация по запросу
                }
            }
        })

        itemsAdapter = OrderListAdapter(requireActivity(), R.layout.item_list_orders)
        itemsAdapter.setListner(this)

        // Declares that content changes don't change the RecyclerView's own size, so it can skip
        // re-measuring on updates.
        vb !!.rvOrderList.setHasFixedSize(true)
        vb !!.rvOrderList.adapter = itemsAdapter

        // Seeded with the presenter's current request, so a recreated view reopens the dialog with
        // the filter that is in force.
        filtersDialog = FilterOrdersDialog((activity as AppCompatActivity),
                                           this,
                                           mPresenter.ordersRequest)
        filtersDialog.setListner(this)

        initViews()
    }

    private fun initViews() {
        // Shows a submit button, so onQueryTextSubmit fires from a tap as well as from the
        // keyboard action.
        vb !!.svOrderNumber.isSubmitButtonEnabled = true
        vb !!.svOrderNumber.setOnQueryTextListener(this)

        vb !!.ordersBottomAppBar.setNavigationOnClickListener {
            filtersDialog.show()
        }

        // Only searchForOrder is consumed (true). Other items return false so they stay unhandled
        // here.
        vb !!.ordersBottomAppBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.searchForOrder -> {
                    vb !!.llOrderSearchView.visibility =
                            if (vb !!.llOrderSearchView.visibility == View.VISIBLE)
                                View.GONE
                            else
                                View.VISIBLE
                    return@setOnMenuItemClickListener true
                }
            }
            false
        }

        // One Intent is shared by every FAB tap. putExtras overwrites the same key each time, so
        // the latest choice wins.
        val intent = Intent(context,
                            OrderNewActivity::class.java)

        vb !!.fabNewOrder.setOnClickListener {
            // Reset on each tap. Only BUTTON_POSITIVE sets it to true; any other button still
            // launches the new-order screen with false.
            var isDatesRangeOrder = false
            ViewUtils.okCancelAlertDialog(requireContext(),
                                          { dialog, which ->
                                              if (which == DialogInterface.BUTTON_POSITIVE)
                                                  isDatesRangeOrder = true
                                              intent.putExtras(
                                                      bundleOf(Pair("isDatesRangeOrder",
                                                                    isDatesRangeOrder)))
                                              // Going through launcher means a RESULT_OK return
                                              // resets the filter dialog to defaults.
                                              launcher.launch(intent)
                                              dialog.dismiss()
                                          },
                                          "Добавить",
                                          "",
                                          "Заявки на период",
                                          "Разовая заявка"
            )
        }

        vb !!.flBtnCloseSearchView.setOnClickListener {
            vb !!.llOrderSearchView.visibility = View.GONE
        }

        // Starts hidden. It is toggled by the menu item and hidden by the close button and by a
        // submitted search.
        vb !!.llOrderSearchView.visibility = View.GONE
    }

    //список заявок в виде списка
    override fun redrawOrderList(orderList: List<Order>) {
        // Replaces the adapter's whole content with the list from the presenter.
        itemsAdapter.setList(orderList)
    }

    //плашка с информацией о кол-ве найденных заявок
    override fun redrawOrdersCountsTextView(mOrdersCount: String) {
        // For mOrdersCount "12" the text is "ВСЕГО 12 ЗАЯВ" followed by whatever ending
        // zajavOkKaKi returns for "12".
        val mOrdersCountsTitlesText = "ВСЕГО $mOrdersCount " +
                "ЗАЯВ${RusDeclensionTextUtils.zajavOkKaKi(mOrdersCount)}"

        vb !!.tvOrdersCount.text = mOrdersCountsTitlesText
    }

    //нажатие на заявку (по умолчанию - открыть)
    override fun orderSelected(order: Order?) {
        // A null order is ignored and nothing opens.
        order?.let {
            val intent = Intent(
                    requireActivity(),
                    OrderDetailsActivity::class.java)

            intent.putExtras(bundleOf("order" to it))
            startActivity(intent)
        }
    }

    //выбор пункта на действии над объектом из контекстного меню
    override fun actionSelected(order: Order, strAction: String) {
        // Delete is allowed only from state "NW". openCancelOrderDialog checks again through the
        // presenter.
        val isNewOrder = "NW" == order.state //актуальна если в статусе Новизна
        // Unrecognised action strings do nothing. History is requested only when orderId is
        // non-null.
        when (strAction) {
            "copy"  -> {
                val intent = Intent(
                        requireActivity(),
                        OrderDetailsActivity::class.java)
                // Copy opens the same details screen as a tap, with the extra "action" = "copy"
                // added.
                val bundle: Bundle = bundleOf("order" to order,
                                              "action" to strAction)
                intent.putExtras(bundle)
                startActivity(intent)
            }

            "delete" -> if (isNewOrder) openCancelOrderDialog(order)
            else ViewUtils.alertMsgDialog(requireActivity(),
                                          { dialog, _ -> dialog.dismiss() },
                                          "Отменить заявку можно только в статусе \"Создана\"")

            "history" -> order.orderId?.let { mPresenter.requestOrderHistory(it) }
        }
    }

    //выход из диалога сортировки (применяем)
    override fun onFilterSubmitted(orderListRequest: OrderListRequest) {
        // Clearing first keeps old rows from showing while the filtered list loads.
        itemsAdapter.setList(ArrayList())                    //очищаем список заявок
        mPresenter.requestOrdersList(orderListRequest, true) //запрашиваем список по новому фильтру
    }

    override fun onQueryTextChange(newText: String): Boolean {
        if (newText.isEmpty() && lastSearchString.isNotEmpty())         //восстанавливаем поисковый список
            itemsAdapter.setList(mPresenter.orderList)

        // Returning true tells SearchView the change is handled, so it skips its default
        // suggestion behaviour.
        return true
    }

    override fun onQueryTextSubmit(queryString: String): Boolean {  //удобный поиск по номеру
        ViewUtils.hideSoftKeyboard(requireActivity())               //свернем клаву
        itemsAdapter.setList(ArrayList())                           //очищаем список заявок
        // The search request carries only the number, so any filters set in the dialog are not
        // applied to it.
        mPresenter.requestOrdersList(              //запрашиваем список по фильтру только номер
                OrderListRequest().apply { this.number = queryString }, true)

        vb !!.llOrderSearchView.visibility =
                View.GONE                     //убиваем область со строкой поиска

        // Returning false lets SearchView also perform its default submit action.
        return false
    }

    //отмена заявки
    private fun openCancelOrderDialog(order: Order) {
        // Second guard, through the presenter, in addition to the state check in actionSelected.
        if (!mPresenter.isOrderInStateCreated(order)) {
            showMessage("Отменить заявку можно только со статусом \"Создана\"")
            return
        }
        //вызов диалога отмена заявки
        CancelOrderDialog(requireActivity(), "Вы действительно хотите отменить заявку?")
            .apply {
                setCallbackListener(object : CancelOrderDialog.CancelOrderCallbackListener {
                    // Receives the comment typed in the dialog and passes it with the order to the
                    // presenter.
                    override fun onCancelOrderSubmitted(textComment: String) {
                        //собственно отменяем заявку
                        mPresenter.cancelOrder(order, textComment)
                    }
                })
            }.show()
    }

    //просмотр истории заявки
    override fun showOrderHistory(mOrderHistoryList: List<OrderHistory>) {
        // Builds a new dialog on each call from the history the presenter loaded.
        OrderHistoryDialog(requireActivity(), mOrderHistoryList).show()
    }

    //сообщение об ошибке
    override fun showErrorDialog(errMsg: String) {
        ViewUtils.alertMsgDialog(requireContext(), { dialog, _ -> dialog.dismiss() }, errMsg)
    }

    override fun onStop() {
        super.onStop()
        // Dismissing here keeps the dialog window from outliving the fragment's visible state.
        filtersDialog.dismiss()
    }

    // Casts the host. Hosting this fragment in any activity other than OrdersActivity throws
    // ClassCastException.
    override fun startProgress() {
        (activity as OrdersActivity).startProgress()
    }

    override fun stopProgress() {
        (activity as OrdersActivity).stopProgress()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host must implement the interface. Otherwise creation fails with RuntimeException.
        if (activity is OrdersNavFragInteractionListener) {
            mListener = activity as OrdersNavFragInteractionListener
        } else throw RuntimeException(
                activity.toString()
                        + " must implement OnFragmentInteractionListener")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        vb = null
    }
}
