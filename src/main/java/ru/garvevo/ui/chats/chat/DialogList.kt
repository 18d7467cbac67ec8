/*
 * Shows a modal list: an optional title, the given strings one per row in the platform's
 * single-line list item, and one button with the supplied text that dismisses the dialog. The view
 * binding is inflated in onCreate, so vb must not be read before the dialog is created.
 */
package ru.garvevo.ui.chats.chat

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ArrayAdapter
import ru.garvevo.R
import ru.garvevo.databinding.DialogListBinding

class DialogList(private val context: Context, private val dialogTitle: String, private val lStrings: List<String>, private val btnText: String):
        Dialog(context, R.style.AppTheme_PopupOverlay), View.OnClickListener {
    lateinit var vb: DialogListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        vb = DialogListBinding.inflate(LayoutInflater.from(context))
        setContentView(vb.root)
        // Clears the window background so only the inflated layout's own drawing shows.
        this.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        vb.btnClose.setOnClickListener(this)
        initFields()
    }

    private fun initFields() {
        // An empty title hides the title view instead of showing a blank line.
        if (dialogTitle.isEmpty()) vb.tvAlertDialogTitle.visibility = View.GONE else vb.tvAlertDialogTitle.text = dialogTitle
        val adapter = ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, lStrings)
        vb.lvTextStrings.adapter = adapter
        vb.btnClose.text = btnText
    }

    override fun onClick(v: View) {
        // Only the close button has this listener, so every click here dismisses the dialog.
        when (v.id) {
            R.id.btnClose -> dismiss()
            else -> dismiss()
        }
    }
}
