/*
 * Shows a list of arbitrary objects as buttons, each labelled with the object's toString, and
 * reports a tapped object to the registered listener. setList replaces the whole list and redraws
 * every row. The listener may be set before or after binding, because it is read at tap time.
 */
package ru.garvevo.ui.shared_dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import ru.garvevo.R

class SelectFromListAdapter(private val resource: Int) : RecyclerView.Adapter<SelectFromListAdapter.ViewHolder>() {
    private val mList: MutableList<Any?> = ArrayList()
    private var mListner: IMsgPatternListListener? = null
    private var selectedId: String? = null

    fun setList(list: List<Any?>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    fun setListner(listner: IMsgPatternListListener) {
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
        val item = mList[position]
        // Null entries are left unbound and get no click handler, since the listener accepts only
        // non-null items.
        if (item == null) {
            return
        }
        holder.btnName.text = item.toString()
        holder.btnName.setOnClickListener {
            if (mListner != null) {
                mListner!!.OnItemSelected(item)
            }
        }
    }

    interface IMsgPatternListListener {
        fun OnItemSelected(selItem: Any)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The inflated resource layout must contain a Button with id btnItemName.
         */
        val btnName: Button = view.findViewById(R.id.btnItemName)

    }
}
