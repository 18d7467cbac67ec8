/*
 * Test helper that launches OrderNewActivity under Robolectric with the given extras and drives
 * its pages through touches, typing, pickers and dialogs. Nearly every action ends by idling the
 * main looper, so posted work such as navigation, dialog shows and listener callbacks runs before
 * the next step. The dialog helpers act on the latest dialog shown, so each must directly follow
 * the click that opened it. The fill helpers combine these actions for one page and use waitFor to
 * hold until asynchronously loaded data appears.
 */
package ru.garvevo.wizard

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.garvevo.R
import ru.garvevo.TestSupport.waitFor
import ru.garvevo.storage.remote.orders.VehicleClassesUseCase
import ru.garvevo.ui.orders.order_new.OrderNewActivity
import ru.garvevo.ui.shared_dialogs.AddressSelectionDialog

/** Drives OrderNewActivity as a user does: fields, pickers, dialogs and the FAB. */
class Wizard(extras: Bundle) {
    /**
     * setup() takes the activity through create, start, postCreate, resume and visible, so its
     * views exist on return.
     */
    val activity: OrderNewActivity = Robolectric.buildActivity(
        OrderNewActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), OrderNewActivity::class.java).putExtras(extras)
    ).setup().get()

    init {
        // Runs the tasks queued during setup, such as showing the nav host's first page, before a
        // test touches any view.
        idle()
    }

    /**
     * Runs every task on the main looper that is due by the current clock; tasks delayed past it
     * stay queued.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Null until navigation has attached a destination fragment to the nav host.
     */
    fun page(): Fragment? = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    fun text(id: Int) = view<TextView>(id).text.toString()

    fun type(id: Int, value: String) {
        view<EditText>(id).setText(value)
    }

    /** Presses and releases the FAB (next page, or send on the last one). */
    fun next() {
        val fab = view<View>(R.id.fabNextPageOrder)
        // DOWN and UP share one timestamp and one point, so the pair reads as a tap rather than a
        // long press or a drag.
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            fab.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0))
        }
        idle()
    }

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Null when the latest dialog is not an AlertDialog, has been dismissed, or has no message
     * view.
     */
    fun alertMessage(): String? = (latestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun alertButton(which: Int = DialogInterface.BUTTON_POSITIVE) {
        (latestDialog() as AlertDialog).getButton(which).performClick()
        idle()
    }

    /**
     * Pre-order walk: a parent comes before its children, and children come in index order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The view showing [label] in the latest dialog, laid out first so that its list rows exist. */
    fun inDialog(label: String): View {
        idle()
        val root = latestDialog().window!!.decorView
        for (list in views(root).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()) {
            // Robolectric does not lay out dialog windows, so a RecyclerView binds no rows until
            // it is measured; a 1080×1920 exact size makes the rows that fit in it visible to the
            // search.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
        }
        // The first match in pre-order wins; on failure the error lists every text in the dialog.
        return views(root).firstOrNull { (it as? TextView)?.text?.toString() == label }
            ?: throw AssertionError("No \"$label\" in ${latestDialog().javaClass.simpleName}: " +
                views(root).mapNotNull { (it as? TextView)?.text }.joinToString(" | "))
    }

    /** Taps the row showing [label] in the latest list dialog. */
    fun chooseInDialog(label: String) {
        inDialog(label).performClick()
        idle()
    }

    /** Picks [label] from an AutoCompleteTextView's list, as a tap in its dropdown does. */
    fun pick(id: Int, label: String) {
        val actv = view<AutoCompleteTextView>(id)
        // The adapter may be filled later from loaded data, so this polls until the label is
        // present.
        waitFor { actv.adapter != null && (0 until actv.adapter.count).any { actv.adapter.getItem(it) == label } }
        val position = (0 until actv.adapter.count).first { actv.adapter.getItem(it) == label }
        // Passing false keeps the text change from filtering the list or opening the dropdown.
        actv.setText(label, false)
        // A throwaway ListView wraps the same adapter so that a listener reading
        // parent.getItemAtPosition(position) gets the right item.
        actv.onItemClickListener.onItemClick(ListView(activity).apply { adapter = actv.adapter }, null, position, position.toLong())
        idle()
    }

    fun clickEndIcon(tilId: Int) {
        // The end icon is found through Material's own id inside the TextInputLayout.
        view<TextInputLayout>(tilId).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        idle()
    }

    /** Answers the date and time pickers the supply page opens one after another. */
    fun pickDateTime(cal: Calendar) {
        (latestDialog() as DatePickerDialog).apply {
            // DatePicker months are zero-based like Calendar.MONTH, so March passes as 2
            // unchanged.
            updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Lets the date confirmation open the time dialog, so that latestDialog returns it.
        idle()
        (latestDialog() as TimePickerDialog).apply {
            updateTime(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
    }

    fun fillSupplier() {
        // Waits for navigation to attach the page before its fields are used.
        waitFor { page() != null }
        pick(R.id.actvOrderSupplierCompanies, "ООО «ТрансАвто»")
        view<View>(R.id.actvOrderSupplierDepartments).performClick()
        chooseInDialog("Автоколонна №1")
    }

    fun fillCustomer(department: String) {
        // Holds until the customer company field has been filled before its departments list is
        // opened.
        waitFor { text(R.id.actvOrderCustomerCompanies).isNotEmpty() }
        view<View>(R.id.actvOrderCustomerDepartments).performClick()
        chooseInDialog(department)
    }

    /** Dates from [start] to [end], the works address found by [query], [hours] of rent. */
    fun fillSupply(start: Calendar, end: Calendar, query: String, address: String, hours: String) {
        // One tap opens the pickers for the start, then for the end.
        view<View>(R.id.actvDateTimeRentRange).performClick()
        pickDateTime(start)
        pickDateTime(end)
        searchAddress(query, address)
        type(R.id.etRentDuration, hours)
        type(R.id.etPlanningDistance, "40")
    }

    fun searchAddress(query: String, address: String) {
        view<View>(R.id.actvRentStartAddress).performClick()
        val dialog = latestDialog() as AddressSelectionDialog
        // Without submitting, the query only loads suggestions; the second call submits the chosen
        // address.
        dialog.vb.svAddressSearch.setQuery(query, false)
        waitFor { (dialog.vb.lvAddressesSuggestion.adapter?.count ?: 0) > 0 }
        dialog.vb.svAddressSearch.setQuery(address, true)
        idle()
    }

    /** A cargo order: type, subtype, subclass, capacity class, route, traffic, cargo, nature of work. */
    fun fillTransport() {
        pick(R.id.actvVehicleClassif, "Бортовой грузовик")
        // the subclass list opens once the server's list has arrived
        waitFor { view<View>(R.id.llVehicleSubClass).visibility == View.VISIBLE && !VehicleClassesUseCase.hasActiveObservers() }
        view<View>(R.id.actvVehicleSubtype).performClick()
        chooseInDialog("Бортовой до 5 т")
        view<View>(R.id.actvVehicleSubClass).performClick()
        chooseInDialog("Малотоннажный")
        pick(R.id.actvVehicleCapacityClass, "до 3,5 т")
        type(R.id.etRoute, "Депо — станция Лихоборы")
        // Selects the first radio button by its id, as a tap would.
        view<RadioGroup>(R.id.rgTrafficType).let { group -> group.check((group.getChildAt(0) as RadioButton).id) }
        type(R.id.etCargoName, "Колёсные пары")
        type(R.id.etCargoWeight, "2,5")
        view<View>(R.id.actvNaturesOfWork).performClick()
        (inDialog("Перевозка грузов").parent as View).findViewById<View>(R.id.chkbox).performClick()
        // Searches the dialog's own views, because the confirm button is not in the activity's
        // view tree.
        views(latestDialog().window!!.decorView).first { it.id == R.id.tvConfirm }.performClick()
        idle()
    }

    /**
     * Seconds and milliseconds stay as they are now; adding days rolls over months, so 31 January
     * plus 1 gives 1 February.
     */
    fun calendar(daysFromNow: Int, hour: Int): Calendar = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, daysFromNow)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, 0)
    }
}
