/*
 * Shows a titleless dialog with five rating stars, a comment box and a submit button. The button
 * text and background, the dialog title and the notice all come from the constructor. onCreate
 * inflates the layout and wires the button, and onStart fills the fields and builds the stars
 * adapter each time the dialog starts. A star click stores its position through onItemClick.
 * Submit passes that value and the typed comment to the registered listener, then dismisses the
 * dialog.
 */
package ru.garvevo.ui.shared_dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import ru.garvevo.App
import ru.garvevo.R
import ru.garvevo.databinding.RateAndSubmitTicketDialogBinding
import ru.garvevo.ui.view_helpers.RatingStarsAdapter

class RateAndSubmitTicketDialog (
    private val activity: AppCompatActivity,
    private val dlgTitle: String,
    private val dlgText: String,
    private val btnText: String,
    private val btnResId: Int
) : Dialog(activity, R.style.AppTheme_PopupOverlay), View.OnClickListener, RatingStarsAdapter.ListListener {

    private var callbackListener: RateAndReviewCallbackListener? = null
    /**
     * Stays null until a star is clicked, so a submit without a star choice passes null to the
     * listener.
     */
    private var selectedPos: Int? = null
    var ratingStarsAdapter: RatingStarsAdapter? = null

    lateinit var vb: RateAndSubmitTicketDialogBinding

    fun setCallbackListener(callbackListener: RateAndReviewCallbackListener?) {
        this.callbackListener = callbackListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        vb = RateAndSubmitTicketDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(vb.root)
        // A transparent window background lets the layout's own shape show instead of the theme's
        // dialog frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        vb.btnSubmit.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        initFields()
    }

    private fun initFields() {
        vb.run {
            // rating stars adapter
            ratingStarsAdapter = RatingStarsAdapter(R.layout.item_list_rating_star_small, arrayListOf(1,2,3,4,5))
            ratingStarsAdapter!!.setListner(this@RateAndSubmitTicketDialog)
            setCallbackListener(callbackListener)
            rvRatingStars.adapter = ratingStarsAdapter
            btnSubmit.text = btnText
            // btnResId is a resource id used as the button background.
            btnSubmit.setBackgroundResource(btnResId)
            tvConfirmDeclineTitle.text = dlgTitle
            tvConfirmNotice.text = dlgText
        }
    }

    // click handlers
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnSubmit -> {
                val strReview = vb.etTicketConfirmComment.text.toString()

                // The listener must be set before the dialog is shown; with none, the submit click
                // throws. selectedPos is the star value 1 to 5, as the stars adapter reports it.
                callbackListener!!.onRateAndReviewSubmitted(selectedPos, strReview)
                this.dismiss()
            }
        }
    }

    // region ------ UI ----------------------------------
    fun showMessage(message: String?) {
        Toast.makeText(App.appInstance, message, Toast.LENGTH_SHORT).show()
    }

    interface RateAndReviewCallbackListener {
        fun onRateAndReviewSubmitted(selectedPos: Int?, textReview: String)
    }

    /**
     * Only the position is kept; the RecyclerView argument is not used.
     */
    override fun onItemClick(recyclerView: RecyclerView?, position: Int) {
        selectedPos = position
    }
}
