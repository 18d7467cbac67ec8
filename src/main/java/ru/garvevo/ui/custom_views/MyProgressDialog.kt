/*
 * Non-cancelable AlertDialog with a transparent window background that displays the progress bar
 * layout.
 */
package ru.garvevo.ui.custom_views

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import ru.garvevo.R

class MyProgressDialog(context: Context) : AlertDialog(context) {
    init {
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
    }

    override fun show() {
        super.show()
        // Set after super.show(), so this layout replaces the content the dialog sets up while
        // being shown.
        setContentView(R.layout.progress_bar_layout)
    }
}
