/*
 * Shows orders in a RecyclerView, with each row setting the order's rent time, equipment time and
 * mileage beside the values of its ticket, if it has one. setList replaces the whole content,
 * onCreateViewHolder inflates the row layout passed to the constructor, and onBindViewHolder fills
 * the views that a ViewHolder has already looked up from the order at that position. Row taps and
 * confirm-button taps pass the row's order to the listener set through setListner; with no
 * listener set, they do nothing.
 */
package ru.garvevo.ui.tickets.ticket_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.garvevo.R
import ru.garvevo.storage.entities.Order
import ru.garvevo.utils.CastUtils
import ru.garvevo.utils.DateTimeUtils

/**
 * resource is the row layout id, and it must contain every id that ViewHolder looks up.
 */
class TicketListAdapter(private val resource: Int) : RecyclerView.Adapter<TicketListAdapter.ViewHolder>() {
    /**
     * The adapter keeps its own list, so changing the list given to setList afterwards does not
     * change the rows until setList is called again.
     */
    private val mList: MutableList<Order> = mutableListOf<Order>()
    private var mListner: TicketsListListener? = null

    interface TicketsListListener {
        fun orderSelected(order: Order)
        fun onTicketConfirmClicked(order: Order)
    }

    /**
     * Clears and refills the list, then redraws every row, because no finer change notifications
     * are sent.
     */
    fun setList(list: List<Order>) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Passing null detaches the listener; the click handlers call it with a safe call, so taps
     * then do nothing.
     */
    fun setListner(listner: TicketsListListener?) {
        mListner = listner
    }

