/*
 * Shows a list of orders, each with its optional ticket and done request, in rows inflated from a
 * caller-supplied layout. setList replaces the whole list, and onBindViewHolder fills one row.
 * Because rows are recycled, each bind first resets texts and visibilities and then sets only what
 * the order holds. Accept and decline buttons appear only for tickets in state 'N'. Their clicks
 * send the order id and a true or false flag to whatever listener setListner last stored, and
 * clicks are ignored while no listener is set.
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
 * resource is the row layout id; it must contain every id that ViewHolder looks up, or creating a
 * holder throws when a missing view is assigned to its non-null property.
 */
class SubcontractListAdapter(private val resource: Int) :
    RecyclerView.Adapter<SubcontractListAdapter.ViewHolder>() {
    /**
     * setList copies the items into this list, so later changes to the caller's list do not show
     * until setList is called again.
     */
    private val mList = mutableListOf<Order>()
    private var mListner: SubcontractsListListener? = null

    fun setList(list: List<Order>){
        mList.clear()
        mList.addAll(list)
        // The whole set is redrawn, because no per-item change information is kept.
        notifyDataSetChanged()
    }

    fun setListner(listner: SubcontractsListListener?) {
        mListner = listner
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(resource, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = mList[position] ?: return

        // Only the text before the first space is kept: "Alpha Beta" with department "Sales" gives
        // "Alpha (Sales)", and a name with no space is kept whole.
        val customerCompanyName = order.customerCompanyName?.substringBefore(' ')
        val customerName = "$customerCompanyName (${order.customerDepartmentName})"
        holder.tvCustomer.text = customerName

        // Views are recycled, so each field is cleared before it is set from a present value.
        holder.tvRentTimeOrder.text = ""
        order.rentTime?.apply {
            holder.tvRentTimeOrder.text = DateTimeUtils.getTimeFromMinutes(this)
        }

        // A zero equipment time counts as absent. The views are hidden first and shown again
        // only for non-zero values.
        holder.tvEquipmentTimeTitle.visibility = View.GONE
        holder.tvEquipmentTimeOrder.visibility = View.GONE
        holder.tvEquipmentTimeTicket.visibility = View.GONE
        if (order.equipmentTime != null && order.equipmentTime != 0) {
            holder.tvEquipmentTimeTitle.visibility = View.VISIBLE
            holder.tvEquipmentTimeOrder.visibility = View.VISIBLE
            holder.tvEquipmentTimeOrder.text = DateTimeUtils.getTimeFromMinutes(order.equipmentTime!!)
        }

        holder.tvMileageOrder.text = ""
        order.mileage?.apply {
            holder.tvMileageOrder.text = toString()
        }

        val orderId = order.orderId
        // Without an orderId the click listeners are removed.
        if (orderId != null) {
            // orderId is a local non-null val captured at bind time, while mListner is read at
            // click time, so a listener set after binding still receives clicks.
            holder.btnSubcontractAccept.setOnClickListener { mListner?.onSubcontractConfirmClicked(orderId, true) }
            holder.btnSubcontractDecline.setOnClickListener { mListner?.onSubcontractConfirmClicked(orderId, false) }
        } else {
            holder.btnSubcontractAccept.setOnClickListener(null)
            holder.btnSubcontractDecline.setOnClickListener(null)
        }

        // Buttons are hidden and the ticket fields are cleared before the ticket block, so an
        // order without a ticket shows none of a previous row's ticket values.
        holder.btnSubcontractAccept.visibility = View.GONE
        holder.btnSubcontractDecline.visibility = View.GONE
        holder.tvDateVehicleArrived.text = ""
        holder.tvDateVehicleDepartured.text = ""
        holder.tvRentTimeTicket.text = ""
        holder.tvMileageTicket.text = ""
        holder.tvTicketStatus.text = ""
        holder.tvTicketNumber.text = ""
        order.ticket?.also { ticket ->
            holder.tvTicketStatus.text = ticket.stateName ?: ""

            // Only state 'N' shows the buttons; any other state, such as 'R' or 'C', hides them.
            if ('N' == ticket.state) {
                holder.btnSubcontractAccept.visibility = View.VISIBLE
                holder.btnSubcontractDecline.visibility = View.VISIBLE
            } else {
                holder.btnSubcontractAccept.visibility = View.GONE
                holder.btnSubcontractDecline.visibility = View.GONE
            }
            holder.tvTicketNumber.text = ticket.number ?: ""

            if (ticket.vehicleNumber != null) {
                holder.llVehicleNumber.visibility = View.VISIBLE
                holder.tvVehicleNumber.text = ticket.vehicleNumber
            } else {
                // The row is hidden when the ticket has no vehicle number.
                holder.llVehicleNumber.visibility = View.GONE
            }

            ticket.startDate?.also { startDate ->
                holder.tvDateVehicleArrived.text = CastUtils.reformatDateTime(startDate, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy HH:mm")
            }

            ticket.endDate?.also { endDate ->
                holder.tvDateVehicleDepartured.text = CastUtils.reformatDateTime(endDate, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy HH:mm")
            }

            ticket.confirmedTime?.apply {
                holder.tvRentTimeTicket.text = DateTimeUtils.getTimeFromMinutes(this)
            }

            // The title visibility is shared with the order value. For example, ticket 0 and order
            // 30 leave the title and order column visible from the order check above, and only the
            // ticket column stays hidden.
            if (ticket.equipmentTime != null && ticket.equipmentTime != 0) {
                holder.tvEquipmentTimeTitle.visibility = View.VISIBLE
                holder.tvEquipmentTimeTicket.visibility = View.VISIBLE
                holder.tvEquipmentTimeTicket.text = DateTimeUtils.getTimeFromMinutes(ticket.equipmentTime!!)
            }

            // Equipment time is hidden only when neither the ticket nor the order has a non-zero value
            if (ticket.equipmentTime == null || ticket.equipmentTime == 0) {
                if (order.equipmentTime == null || order.equipmentTime == 0) {
                    holder.tvEquipmentTimeTitle.visibility = View.GONE
                    holder.tvEquipmentTimeTicket.visibility = View.GONE
                    holder.tvEquipmentTimeOrder.visibility = View.GONE
                }
            }

            ticket.mileage?.apply {
                holder.tvMileageTicket.text = toString()
            }
        }

        // Each done request field is cleared and then set on its own, so a request missing one
        // field leaves just that text empty.
        holder.tvPersonResponsible.text = ""
        holder.tvComment.text = ""
        holder.tvDateQuerySent.text = ""
        order.doneRequest?.also {
            it.requestCreatorName?.apply {
                holder.tvPersonResponsible.text = toString()
            }
            it.requestComment?.apply {
                holder.tvComment.text = toString()
            }
            it.requestDate?.apply {
                holder.tvDateQuerySent.text = CastUtils.reformatDateTime(this, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy HH:mm")
            }
        }
    }

    /**
     * Each view is looked up once when the holder is created, so binding does not search the view
     * tree again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val llTicketItem: LinearLayout = view.findViewById(R.id.llTicketItem)
        val tvRentTimeOrder: TextView = view.findViewById(R.id.tvRentTimeOrder)
        val tvRentTimeTicket: TextView = view.findViewById(R.id.tvRentTimeTicket)
        val tvEquipmentTimeTitle: TextView = view.findViewById(R.id.tvEquipmentTimeTitle)
        val tvEquipmentTimeOrder: TextView = view.findViewById(R.id.tvEquipmentTimeOrder)
        val tvEquipmentTimeTicket: TextView = view.findViewById(R.id.tvEquipmentTimeTicket)
        val tvMileageOrder: TextView = view.findViewById(R.id.tvMileageOrder)
        val tvMileageTicket: TextView = view.findViewById(R.id.tvMileageTicket)
        val tvDateVehicleArrived: TextView = view.findViewById(R.id.tvDateVehicleArrived)
        val tvDateVehicleDepartured: TextView = view.findViewById(R.id.tvDateVehicleDepartured)
        val tvCustomer: TextView = view.findViewById(R.id.tvCustomer)
        val llVehicleNumber: LinearLayout = view.findViewById(R.id.llVehicleNumber)
        val tvTicketStatus: TextView = view.findViewById(R.id.tvTicketStatus)
        val tvTicketNumber: TextView = view.findViewById(R.id.tvTicketNumber)
        val tvVehicleNumber: TextView = view.findViewById(R.id.tvVehicleNumber)
        val btnSubcontractAccept: Button = view.findViewById(R.id.btnSubcontractAccept)
        val btnSubcontractDecline: Button = view.findViewById(R.id.btnSubcontractDecline)
        val tvPersonResponsible: TextView = view.findViewById(R.id.tvPersonResponsible)
        val tvComment: TextView = view.findViewById(R.id.tvComment)
        val tvDateQuerySent: TextView = view.findViewById(R.id.tvDateQuerySent)
    }

    interface SubcontractsListListener {
        /**
         * isAccepted is true from the accept button and false from the decline button, and both
         * send the same order id.
         */
        fun onSubcontractConfirmClicked(orderId: String, isAccepted: Boolean)
    }
}
