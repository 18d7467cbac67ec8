/*
 * Shows the given NatureOfWork items as a checkbox list under a title and reports whether the user
 * confirmed or cancelled. MultiSelectFromListAdapter writes checkbox changes into the items as
 * they happen, so the caller reads the chosen items from its own list, and Cancel does not undo
 * them. The views are bound in onStart, each time the dialog starts, after onCreate has inflated
 * the layout.
 */
package ru.garvevo.ui.shared_dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import ru.garvevo.R
import ru.garvevo.databinding.MultiSelectFromListDialogBinding
import ru.garvevo.storage.Constants
import ru.garvevo.storage.entities.NatureOfWork

class MultiSelectFromListDialog(
    private val activity: Activity?,
    private val title: String?,
    private val objects: List<NatureOfWork>
) : Dialog(activity!!, R.style.AppTheme_PopupOverlay), View.OnClickListener {
    lateinit var vb: MultiSelectFromListDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        vb = MultiSelectFromListDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(vb.root)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onStart() {
        super.onStart()
        initFields()
    }

    /**
     * onSelectionFinish sends CONFIRM to onConfirm and any other value, CANCEL or null, to
     * onCancel; all three have default bodies, so an implementer overrides only the ones it needs.
     */
    interface ConfirmCancelCallbackListener {
        fun onSelectionFinish(selection: Constants.ConfirmCancel?) {
            if (selection == Constants.ConfirmCancel.CONFIRM) onConfirm() else onCancel()
        }
        fun onConfirm() {}
        fun onCancel() {}
    }

    private var callbackListener: ConfirmCancelCallbackListener? = null
    fun setCallbackListener(callbackListener: ConfirmCancelCallbackListener) {
        this.callbackListener = callbackListener
    }

    private fun initFields() {
        vb.lToolbarGray.tvBackHomeAsUp.visibility = View.GONE
        vb.lToolbarGray.tvToolbarTitle.text = title
        vb.tvCancel.setOnClickListener(this)
        vb.tvConfirm.setOnClickListener(this)
        // Each start builds a fresh adapter over objects, so the checkboxes are redrawn from the
        // items' isSelected flags.
        val adapter = MultiSelectFromListAdapter(R.layout.item_list_multiselect)
        vb.rvSelectFromList.adapter = adapter
        adapter.setList(objects)
        vb.rvSelectFromList.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.HORIZONTAL
            )
        )
    }

    fun showMessage(message: String?) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }


    /**
     * Both buttons need a listener from setCallbackListener first, since the !! throws otherwise;
     * the listener is notified before dismiss is called.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvCancel -> {
                callbackListener!!.onSelectionFinish(Constants.ConfirmCancel.CANCEL)
                dismiss()
            }
            R.id.tvConfirm -> {
                callbackListener!!.onSelectionFinish(Constants.ConfirmCancel.CONFIRM)
                dismiss()
            }
        }
    }
}
