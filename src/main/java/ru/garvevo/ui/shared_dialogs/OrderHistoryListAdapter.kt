/*
 * Binds `OrderHistory` records into rows of a `RecyclerView` list, one row per record in the order
 * given. Callers push a whole list through `setList`, and each row inflates the layout passed to
 * the constructor. `onBindViewHolder` maps fields to views, and shows or hides optional sections
 * depending on whether their data is present. `ViewHolder` looks up each view id once, so binding
 * only sets text, icons and visibility.
 */
package ru.garvevo.ui.shared_dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import ru.garvevo.R
import ru.garvevo.storage.Constants
import ru.garvevo.storage.remote.entities.OrderHistory
import ru.garvevo.utils.CastUtils

class OrderHistoryListAdapter(
    @LayoutRes
    private val resource: Int,
) :
    RecyclerView.Adapter<OrderHistoryListAdapter.ViewHolder>() {

    /**
     * Nullable elements are allowed here, so callers may pass lists containing nulls.
     */
    private val mList = ArrayList<OrderHistory?>()


    /**
     * The adapter keeps its own list and copies the caller's elements into it, replacing the
     * previous contents entirely; `notifyDataSetChanged` then redraws every row. An empty list
     * clears the view.
     */
    fun setList(list: List<OrderHistory?>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(resource, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A null entry still counts as a row in `getItemCount` but gets no binding at all.
        val orderHistory = mList[position] ?: return

        // заполняем поля соответственно
        orderHistory.date?.let { dateString ->
            val dateTimeString = CastUtils.reformatDateTime(
                strDateTime = dateString,
                formatSrc = "yyyy-MM-dd'T'HH:mm:ss",
                formatDst = "dd.MM.yyyy HH:mm"
            )
            // `CastUtils.reformatDateTime` receives the source pattern with a literal 'T' and
            // seconds, and a target pattern of day.month.year with hours and minutes only.
            holder.tvDateOrderCreated.text = dateTimeString
        }

        // источник заявки
        orderHistory.consumerType?.let { orderSource ->
            Constants.CONSUMER_TYPES_ICONS[orderSource]?.let {
                // An icon is set only when `consumerType` is non-null and has an entry in
                // `CONSUMER_TYPES_ICONS`; otherwise the image view is left as it is.
                holder.ivOrderSource.setBackgroundResource(it)
            }
        }
        // статус заявки
        holder.tvOrderStatus.text = orderHistory.stateName ?: ""

        // признак опротестованной заявки
        holder.tvIsOrderProtested.text = if (orderHistory.isProtest) "Да" else "Нет"

        // причина отмены
        if (orderHistory.state == "CN") {
            // The cancel reason row is visible only when `state` is exactly "CN", and the row is
            // hidden for every other state.
            holder.llOrderCancelReason.visibility = View.VISIBLE
            holder.tvOrderCancelReason.text = orderHistory.cancelReasonName
        } else {
            holder.llOrderCancelReason.visibility = View.GONE
        }

        // имя пользователя
        holder.tvUserName.text = orderHistory.userName ?: ""

        // комментарий
        if (orderHistory.comment.isNullOrBlank().not()) {
            // The comment is shown only when it has non-whitespace text, so a comment of just
            // spaces is hidden, the same as null.
            holder.tvComment.visibility = View.VISIBLE
            holder.tvComment.text = orderHistory.comment
        } else {
            holder.tvComment.visibility = View.GONE
        }

        // принятые меры
        if (orderHistory.measuresTaken.isNullOrBlank().not()) {
            // This branch only runs for non-blank text, so the `?: ""` fallback is never reached.
            holder.llMeasuresTaken.visibility = View.VISIBLE
            holder.tvMeasuresTaken.text = orderHistory.measuresTaken ?: ""
        } else {
            holder.llMeasuresTaken.visibility = View.GONE
        }
    }

    /**
     * The `findViewById` calls assume the inflated layout contains all ten ids; otherwise these
     * non-null properties fail when the holder is created.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvDateOrderCreated: TextView = view.findViewById(R.id.tvDateOrderCreated)
        val ivOrderSource: ImageView = view.findViewById(R.id.ivOrderSource)
        val tvOrderStatus: TextView = view.findViewById(R.id.tvOrderStatus)
        val tvIsOrderProtested: TextView = view.findViewById(R.id.tvIsOrderProtested)
        val tvOrderCancelReason: TextView = view.findViewById(R.id.tvOrderCancelReason)
        val llOrderCancelReason: LinearLayout = view.findViewById(R.id.llOrderCancelReason)
        val tvUserName: TextView = view.findViewById(R.id.tvUserName)
        val tvComment: TextView = view.findViewById(R.id.tvComment)
        val llMeasuresTaken: LinearLayout = view.findViewById(R.id.llMeasuresTaken)
        val tvMeasuresTaken: TextView = view.findViewById(R.id.tvMeasuresTaken)
    }
}
