/*
 * Shows one order and its ticket, and while the ticket is in state 'N' lets the user open one of
 * two rate-and-submit dialogs. The dialogs pass their result to the presenter with 'R' or 'C'
 * after a yes/no check. onCreate builds the layout, creates the presenter, hands it the intent
 * extras, fills the views from the presenter's order and then signals readiness. initViews
 * therefore depends on setArgs having run first. Both back and toolbar-up navigation hide the soft
 * keyboard and finish the activity.
 */
package ru.garvevo.ui.tickets_ticket_confirmation

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewStub

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleObserver

import ru.garvevo.R
import ru.garvevo.databinding.TicketConfirmationActivityBinding
import ru.garvevo.storage.entities.Order
import ru.garvevo.ui.base.BaseActivity
import ru.garvevo.ui.shared_dialogs.RateAndSubmitTicketDialog
import ru.garvevo.ui.tickets.ticket_confirmation.TicketConfirmationContract
import ru.garvevo.ui.tickets.ticket_confirmation.TicketConfirmationPresenter
import ru.garvevo.utils.CastUtils
import ru.garvevo.utils.DateTimeUtils
import ru.garvevo.utils.ViewUtils

class TicketConfirmationActivity: BaseActivity(), TicketConfirmationContract.View {

    private var startForResult: ActivityResultLauncher<Intent>? = null

    /**
     * Created in onCreate and also registered as a lifecycle observer, so the presenter instance
     * must implement LifecycleObserver or the cast in onCreate throws.
     */
    private lateinit var mPresenter: TicketConfirmationContract.Presenter

