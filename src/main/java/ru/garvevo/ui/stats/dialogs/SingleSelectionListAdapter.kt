package ru.garvevo.ui.stats.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import kotlin.Pair

import ru.garvevo.R

class SingleSelectionListAdapter(context: Context?, resource: Int) : ArrayAdapter<Pair<String, String>>(context!!, resource) {
    /**
     * This list drives what is displayed. Items added through the superclass's add methods are
     * never shown, because getCount and getItem read only from here.
     */
    private val mList: MutableList<Pair<String, String>> = ArrayList()
    var mListner: IMsgPatternListListener? = null
    fun setList(list: List<Pair<String, String>>?) {
        mList.clear()
        // The argument must be non-null. Its elements are copied, so later changes to the caller's
        // list appear only after another setList call.
        mList.addAll(list!!)
        notifyDataSetChanged()
    }

    fun setListner(listner: IMsgPatternListListener?) {
        this.mListner = listner
    }

    override fun getCount(): Int {
        return mList.size
    }

    override fun getItem(position: Int): Pair<String, String> {
        return mList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Any exception from inflation or binding is printed and swallowed. If no view was created by
     * then, the final !! throws.
     */
    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        var view = view
        try {
            var viewHolder: ViewHolder?
            if (view == null) {
                val vi = context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                view = vi.inflate(R.layout.item_list_simple, null)
                viewHolder = ViewHolder(view)
                view.tag = viewHolder
            } else {
                viewHolder = view.tag as ViewHolder
            }
            //Связываем значения
            bindViewHolder(viewHolder, position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view!!
    }

    private fun bindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        holder.btnItemName.text = item.second
        // The listener is looked up at click time, so a listener set after binding is still
        // called. The closure captures the pair itself, not its position.
        holder.btnItemName.setOnClickListener {
            if (mListner != null) {
                mListner!!.onItemSelected(item)
            }
        }
    }

    class ViewHolder(view: View?) {
        val btnItemName: Button
        init {
            btnItemName = view!!.findViewById<View>(R.id.btnItemName) as Button
        }
    }

    interface IMsgPatternListListener {
        fun onItemSelected(selection: Pair<String, String>?)
    }

}
