/*
 * Shows pairs of vehicle option name and value in a RecyclerView, binding each IdNameSimple to two
 * TextViews inflated from the layout passed in.
 */
package ru.garvevo.ui.orders.order_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.garvevo.R
import ru.garvevo.storage.entities.IdNameSimple

/**
 * The layout in resource must contain both tvVehicleOptionTitle and tvVehicleOptionValue, or the
 * ViewHolder lookups fail.
 */
class VehicleOptionsListAdapter(private val resource: Int)
    : RecyclerView.Adapter<VehicleOptionsListAdapter.ViewHolder>() {

    private val mList: MutableList<IdNameSimple> = mutableListOf()

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list don't
     * affect it. notifyDataSetChanged then rebinds every row.
     */
    fun setList(list: List<IdNameSimple>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(resource, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vehicleOption = mList[position] ?: return

        holder.tvVehicleOptionTitle.text = vehicleOption.name
        holder.tvVehicleOptionValue.text = vehicleOption.valueName
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvVehicleOptionTitle: TextView = view.findViewById(R.id.tvVehicleOptionTitle)
        val tvVehicleOptionValue: TextView = view.findViewById(R.id.tvVehicleOptionValue)
    }

}
