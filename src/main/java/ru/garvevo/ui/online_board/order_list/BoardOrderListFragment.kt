/*
 * Wires the online board screen. onCreate makes the presenter and registers it as a lifecycle
 * observer; onViewCreated attaches the view, builds the adapter and the filter dialog from the
 * presenter's default request, then asks the presenter to load. Results come back through
 * redrawOrderList and redrawOrdersCountsTextView. The filter dialog changes the list through a new
 * server request, while the search field filters the presenter's last loaded list locally. A row
 * tap opens the vehicle track map with the order under the key "order".
 */
package ru.garvevo.ui.online_board.order_list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import ru.garvevo.R
import ru.garvevo.databinding.BoardOrderListFragmentBinding
import ru.garvevo.storage.remote.entities.BoardOrder
import ru.garvevo.storage.remote.entities.BoardOrdersRequest
import ru.garvevo.ui.base.BaseFragment
import ru.garvevo.ui.online_board.OnlineBoardNavFragInteractionListener
import ru.garvevo.ui.online_board.map.MapOfVehicleTrackActivity
import ru.garvevo.utils.RusDeclensionTextUtils
import ru.garvevo.utils.ViewUtils

/**
 * Online board: the vehicles' orders of a day; a row opens the map of the vehicle's track.
 */
class BoardOrderListFragment : BaseFragment(),
    BoardOrderListContract.View,
    BoardOrderListAdapter.BoardOrdersListListener,
    FilterBoardOrderListDialog.CallbackListener,
    SearchView.OnQueryTextListener {

    lateinit var mPresenter: BoardOrderListContract.Presenter
    lateinit var itemsAdapter: BoardOrderListAdapter
    lateinit var filtersDialog: FilterBoardOrderListDialog
    var mListener: OnlineBoardNavFragInteractionListener? = null
    /**
     * Non-null only between onCreateView and onDestroyView; every vb!! use must fall inside that
     * span.
     */
    private var vb: BoardOrderListFragmentBinding? = null
    /**
     * The previous query text, used to notice when the search field has just been cleared.
     */
    private var lastSearchString = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = BoardOrderListPresenter(this)
        // Registered here, so the presenter's onCreate callback subscribes to the use case before
        // viewIsReady sends the first request.
        lifecycle.addObserver(mPresenter as BoardOrderListPresenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        vb = BoardOrderListFragmentBinding.inflate(inflater, container, false)
        return vb?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // attachView runs for each created view; the presenter object itself lives as long as the
        // fragment.
        mPresenter.attachView(this)
        itemsAdapter = BoardOrderListAdapter().apply { setListner(this@BoardOrderListFragment) }
        vb!!.rvOrderList.setHasFixedSize(true)
        vb!!.rvOrderList.adapter = itemsAdapter
        // The dialog starts from today's default request; the host must be an AppCompatActivity or
        // this cast throws.
        filtersDialog = FilterBoardOrderListDialog(activity as AppCompatActivity, this, mPresenter.prepareDefaultRequest())
            .apply { setListner(this@BoardOrderListFragment) }
        initViews()
        // Called last, because the presenter's results go straight to itemsAdapter, which must
        // exist by then.
        mPresenter.viewIsReady()
    }

    private fun initViews() {
        with(vb!!) {
            svVehicleNumber.isSubmitButtonEnabled = true
            svVehicleNumber.setOnQueryTextListener(this@BoardOrderListFragment)
            boardOrdersBottomAppBar.setNavigationOnClickListener { filtersDialog.show() }
            boardOrdersBottomAppBar.setOnMenuItemClickListener { item ->
                if (item.itemId != R.id.searchForOrder) return@setOnMenuItemClickListener false
                // The search menu item toggles the search row; other items return false and are
                // left to the toolbar.
                llOrderSearchView.visibility = if (llOrderSearchView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                true
            }
            flBtnCloseSearchView.setOnClickListener { llOrderSearchView.visibility = View.GONE }
            llOrderSearchView.visibility = View.GONE
        }
    }

    override fun redrawOrderList(orderList: List<BoardOrder>) {
        itemsAdapter.setList(orderList)
    }

    override fun redrawOrdersCountsTextView(mOrdersCount: String) {
        // The word's ending comes from the declension helper applied to the same count string.
        vb!!.tvOrdersCount.text = "ВСЕГО $mOrdersCount ЗАЯВ${RusDeclensionTextUtils.zajavOkKaKi(mOrdersCount)}"
    }

    override fun orderSelected(order: BoardOrder) {
        // The order goes into the bundle under the key "order", which the map presenter's
        // setIntentArgs reads back.
        startActivity(Intent(requireActivity(), MapOfVehicleTrackActivity::class.java).putExtras(bundleOf("order" to order)))
    }

    override fun onFilterSubmitted(orderListRequest: BoardOrdersRequest?) {
        // The rows are emptied before the new request, so old rows do not stay while it loads. A
        // null request falls back to today's default.
        itemsAdapter.setList(arrayListOf())
        mPresenter.requestOrdersList(orderListRequest ?: mPresenter.prepareDefaultRequest())
    }

    //поиск по госномеру ТС в загруженном списке
    override fun onQueryTextSubmit(queryString: String): Boolean {
        ViewUtils.hideSoftKeyboard(requireActivity())
        // Filters the presenter's last loaded list by vehicle number, ignoring case, with no
        // server call; orders with no vehicle number never match. For example, "а12" matches
        // "А123ВС".
        itemsAdapter.setList(mPresenter.orderList.filter { it.vehicleNumber?.contains(queryString, true) == true })
        vb!!.llOrderSearchView.visibility = View.GONE
        // Returning false lets the SearchView also perform its default submit action.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Clearing the query after a search restores the full list; an empty text with nothing
        // typed before it does nothing.
        if (newText.isEmpty() && lastSearchString.isNotEmpty()) itemsAdapter.setList(mPresenter.orderList)
        lastSearchString = newText
        return true
    }

    override fun showErrorDialog(errMsg: String) {
        ViewUtils.alertMsgDialog(requireContext(), { dialog, _ -> dialog.dismiss() }, errMsg)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host must implement the listener; any other activity throws here.
        if (activity is OnlineBoardNavFragInteractionListener) mListener = activity as OnlineBoardNavFragInteractionListener
        else throw RuntimeException(activity.toString() + " must implement OnFragmentInteractionListener")
    }

    override fun onStop() {
        super.onStop()
        // The filter dialog is closed when the screen stops, so it does not stay up over a stopped
        // activity.
        filtersDialog.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vb = null
    }
}
