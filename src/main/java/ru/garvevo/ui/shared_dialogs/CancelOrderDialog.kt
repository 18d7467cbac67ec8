/*
 * Asks the user to confirm cancelling an order, with a free-text comment under a caller-supplied
 * title. Both buttons are routed through onClick by view id. Submit passes the comment text,
 * possibly empty, to the registered listener and closes, while Cancel only closes.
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
import ru.garvevo.App
import ru.garvevo.R
import ru.garvevo.databinding.CancelOrderDialogBinding

class CancelOrderDialog(
    private val activity: Activity,
    private val dlgTitle: String
) :
    Dialog(activity, R.style.AppTheme_PopupOverlay), View.OnClickListener {
    /**
     * Inflated in onCreate and read by initFields in onStart, which relies on onCreate having run
     * first.
     */
    lateinit var vb: CancelOrderDialogBinding
    private var callbackListener: CancelOrderCallbackListener? = null

    interface CancelOrderCallbackListener {
        fun onCancelOrderSubmitted(textComment: String)
    }

    fun setCallbackListener(callbackListener: CancelOrderCallbackListener?) {
        this.callbackListener = callbackListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        vb = CancelOrderDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(vb.root)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        vb.btnSubmit.setOnClickListener(this)
        vb.btnCancel.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        initFields()
    }

    private fun initFields() {
        setCallbackListener(callbackListener)
        vb.tvCancelOrderTitle.text = dlgTitle
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnSubmit -> {
                val commentText = vb.etCancelOrderComment.text.toString()
                // A listener must be registered with setCallbackListener before the user taps
                // Submit, otherwise the !! throws.
                callbackListener!!.onCancelOrderSubmitted(commentText)
                dismiss()
            }
            R.id.btnCancel -> dismiss()
            else -> {}
        }
    }

    fun showMessage(message: String?) {
        // Uses the application-wide App.appInstance rather than the activity passed in as the
        // toast context.
        Toast.makeText(App.appInstance, message, Toast.LENGTH_SHORT).show()
    }
}
