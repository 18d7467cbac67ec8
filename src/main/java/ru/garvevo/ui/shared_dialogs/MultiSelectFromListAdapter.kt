/*
 * Binds a list of NatureOfWork items to rows holding a checkbox and a name, and stores each
 * checkbox change directly in that item's isSelected flag. setList copies only the references into
 * its own list, so those flags change on the very objects the caller passed in.
 */
package ru.garvevo.ui.shared_dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.garvevo.R
import ru.garvevo.storage.entities.NatureOfWork

/**
 * resource is the row layout and must contain views with the ids chkbox and tvName for ViewHolder
 * to find.
 */
class MultiSelectFromListAdapter(private val resource: Int) :
    RecyclerView.Adapter<MultiSelectFromListAdapter.ViewHolder>() {

    private var selectedId: String? = null
    private val mList: MutableList<NatureOfWork> = ArrayList()

    fun setList(list: List<NatureOfWork>) {
        this.mList.clear()
        this.mList.addAll(list)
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
        val curr = mList[position]
        // The checkbox is redrawn from the item on every bind, so a recycled row never shows the
        // state of the item it held before.
        holder.chkbox.isChecked = curr.isSelected
        holder.tvName.text = curr.name
        // The listener is set again on every bind so that a recycled row writes to the item it now
        // shows.
        holder.chkbox.setOnClickListener {
            curr.isSelected = holder.chkbox.isChecked
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val chkbox: CheckBox = view.findViewById(R.id.chkbox)
        val tvName: TextView = view.findViewById(R.id.tvName)
    }
}
