/*
 * Shows a list picker dialog with a gray toolbar holding a title and a back control, above a list
 * of the given objects drawn by SelectFromListAdapter. Choosing an item forwards it to the
 * CallbackListener set with setListner and closes the dialog. The back control closes it with no
 * callback. The window has no title and a transparent background.
 */
package ru.garvevo.ui.shared_dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import ru.garvevo.R
import ru.garvevo.databinding.SelectFromListDialogBinding

/**
 * activity is declared nullable but is unwrapped with !! to give the Dialog its context, so
 * passing null throws at construction.
 */
class SelectFromListDialog(private val activity: Activity?, private val title: String?, private val objects: List<Any?>) : Dialog(
    (activity!!), R.style.AppTheme_PopupOverlay
), SelectFromListAdapter.IMsgPatternListListener {
    
    lateinit var vb: SelectFromListDialogBinding
    private var listner: CallbackListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        vb = SelectFromListDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(vb.root)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    override fun onStart() {
        super.onStart()
        initFields()
    }

    fun setListner(listner: CallbackListener) {
        this.listner = listner
    }

    /**
     * Runs on every onStart, so each showing builds a fresh adapter from objects.
     */
    private fun initFields() {
        vb.run {

            lToolbarGray.tvBackHomeAsUp.setOnClickListener {
                dismiss()
            }

            lToolbarGray.tvToolbarTitle.text = title

            val adapter = SelectFromListAdapter(R.layout.item_list_simple)

            rvSelectFromList.adapter = adapter
            adapter.setList(objects)
            adapter.setListner(this@SelectFromListDialog)
            rvSelectFromList.addItemDecoration(DividerItemDecoration(context, RecyclerView.HORIZONTAL))
        }
    }

    // UI
    fun showMessage(message: String?) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    interface CallbackListener {
        fun onItemChosen(selItem: Any)
    }

    /**
     * The listener is called first, and the dialog then closes after any selection, whether or not
     * a listener is set.
     */
    override fun OnItemSelected(selItem: Any) {
        if (listner != null) {
            listner!!.onItemChosen(selItem)
        }
        dismiss()
    }
}
