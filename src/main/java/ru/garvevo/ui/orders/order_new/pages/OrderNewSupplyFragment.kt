/*
 * Edits one page of an order held by the host activity, reached through mListener. initViews fills
 * the fields from the host's order on each onStart and wires the date picker, address dialogs and
 * focus-loss saves. Values go back to the host as soon as they are picked or a field loses focus.
 * areAllFieldsFilledUp checks the required fields, saves them again, reports the result to the
 * host and shows one dialog listing every missing field. The host decides whether this is a period
 * order, which switches on the week days and the daily duration.
 */
package ru.garvevo.ui.orders.order_new.pages

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar
import ru.garvevo.databinding.OrderNewSupplyFragmentBinding
import ru.garvevo.storage.Prefs
import ru.garvevo.storage.remote.entities.AddressSuggestion
import ru.garvevo.ui.base.BaseFragment
import ru.garvevo.ui.orders.order_new.OrderNewNavFragInteractionListener
import ru.garvevo.ui.shared_dialogs.AddressSelectionDialog
import ru.garvevo.ui.shared_dialogs.PickAddressFromMapDialog
import ru.garvevo.utils.CastUtils
import ru.garvevo.utils.ViewUtils

/**
 * Page "Подача": dates (one date-time pair, or a range with week days for a period order),
 * the works address and the end address (search or map), rent duration and planned distance.
 */
class OrderNewSupplyFragment : BaseFragment(), AddressSelectionDialog.CallbackListener, PickAddressFromMapDialog.CallbackListener {

