package ru.garvevo.ui.stats.view_overrides

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * A ListView as tall as all its rows, so it shows every row inside the screen's ScrollView.
 */
class ListViewEx(context: Context, attrs: AttributeSet?) : ListView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Right-shifting by 2 keeps the size inside the 30 bits a MeasureSpec leaves beside its
        // mode, and AT_MOST lets the list take the height of all its rows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