    override fun getItemCount(): Int {
        return mList.size;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false)
        return ViewHolder(view)
    }

    /**
     * Views are recycled, so a field left unset here keeps the text or visibility of an earlier
     * row. Null rentTime, mileage or dates clear the old values, and llVehicleNumber is shown again
     * whenever a vehicle number is present.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = mList[position] ?: return

        // substringBefore(' ') keeps only the first word of the company name, and returns the
        // whole name when it has no space: "Alpha Logistics" with department "Yard" gives "Alpha
        // (Yard)".
        holder.tvCustomer.text = "${order.customerCompanyName?.substringBefore(' ')} (${order.customerDepartmentName})"
        holder.tvRentTimeOrder.text = ""
        order.rentTime?.let { holder.tvRentTimeOrder.text = DateTimeUtils.getTimeFromMinutes(it) }
        // All three equipment views are hidden first and only shown again for a non-zero value.
        // For example, order 90 and ticket 0 leave the title and the order value visible and the
        // ticket value hidden.
        holder.tvEquipmentTimeTitle.visibility = View.GONE
        holder.tvEquipmentTimeOrder.visibility = View.GONE
        holder.tvEquipmentTimeTicket.visibility = View.GONE
        if (order.equipmentTime != null && order.equipmentTime != 0) {
            holder.tvEquipmentTimeTitle.visibility = View.VISIBLE
            holder.tvEquipmentTimeOrder.visibility = View.VISIBLE
            holder.tvEquipmentTimeOrder.text = DateTimeUtils.getTimeFromMinutes(order.equipmentTime!!)
        }
        holder.tvMileageOrder.text = ""
        order.mileage?.let { holder.tvMileageOrder.text = it.toString() }

        holder.tvDateVehicleArrived.text = ""
        holder.tvDateVehicleDepartured.text = ""
        holder.tvRentTimeTicket.text = ""
        holder.tvMileageTicket.text = ""
        holder.tvTicketStatus.text = ""
        holder.tvTicketNumber.text = ""
        holder.btnTicketConfirm.visibility = View.GONE
        // Removing the old click handler keeps a recycled row from still opening the order it
        // showed before.
        holder.llTicketItem.setOnClickListener(null)

        // With no ticket, the confirm button is hidden and a row click does nothing.
        order.ticket?.let { ticket ->
            holder.tvTicketStatus.text = ticket.stateName ?: ""
            holder.tvTicketNumber.text = ticket.number ?: ""

            if (order.ticket!!.vehicleNumber != null) {
                holder.llVehicleNumber.visibility = View.VISIBLE
                holder.tvVehicleNumber.text = ticket.vehicleNumber
            } else {
                holder.llVehicleNumber.visibility = View.GONE
            }

            ticket.startDate?.let {
                // Server timestamps in the yyyy-MM-dd'T'HH:mm:ss pattern are shown as dd.MM.yyyy
                // HH:mm.
                holder.tvDateVehicleArrived.text = CastUtils.reformatDateTime(it, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy HH:mm")
            }
            ticket.endDate?.let {
                holder.tvDateVehicleDepartured.text = CastUtils.reformatDateTime(it, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy HH:mm")
            }
            // The ticket's confirmed time goes in the ticket rent time view, so the order's
            // planned value and the ticket's value sit next to each other.
            ticket.confirmedTime?.let { holder.tvRentTimeTicket.text = DateTimeUtils.getTimeFromMinutes(it) }
            if (ticket.equipmentTime != null && ticket.equipmentTime != 0) {
                holder.tvEquipmentTimeTitle.visibility = View.VISIBLE
                holder.tvEquipmentTimeTicket.visibility = View.VISIBLE
                holder.tvEquipmentTimeTicket.text = DateTimeUtils.getTimeFromMinutes(ticket.equipmentTime!!)
            }
            // Hide the equipment time row when neither the ticket nor the order has one
            if ((ticket.equipmentTime == null || ticket.equipmentTime == 0) && (order.equipmentTime == null || order.equipmentTime == 0)) {
                holder.tvEquipmentTimeTitle.visibility = View.GONE
                holder.tvEquipmentTimeTicket.visibility = View.GONE
                holder.tvEquipmentTimeOrder.visibility = View.GONE
            }
            ticket.mileage?.let { holder.tvMileageTicket.text = it.toString() }

            // The confirm button is shown and wired only for state 'N'; any other state leaves it
            // hidden.
            if ('N'.equals(ticket.state)) {
                holder.btnTicketConfirm.visibility = View.VISIBLE
                holder.btnTicketConfirm.setOnClickListener {
                    mListner?.onTicketConfirmClicked(order)
                }
            } else {
                holder.btnTicketConfirm.visibility = View.GONE
            }

            // The lambda holds the order bound at this point, so a tap reports the order this row
            // currently shows.
            holder.llTicketItem.setOnClickListener {
                mListner?.orderSelected(order)
            }
        }
    }

    /**
     * Each view is found once, when the holder is created, so binding does not search the view
     * tree again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val llTicketItem = view.findViewById<LinearLayout>(R.id.llTicketItem)
        val tvRentTimeOrder = view.findViewById<TextView>(R.id.tvRentTimeOrder)
        val tvRentTimeTicket = view.findViewById<TextView>(R.id.tvRentTimeTicket)
        val tvEquipmentTimeTitle = view.findViewById<TextView>(R.id.tvEquipmentTimeTitle)
        val tvEquipmentTimeOrder = view.findViewById<TextView>(R.id.tvEquipmentTimeOrder)
        val tvEquipmentTimeTicket = view.findViewById<TextView>(R.id.tvEquipmentTimeTicket)
        val tvMileageOrder = view.findViewById<TextView>(R.id.tvMileageOrder)
        val tvMileageTicket = view.findViewById<TextView>(R.id.tvMileageTicket)
        val tvDateVehicleArrived = view.findViewById<TextView>(R.id.tvDateVehicleArrived)
        val tvDateVehicleDepartured = view.findViewById<TextView>(R.id.tvDateVehicleDepartured)
        val tvCustomer = view.findViewById<TextView>(R.id.tvCustomer)
        val llVehicleNumber = view.findViewById<LinearLayout>(R.id.llVehicleNumber)
        val tvTicketStatus = view.findViewById<TextView>(R.id.tvTicketStatus)
        val tvTicketNumber = view.findViewById<TextView>(R.id.tvTicketNumber)
        val tvVehicleNumber = view.findViewById<TextView>(R.id.tvVehicleNumber)
        val btnTicketConfirm = view.findViewById<Button>(R.id.btnTicketConfirm)
    }
}