    /**
     * Set in onActivityCreated; while it is null, calls through it are skipped.
     */
    var mListener: OrderNewNavFragInteractionListener? = null
    private var vb: OrderNewSupplyFragmentBinding? = null
    /**
     * Epoch milliseconds of the chosen start; both it and rentEnd must be set for the page to
     * pass.
     */
    private var rentStart: Long? = null
    private var rentEnd: Long? = null
    /**
     * Remembers which field opened the search dialog, since that dialog's callback does not say
     * which side it belongs to.
     */
    private var isEndAddressSearch = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        vb = OrderNewSupplyFragmentBinding.inflate(inflater, container, false)
        return vb!!.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so the fields are refilled from the host's order and the listeners
        // set again whenever the page returns.
        initViews()
    }

    private fun isDatesRange() = mListener?.isOrderOfDatesRange() == true

    // Sunday first, as Calendar.DAY_OF_WEEK - 1 indexes rentWeekDays
    private fun weekDayBoxes() = vb!!.run { listOf(chkSunday, chkMonday, chkTuesday, chkWednesday, chkThursday, chkFriday, chkSaturday) }

    private fun initViews() {
        val order = mListener?.getOrder()
        vb!!.llDaysOfWeek.visibility = if (isDatesRange()) View.VISIBLE else View.GONE
        // The distance field is shown only for the RZD project code; checkAndSavePlanningDistance
        // skips it otherwise.
        val isRzd = "RZD" == Prefs.getInstance()!!.transpProjectCode
        vb!!.llPlanningDistance.visibility = if (isRzd) View.VISIBLE else View.GONE

        if (order != null) {
            rentStart = mListener?.getDateTimeRentStart()
            // The start comes from the host and the end from the order's rentEndDate; an
            // unparsable end leaves rentEnd null.
            rentEnd = CastUtils.toDateTime(order.rentEndDate)?.time
            showRentRange()
            order.rentAddress?.let { vb!!.actvRentStartAddress.setText(it, false) }
            // The end address is the order's first address point of type "EN", if there is one.
            order.addressPoints?.firstOrNull { it.type == "EN" }?.let { vb!!.actvRentEndAddress.setText(it.address, false) }
            // Index 0 is Sunday; indices above 6 are ignored.
            order.rentWeekDays.forEachIndexed { i, checked -> if (i < 7) weekDayBoxes()[i].isChecked = checked }
            // A period order keeps a daily duration, a single order a total one, both in minutes.
            val minutes = if (isDatesRange()) order.rentTimeDaily else order.rentTime
            // Minutes are shown as whole hours by integer division, so 150 becomes 2.
            minutes?.let { vb!!.etRentDuration.setText("${it / 60}") }
            order.mileage?.let { vb!!.etPlanningDistance.setText(it.toString()) }
        }

        vb!!.actvDateTimeRentRange.setOnClickListener { pickRentRange() }
        // The field and its end icon both open the same two-step picker.
        vb!!.tilDateTimeRentRange.setEndIconOnClickListener { pickRentRange() }

        vb!!.actvRentStartAddress.setOnClickListener { showAddressSearch(false) }
        vb!!.actvRentEndAddress.setOnClickListener { showAddressSearch(true) }
        // The works address field's map icon picks a start address; the end field's icon picks an
        // end address.
        initMapIcon(vb!!.tilWorksAddress, true)
        initMapIcon(vb!!.tilRentEndAddress, false)

        vb!!.etRentDuration.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) checkAndSaveRentDuration() }
        vb!!.etPlanningDistance.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) checkAndSavePlanningDistance() }
    }

    private fun initMapIcon(til: TextInputLayout, isStartAddress: Boolean) {
        // Custom mode replaces the layout's end icon with the map icon and its click handler.
        til.endIconMode = TextInputLayout.END_ICON_CUSTOM
        til.setEndIconDrawable(android.R.drawable.ic_menu_mapmode)
        til.endIconContentDescription = "Выбрать на карте"
        til.setEndIconOnClickListener {
            // A new dialog is built on each tap, with the page's view lifecycle and the side of
            // its field.
            PickAddressFromMapDialog(requireActivity(), viewLifecycleOwner, isStartAddress)
                .apply { setCallbackListener(this@OrderNewSupplyFragment) }
                .show()
        }
    }

    private fun showAddressSearch(isEndAddress: Boolean) {
        isEndAddressSearch = isEndAddress
        // The field's current text seeds the search.
        val text = (if (isEndAddress) vb!!.actvRentEndAddress else vb!!.actvRentStartAddress).text.toString()
        AddressSelectionDialog(text, requireActivity(), viewLifecycleOwner)
            .apply { setCallbackListener(this@OrderNewSupplyFragment) }
            .show()
    }

    override fun onAddressSubmitted(address: AddressSuggestion?) {
        // With no suggestion, only a hint is shown and the field is left unchanged.
        if (address == null) {
            showMessage("Выберите адрес из списка подсказок")
            return
        }
        // Sends a search result down the same path as a map pick, turning the remembered side into
        // isStartAddress.
        onAddressSubmitted(address, !isEndAddressSearch)
    }

    override fun onAddressSubmitted(suggestedAddr: AddressSuggestion, isStartAddress: Boolean) {
        if (isStartAddress) {
            vb?.actvRentStartAddress?.setText(suggestedAddr.value, false)
            // Only the start address is also stored in the host as the works address text.
            mListener?.setWorksAddress(suggestedAddr.value)
        } else {
            vb?.actvRentEndAddress?.setText(suggestedAddr.value, false)
        }
        // Both sides are stored as address points; the flag passed is true for the end point.
        mListener?.setAddressPoint(suggestedAddr, !isStartAddress)
    }

    /** Start date and time, then end date and time, one picker after another. */
    private fun pickRentRange() {
        // The first pick starts at the saved start or at now. The end picker starts at the saved
        // end only if that is later than the new start, otherwise at the start itself.
        pickDateTime(rentStart ?: System.currentTimeMillis()) { start ->
            pickDateTime(rentEnd?.takeIf { it > start } ?: start) { end -> onRentRangePicked(start, end) }
        }
    }

    private fun pickDateTime(initial: Long, onPicked: (Long) -> Unit) {
        // The initial time seeds both dialogs. The date callback opens the time picker, so
        // cancelling either one drops the whole pick.
        val cal = Calendar.getInstance().apply { timeInMillis = initial }
        DatePickerDialog(requireActivity(), { _, year, month, day ->
            TimePickerDialog(requireActivity(), { _, hour, minute ->
                cal.set(year, month, day, hour, minute, 0)
                // Seconds are zeroed above and milliseconds here, so times picked to the same
                // minute compare equal in onRentRangePicked.
                cal.set(Calendar.MILLISECOND, 0)
                onPicked(cal.timeInMillis)
            }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true).show()
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun onRentRangePicked(start: Long, end: Long) {
        // An end equal to the start is rejected too, as with 10:00 to 10:00 of the same day.
        if (end <= start) {
            showErrorDialog("Дата и время окончания должны быть позже даты и времени подачи")
            return
        }
        // Saved locally and in the host only after the check, so a rejected pair changes nothing.
        rentStart = start
        rentEnd = end
        mListener?.setDateTimeRentStart(start)
        mListener?.setDateTimeRentEnd(end)
        showRentRange()
    }

    private fun showRentRange() {
        // Nothing is shown until a start exists; with no end, only the start appears.
        val start = rentStart ?: return
        val strEnd = rentEnd?.let { " — ${CastUtils.toUIDateTime(it)}" } ?: ""
        vb!!.actvDateTimeRentRange.setText("${CastUtils.toUIDateTime(start)}$strEnd", false)
    }

    private fun checkAndSaveRentDuration(alertMsgs: StringBuilder? = null) {
        val value = vb!!.etRentDuration.editableText.toString()
        // Empty, non-digit or zero text counts as missing: "0" and "1.5" fail, "8" passes.
        if (value.isBlank() || !TextUtils.isDigitsOnly(value) || value.toInt() == 0) {
            // With no collector, as on focus loss, an invalid value is simply not saved.
            alertMsgs?.append("Поле \"${vb!!.tvRentDuration.text}\"\nобязательно к заполнению\n\n")
        } else if (isDatesRange()) {
            // A period order stores daily minutes, so 8 hours become 480.
            mListener?.setRentDurationDaily(value.toInt() * 60)
        } else {
            // A single order passes the hours text as typed.
            mListener?.setRentDuration(value)
        }
    }

    private fun checkAndSavePlanningDistance(alertMsgs: StringBuilder? = null) {
        // A hidden field is neither required nor saved.
        if (vb!!.llPlanningDistance.visibility != View.VISIBLE) return
        val value = vb!!.etPlanningDistance.editableText.toString()
        if (value.isBlank() || !TextUtils.isDigitsOnly(value)) {
            alertMsgs?.append("Поле \"${vb!!.tvPlanningDistance.text}\"\nобязательно к заполнению\n\n")
        } else {
            mListener?.setPlanningDistance(value)
        }
    }

    fun areAllFieldsFilledUp(): Boolean {
        // Returns true without checks while the activity is finishing, so no dialog appears on a
        // closing screen.
        if (requireActivity().isFinishing) return true
        val alertMsgs = StringBuilder()
        if (rentStart == null || rentEnd == null) {
            alertMsgs.append("Поле \"${vb!!.tvDateTimeRentRange.text}\"\nобязательно к заполнению\n\n")
        }
        if (vb!!.actvRentStartAddress.editableText.toString().isBlank()) {
            alertMsgs.append("Поле \"${vb!!.tvWorksAddress.text}\"\nобязательно к заполнению\n\n")
        }
        // These calls also save valid values to the host, so a field that still has focus is
        // counted.
        checkAndSaveRentDuration(alertMsgs)
        checkAndSavePlanningDistance(alertMsgs)
        // Week days are saved Sunday first, as seven booleans, and are never required.
        if (isDatesRange()) mListener?.setOrderWeekDays(weekDayBoxes().map { it.isChecked })

        val alerts = alertMsgs.toString()
        // The host is told whether the page passed before any dialog is shown.
        mListener?.isTabFilledUp(alerts.isEmpty())
        // One dialog lists every missing field at once.
        if (alerts.isNotEmpty()) showErrorDialog(alerts)
        return alerts.isEmpty()
    }

    fun showErrorDialog(msg: String) {
        ViewUtils.alertMsgDialog(requireActivity(), DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }, msg)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity !is OrderNewNavFragInteractionListener)
            throw RuntimeException("$activity must implement OnFragmentInteractionListener")
        // Set only after the check above; a host that does not implement the listener throws
        // instead.
        mListener = activity as OrderNewNavFragInteractionListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view, so every vb!! use must run while the view exists.
        vb = null
    }
}
