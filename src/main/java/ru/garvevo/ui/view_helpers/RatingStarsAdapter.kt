/*
 * Draws a row of star images, one for each entry in values, filling every star up to and including
 * the selected index and leaving the rest empty. Unless readOnly, tapping a star sends a 1-based
 * rating and the attached RecyclerView to the listener, then stores the 0-based index and rebinds
 * every star. mRecyclerView is set only in onAttachedToRecyclerView, so the adapter must be
 * attached before any click is handled.
 */
package ru.garvevo.ui.view_helpers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ru.garvevo.R

class RatingStarsAdapter(private val resource: Int, private val values: List<Int>, val readOnly: Boolean = false) : RecyclerView.Adapter<RatingStarsAdapter.ViewHolder>() {

    lateinit var mRecyclerView: RecyclerView
    var mListner: ListListener? = null
    /**
     * Zero-based index of the last filled star; null leaves every star empty.
     */
    var selItem: Int? = null

    fun setListner(listner: ListListener) {
        this.mListner = listner
    }

    interface ListListener {
        fun onItemClick(recyclerView: RecyclerView?, position: Int)
    }


    override fun getItemCount(): Int = values.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(resource, parent, false))

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (selItem != null) {
            // For example, selItem 2 fills positions 0, 1 and 2, and positions 3 onward show the
            // empty star.
            if (position <= selItem!!) {
                holder.ivRatingStar.setImageResource(R.drawable.ic_yellow_star)
            } else {
                holder.ivRatingStar.setImageResource(R.drawable.ic_yellow_empty_star)
            }
        } else {
            holder.ivRatingStar.setImageResource(R.drawable.ic_yellow_empty_star)
        }

        if (!readOnly) {
            holder.ivRatingStar.setOnClickListener {
                // The listener runs before selItem changes. Position 4 is reported as rating 5.
                mListner?.onItemClick(mRecyclerView, position + 1)
                updateSelItem(position)
            }
        }
    }

    fun updateSelItem(position: Int) {
        selItem = position
        // A full rebind is needed because the fill of every star depends on selItem, not just the
        // tapped one.
        this.notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivRatingStar: ImageView = view.findViewById(R.id.ivRatingStar)
    }
}
