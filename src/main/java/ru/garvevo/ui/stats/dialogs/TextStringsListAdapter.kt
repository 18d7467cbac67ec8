package ru.garvevo.ui.stats.dialogs

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import ru.garvevo.R

/**
 * The layout given as resource must contain the four view ids that ViewHolder looks up.
 */
class TextStringsListAdapter(context: Context?, private val resource: Int, private val colors : ArrayList<Int>) : ArrayAdapter<Any>(context!!, resource) {
    private val mList: MutableList<Pair<String, Int>> = ArrayList()
    private var mListner: IMsgPatternListListener? = null

    fun setList(list: List<Pair<String, Int>>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    fun setListner (listner: IMsgPatternListListener?){
        mListner = listner
    }

    override fun getCount(): Int {
        return mList.size
    }

    /**
     * Positions past the end return null instead of throwing. A negative position still throws
     * from the list.
     */
    override fun getItem(position: Int): Pair<String, Int>? {
        if (position < mList.size){
            return mList[position]
        }
        return null
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        var view = view
        var viewHolder: ViewHolder?
        if (view == null) {
            val vi = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = vi.inflate(resource, null)
            viewHolder = ViewHolder(view)
            view.tag = viewHolder
        } else {
            viewHolder = view.tag as ViewHolder
        }
        //Связываем значения
        bindViewHolder(viewHolder, position)

        return view!!
    }

    private fun bindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        // The listener is dereferenced with !!, so it must be set before a row is tapped. The
        // click handler is replaced on every bind, so a recycled view reports its current
        // position.
        holder.llItemListCancels.setOnClickListener { mListner!!.OnItemSelected(position) }
        val spotBackground = holder.vPaintedSpot.background as GradientDrawable
        // mutate() gives this row's drawable its own state. Without it, setColor could change the
        // shared background of every row inflated from the same drawable resource.
        spotBackground.mutate()
        // With three rows, colors needs indices 0..2. A shorter list throws
        // IndexOutOfBoundsException when that row is bound.
        spotBackground.setColor(colors[position])
        holder.tvCancelReason.text = item.first
        // For example, the pair ("Damage", 5) displays "5 шт.".
        holder.tvCancelsQuant.text = item.second.toString() + " шт."
    }

    inner class ViewHolder(view: View) {
        val llItemListCancels: LinearLayout
        val vPaintedSpot: View
        val tvCancelReason: TextView
        val tvCancelsQuant: TextView
        
        init {
           llItemListCancels = view.findViewById<LinearLayout>(R.id.llItemListCancels)
            vPaintedSpot = view.findViewById<View>(R.id.vPaintedSpot)
            tvCancelReason = view.findViewById<TextView>(R.id.tvCancelReason)
            tvCancelsQuant = view.findViewById<TextView>(R.id.tvCancelsQuant)
        }
    }

    /** Listener Interface*/
    interface IMsgPatternListListener {
        /**
         * Receives the row position, not the pair. The pair can be recovered with getItem, which
         * returns null if the position is out of range.
         */
        fun OnItemSelected(selNumber: Int)
    }
}