    /**
     * Bound to the layout inflated into the stub, not to app_bar_main itself.
     */
    lateinit var vb: TicketConfirmationActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.app_bar_main)

        // app_bar_main acts as a shell holding the toolbar; the screen's own layout is swapped
        // into the stub and inflated there.
        val vViewStub = findViewById<ViewStub>(R.id.vViewStub)
        vViewStub?.layoutResource = R.layout.ticket_confirmation_activity
        val view = vViewStub?.inflate()

        // If the stub is not found, the binding is built from a blank View instead of the inflated
        // layout.
        vb = TicketConfirmationActivityBinding.bind(view ?: View(this))

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }


        // Order matters: attachView and setArgs must precede initViews, because initViews reads
        // the order through getOrder.
        mPresenter = TicketConfirmationPresenter(this)
        lifecycle.addObserver(mPresenter as LifecycleObserver)

        mPresenter.attachView(this@TicketConfirmationActivity)
        mPresenter.setArgs(intent.extras)

        initViews()

        mPresenter.viewIsReady()
    }

    private fun initViews() {

        // The title starts empty so that only an order with a ticket gets a numbered title.
        title = ""

        val order = mPresenter.getOrder()

        vb.tvCustomer.text = order.customerCompanyName
        vb.tvCustomerDepartment.text = order.customerDepartmentName
        // Each nullable field is written only when present; otherwise its view keeps the text from
        // the layout.
        order.rentTime?.let {
            val formatedTime = DateTimeUtils.getTimeFromMinutes(it)
            vb.tvRentTimeOrder.text = formatedTime
        }
        order.equipmentTime?.let {
            val formatedTime = DateTimeUtils.getTimeFromMinutes(it)
            vb.tvEquipmentTimeOrder.text = formatedTime
        }
        order.mileage?.let {
            vb.tvMileageOrder.text = it.toString()
        }
        order.ticket?.let { ticket ->

            vb.tvTicketState.text = ticket.stateName

            title = "Талон № ${ticket.number}"
            vb.tvWaybillNumber.text = ticket.wayDocNumber
            vb.tvDriverFIO.text = ticket.driverName
            vb.tvVehicleRegNumber.text = ticket.vehicleNumber

            ticket.startDate?.let {
                // Converts the stored date-time pattern to day.month.year hours:minutes for
                // display; the end date uses the same conversion.
                val startDate = CastUtils.reformatDateTime(it, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy HH:mm")
                vb.tvDateVehicleArrived.text = startDate
            }
            ticket.endDate?.let {
                val endDate = CastUtils.reformatDateTime(it, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy HH:mm")
                vb.tvDateVehicleDepartured.text = endDate
            }
            ticket.confirmedTime?.let {
                val formatedTime = DateTimeUtils.getTimeFromMinutes(it)
                vb.tvRentTimeTicket.text = formatedTime
            }
            ticket.equipmentTime?.let {
                val formatedTime = DateTimeUtils.getTimeFromMinutes(it)
                vb.tvEquipmentTimeTicket.text = formatedTime
            }
            ticket.mileage?.let {
                vb.tvMileageTicket.text = it.toString()
            }
            // Only state 'N' gets working buttons and any other state hides them. With no ticket
            // at all, neither branch runs and the buttons stay as laid out.
            if (ticket.state == 'N') {

                // Both dialogs are built once here, so each click reshows the same instance; null
                // start date, number or waybill number become empty strings.
                val ratingAndConfirmationRDialog = openRateAndConfirmDialog(
                    'R',
                    ticket.startDate ?: "",
                    ticket.number ?: "",
                    ticket.wayDocNumber ?: ""
                )
                vb.btnTicketConfirm.setOnClickListener {
                    ratingAndConfirmationRDialog.show()
                }

                val ratingAndConfirmationCDialog = openRateAndConfirmDialog(
                    'C',
                    ticket.startDate ?: "",
                    ticket.number ?: "",
                    ticket.wayDocNumber ?: ""
                )
                vb.btnTicketDecline.setOnClickListener {
                    ratingAndConfirmationCDialog.show()
                }
            }
            else {
                vb.btnTicketConfirm.visibility = View.GONE
                vb.btnTicketDecline.visibility = View.GONE
            }
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedInvoked()
        return true
    }

    /**
     * super is not called; finishing is done by onBackPressedInvoked instead.
     */
    override fun onBackPressed() {
        onBackPressedInvoked()
    }

    fun onBackPressedInvoked() {
        ViewUtils.hideSoftKeyboard(this)
        finish()
    }

    /**
     * Delegates to the presenter, so it is usable only after onCreate has assigned mPresenter;
     * before that the lateinit access throws.
     */
    fun getOrder(): Order {
        return mPresenter.getOrder()
    }

    private fun openRateAndConfirmDialog(ticketState: Char, startDate:String, number:String, wayDocNumber:String): RateAndSubmitTicketDialog {
        // Any state other than 'R' gets the second label, the red button drawable and an empty
        // explanatory text.
        val name = if (ticketState == 'R') "Подписать" else "Отклонить"
        val confirmBtnTitle = if (ticketState == 'R') "Подтвердить" else "Отклонить"
        val drawableId = if (ticketState == 'R') R.drawable.btn_selector_green_10dp_rounded else R.drawable.btn_selector_red_10dp_rounded
        // Only the date part is kept here, with the time dropped from the reformatted start date.
        val dlgTitle = "$name выполненную перевозку № $number от ${CastUtils.reformatDateTime(startDate, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy")} ?"
        val dlgText = if (ticketState == 'R')
            "(Согласовывая перевозку Вы автоматически подписываете обьем работы по ней в Путевом листе № $wayDocNumber и Талоне Заказчика № $number)"
        else
            ""
        val ratingAndConfirmationDialog =
            RateAndSubmitTicketDialog(this, dlgTitle, dlgText, confirmBtnTitle, drawableId)
        ratingAndConfirmationDialog.setCallbackListener(object : RateAndSubmitTicketDialog.RateAndReviewCallbackListener{
            override fun onRateAndReviewSubmitted(selectedPos: Int?, textReview: String) {

                // Submitting the rating does not act at once but opens a second confirmation
                // dialog. Only the positive button hides both buttons and forwards the state,
                // position and review to the presenter. Any other button just dismisses the
                // dialog, leaving the ticket actionable.
                ViewUtils.okCancelAlertDialog(
                    this@TicketConfirmationActivity,
                    { dialog, which ->
                        when (which) {
                            DialogInterface.BUTTON_POSITIVE -> {
                                vb.btnTicketConfirm.visibility = View.GONE
                                vb.btnTicketDecline.visibility = View.GONE
                                mPresenter.onRateAndConfirmSet(ticketState, selectedPos, textReview)
                            }
                        }
                        dialog.dismiss()
                    },
                    "Требуется подтверждение",
                    "Вы уверены ?",
                    "Да",
                    "Отмена"
                )
            }
        })
        return ratingAndConfirmationDialog
    }

}
