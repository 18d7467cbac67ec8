/*
 * Holds its own copy of the board orders, which setList replaces wholesale with a full refresh.
 * Each row is bound from the order at its position. A tap goes to the one listener set by
 * setListner, if any.
 */
package ru.garvevo.ui.online_board.order_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.garvevo.databinding.ItemListBoardOrdersBinding
import ru.garvevo.storage.remote.entities.BoardOrder
import ru.garvevo.utils.CastUtils

/**
 * Rows of the online board: order, vehicle and rent period; a tap reports the row's order.
 */
class BoardOrderListAdapter : RecyclerView.Adapter<BoardOrderListAdapter.ViewHolder>() {
    /**
     * A copy, so later changes to the caller's list do not show until setList is called again.
     */
    private val mList = mutableListOf<BoardOrder>()
    private var mListner: BoardOrdersListListener? = null

    interface BoardOrdersListListener {
        fun orderSelected(order: BoardOrder)
    }

    fun setList(list: List<BoardOrder>) {
        mList.clear()
        mList.addAll(list)
        // Every row is redrawn, since no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }

    fun setListner(listner: BoardOrdersListListener?) {
        mListner = listner
    }

    override fun getItemCount(): Int = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemListBoardOrdersBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = mList[position]
        with(holder.vb) {
            tvOrderNumber.text = order.orderNumber
            tvVehicleNumber.text = order.vehicleNumber
            // The server form yyyy-MM-dd'T'HH:mm:ss is shown as dd.MM.yyyy HH:mm, without seconds.
            tvDateTimeRentStarted.text = CastUtils.reformatDateTime(order.rentStartDate, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy HH:mm")
            tvDateTimeRentFinished.text = CastUtils.reformatDateTime(order.rentEndDate, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy HH:mm")
            // The listener field is read at tap time, so a listener set after binding still
            // receives taps.
            llOrderItem.setOnClickListener { mListner?.orderSelected(order) }
        }
    }

    class ViewHolder(val vb: ItemListBoardOrdersBinding) : RecyclerView.ViewHolder(vb.root)
}
