/*
 * Shows a list of orders in a RecyclerView and sends row taps and menu choices to an optional
 * listener. setList replaces the held orders and redraws. onCreateViewHolder inflates the layout
 * passed to the constructor, and onBindViewHolder fills a ViewHolder's cached views from the Order
 * at that position. Tapping a row calls orderSelected. Tapping the three-dot frame opens a
 * three-button dialog, and the pressed button becomes an action string for actionSelected. With no
 * listener set, taps only open or close the dialog.
 */
package ru.garvevo.ui.orders.order_list

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import ru.garvevo.R
import ru.garvevo.storage.Constants
import ru.garvevo.storage.entities.Order
import ru.garvevo.utils.CastUtils
import ru.garvevo.utils.ViewUtils

class OrderListAdapter(private val activity: Activity, private @LayoutRes val resource: Int) : RecyclerView.Adapter<OrderListAdapter.ViewHolder>() {

    private val mList: MutableList<Order> = mutableListOf()
    private var mListner: OrdersListListener? = null

    fun setList(list: List<Order>) {
        // The adapter keeps its own list, so changes the caller makes to the passed list later do
        // not reach the rows until setList is called again.
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    fun setListner(listner: OrdersListListener?){
        mListner = listner
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun selectAction(order: Order){
        // The helper's result is null-checked, so if it returns null no dialog is shown and the
        // listener is never called.
        ViewUtils.okNeutralCancelAlertDialog(activity,
                DialogInterface.OnClickListener { alertDialog: DialogInterface, selection: Int ->
                    val selectedAction = when (selection) {
                        // The listener gets one of the four words "delete", "history", "copy" or
                        // "nothing".
                        DialogInterface.BUTTON_NEGATIVE  -> "delete"
                        DialogInterface.BUTTON_NEUTRAL   -> "history"
                        DialogInterface.BUTTON_POSITIVE  -> "copy"
                        else                                         -> "nothing"
                    }
                    // The dialog is closed before the listener runs, so the listener can open its
                    // own dialog or screen.
                    alertDialog.dismiss()
                    mListner?.actionSelected(order, selectedAction)
                },
                "Выберите действие",
                "",
                "Копировать заявку",
                "Отменить заявку",
                "История заявки",
                true
        )?.show()
    }

    /**
     * Each view is looked up once when the row is created. The layout passed to the adapter must
     * contain every one of these ids, because the fields are non-null.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val llOrderItem: LinearLayout = view.findViewById(R.id.llOrderItem)
        val vPriority: View = view.findViewById(R.id.vPriority)
        val ivOrderType: ImageView = view.findViewById(R.id.ivOrderType)
        val ivOrderSource: ImageView = view.findViewById(R.id.ivOrderSource)
        val tvDateOrderCreated: TextView = view.findViewById(R.id.tvDateOrderCreated)
        val tvDateVehicleArrived: TextView = view.findViewById(R.id.tvDateVehicleArrived)
        val tvCustomerCompanyName: TextView = view.findViewById(R.id.tvCustomerCompanyName)
        val tvCustomerDepartmentName: TextView = view.findViewById(R.id.tvCustomerDepartmentName)
        val llVehicleNumber: LinearLayout = view.findViewById(R.id.llVehicleNumber)
        val tvOrderStatus: TextView = view.findViewById(R.id.tvOrderStatus)
        val tvOrderNumber: TextView = view.findViewById(R.id.tvOrderNumber)
        val tvVehicleNumber: TextView = view.findViewById(R.id.tvVehicleNumber)
        val flVertThreePoints: FrameLayout = view.findViewById(R.id.flVertThreePoints)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(resource, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val o: Order = mList[position] ?: return

        // A lookup with no matching key sets nothing, so a reused row keeps the background from
        // the last order bound to it.
        Constants.PRIORITY_COLORS_INT[o.priority]?.let { holder.vPriority.setBackgroundResource(it) }
        Constants.ORDER_TYPES_ICONS[o.orderType]?.let { holder.ivOrderType.setBackgroundResource(it) }
        o.consumerType?.let { Constants.CONSUMER_TYPES_ICONS[it]?.let { icoId -> holder.ivOrderSource.setBackgroundResource(icoId) } }

        holder.tvOrderStatus.text = o.stateName ?: ""
        holder.tvOrderNumber.text = o.number ?: ""

        // Both branches set visibility because rows are reused, and a row that had a vehicle must
        // hide the block again.
        o.vehicleName?.let {
            holder.llVehicleNumber.visibility = View.VISIBLE
            holder.tvVehicleNumber.text = it
        } ?: run { holder.llVehicleNumber.visibility = View.GONE }

        // Dates arrive as "2024-03-05T14:30:00" and display as "05.03.2024 14:30"; a null date
        // clears the text.
        holder.tvDateOrderCreated.text = o.createDate?.let { CastUtils.reformatDateTime(it, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy HH:mm") } ?: ""

        holder.tvDateVehicleArrived.text = o.rentStartDate?.let { CastUtils.reformatDateTime(it, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy HH:mm") } ?: ""

        // Keeps only the text before the first '(', e.g. "Acme (Moscow)" becomes "Acme ".
        // A null name shows "Нет данных".
        holder.tvCustomerCompanyName.text = o.customerCompanyName?.substringBefore('(') ?: "Нет данных"
        holder.tvCustomerDepartmentName.text = o.customerDepartmentName?.substringBefore('(') ?: "Нет данных"

        // Listeners are set again on every bind so that each click uses the order now shown in the
        // row.
        holder.flVertThreePoints.setOnClickListener { selectAction(o) }
        holder.llOrderItem.setOnClickListener { mListner?.orderSelected(o) }
    }

    interface OrdersListListener{
        fun orderSelected(order: Order?)
        fun actionSelected(order: Order, strAction: String)
    }
}
