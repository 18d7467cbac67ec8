/*
 * Shows the host's orders as tickets in a RecyclerView, with a presenter that does the loading and
 * keeps the current order list. Scrolling to the bottom, submitting a search and applying the
 * filter dialog each become a request to the presenter, which answers through the view contract to
 * redraw the list, the count text, progress and errors. The presenter is created in onCreate and
 * watches the lifecycle, but it is attached to the view only in onViewCreated, once the binding
 * exists. Tapping an order opens a confirmation screen with that order in the extras.
 */
package ru.garvevo.ui.tickets.ticket_list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import ru.garvevo.R
import ru.garvevo.databinding.TicketListFragmentBinding
import ru.garvevo.storage.entities.Order
import ru.garvevo.storage.entities.OrderListRequest
import ru.garvevo.tickets.ticket_list.TicketListPresenter
import ru.garvevo.ui.base.BaseFragment
import ru.garvevo.ui.tickets.TicketsActivity
import ru.garvevo.ui.tickets.TicketsNavFragInteractionListener
import ru.garvevo.ui.tickets_ticket_confirmation.TicketConfirmationActivity
import ru.garvevo.utils.RusDeclensionTextUtils
import ru.garvevo.utils.ViewUtils

class TicketListFragment : BaseFragment(), TicketListContract.View,
        TicketListAdapter.TicketsListListener, FilterTicketsDialog.CallbackListener, SearchView.OnQueryTextListener {
    lateinit var itemsAdapter: TicketListAdapter
    lateinit var mPresenter: TicketListContract.Presenter
    /**
     * Holds the last submitted query. It is never reset here, so after any search, clearing the
     * box restores the presenter's full list.
     */
    private var lastSearchString: String = ""
    var mListener: TicketsNavFragInteractionListener? = null
    lateinit var filtersDialog: FilterTicketsDialog

    /**
     * Non-null only between onCreateView and onDestroyView. Every vb!! below assumes its callback
     * arrives inside that window.
     */
    private var vb: TicketListFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = TicketListPresenter(this).apply { lifecycle.addObserver(this) }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        vb = TicketListFragmentBinding.inflate(inflater, container, false)
        return vb?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.attachView(this)
        // Load the next page once the list is scrolled to the bottom
        vb!!.rvTicketList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false only when nothing remains below. Requiring
                // SCROLL_STATE_IDLE fires the request once, after the scroll settles, not on every
                // state change.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Passes a null request and false, unlike the search and filter paths, which
                    // pass a fresh request and true.
                    mPresenter.requestTicketsList(null, false)
                }
            }
        })
        itemsAdapter =
                TicketListAdapter(R.layout.item_list_tickets).apply { setListner(this@TicketListFragment) }
        vb!!.rvTicketList.setHasFixedSize(true)
        vb!!.rvTicketList.adapter = itemsAdapter
        // Seeds the dialog with the presenter's default request. This relies on mPresenter, which
        // onCreate has already set.
        filtersDialog = FilterTicketsDialog(activity as AppCompatActivity, this, mPresenter.prepareDefaultRequest())
                .apply { setListner(this@TicketListFragment) }
        initViews()
    }

    private fun initViews() {
        with(vb!!) {
            svTicketNumber.isSubmitButtonEnabled = true
            svTicketNumber.setOnQueryTextListener(this@TicketListFragment)
            ticketsBottomAppBar.setNavigationOnClickListener {
                filtersDialog.show()
            }
            ticketsBottomAppBar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.searchForTicket -> {
                        llTicketSearchView.visibility =
                                if (llTicketSearchView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                        true
                    }
                    else -> false
                }
            }
            flBtnCloseSearchView.setOnClickListener { llTicketSearchView.visibility = View.GONE }
            // The search panel starts hidden. The menu item toggles it and the close button hides
            // it.
            llTicketSearchView.visibility = View.GONE
        }
    }

    override fun redrawTicketList(ticketList: List<Order>) {
        itemsAdapter.setList(ticketList)
    }

    override fun redrawTicketsCountsTextView(mTicketsCount: String) {
        val ticketsCount = "ВСЕГО $mTicketsCount ТАЛОН" + RusDeclensionTextUtils.talonOvA(mTicketsCount)
        vb!!.tvTicketsCount.text = ticketsCount
    }

    /**
     * Casts the host to TicketsActivity. Any other host throws ClassCastException here and in
     * stopProgress.
     */
    override fun startProgress() {
        (activity as TicketsActivity).startProgress()
    }

    override fun stopProgress() {
        (activity as TicketsActivity).stopProgress()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fails fast when the host does not implement the navigation listener, rather than leaving
        // mListener null.
        if (activity is TicketsNavFragInteractionListener) mListener = activity as TicketsNavFragInteractionListener else {
            throw RuntimeException(activity.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun orderSelected(order: Order) {
        val i = Intent(requireActivity(), TicketConfirmationActivity::class.java)
        // bundleOf throws IllegalArgumentException unless Order is a type a Bundle can hold. The
        // order travels under the key "order".
        val b = bundleOf("order" to order)
        i.putExtras(b)
        startActivity(i)
    }

    override fun onTicketConfirmClicked(order: Order) {
        mPresenter.confirmTicket(order)
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Typing is not filtered live. The full list is only restored when the box is emptied
        // after an earlier search.
        if (newText.isEmpty() && lastSearchString.isNotEmpty()) {
            itemsAdapter.setList(mPresenter.orderList)
        }
        return true
    }

    override fun onQueryTextSubmit(queryString: String): Boolean {
        ViewUtils.hideSoftKeyboard(requireActivity())
        // Empties the shown list at once, so old rows are not visible while the new request runs.
        itemsAdapter.setList(arrayListOf())
        val orderListRequest = OrderListRequest()
        orderListRequest.setTicketOrWayNumber(queryString)
        lastSearchString = queryString
        mPresenter.requestTicketsList(orderListRequest, true)
        vb!!.llTicketSearchView.visibility = View.GONE
        // Returning false lets SearchView also perform its default submit action.
        return false
    }

    override fun onFilterSubmitted(orderListRequest: OrderListRequest) {
        itemsAdapter.setList(arrayListOf())
        mPresenter.requestTicketsList(orderListRequest, true)
    }

    override fun showErrorDialog(errMsg: String) {
        ViewUtils.alertMsgDialog(requireContext(), { di, _ -> di.dismiss() }, errMsg)
    }

    override fun onStop() {
        super.onStop()
        // Closes the filter dialog whenever the fragment stops, so it is not left open while the
        // screen is in the background.
        filtersDialog.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view, and holding the binding
        // would keep the destroyed views alive.
        vb = null
    }
}
