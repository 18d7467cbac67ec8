/*
 * Edits an OrderListRequest that filters tickets by a date range (by creation or by arrival),
 * ticket state, customer company and customer department. onCreate inflates the binding, wires
 * every control, then restores the controls from the request passed in. Each selection writes
 * straight into orderListRequest and sets a bit in activeFiltersMask, whose set-bit count is shown
 * as the number of active filters. Customer and department choices come back through onItemChosen
 * from SelectFromListDialog. Submit hands the same request object to the listener and hides the
 * dialog.
 */
package ru.garvevo.ui.tickets.ticket_list

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import ru.garvevo.App
import ru.garvevo.R
import ru.garvevo.databinding.FilterTicketsBinding
import ru.garvevo.storage.Constants
import ru.garvevo.storage.entities.Company
import ru.garvevo.storage.entities.Department
import ru.garvevo.storage.entities.OrderListRequest
import ru.garvevo.ui.shared_dialogs.SelectFromListDialog
import ru.garvevo.utils.CastUtils
import ru.garvevo.utils.ViewUtils

/**
 * activity must be non-null: it is forced with !! to build the Dialog, and again later for the
 * fragment manager and the state adapter.
 */
class FilterTicketsDialog(
    private val activity: AppCompatActivity?,
    private val lifecycleOwner: LifecycleOwner,
    private var orderListRequest: OrderListRequest
) : Dialog(activity!!, R.style.AppTheme_PopupOverlay),
    SelectFromListDialog.CallbackListener {
    /**
     * Number of set bits in activeFiltersMask, recomputed by calculateAndShowActiveFilters.
     */
    private var activeFiltersInt = 0
    /**
     * Filter bits used here: 2 for the date range, 16 for the customer, 32 for the department, 128
     * for the ticket state; for example, a customer and a state give 16 or 128 = 144.
     */
    private var activeFiltersMask = 0
    /**
     * Built in initCalendars, which must run before initTimeListeners because that method
     * dereferences it with !!.
     */
    private var mdrpPicker: MaterialDatePicker<Pair<Long, Long>>? = null
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vb: FilterTicketsBinding

    interface CallbackListener {
        fun onFilterSubmitted(orderListRequest: OrderListRequest)
    }

    private var listner: CallbackListener? = null

    fun setListner(listner: CallbackListener) {
        this.listner = listner
    }

    /**
     * The binding must be inflated and set as content before initFields, because every init method
     * touches vb.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        vb = FilterTicketsBinding.inflate(LayoutInflater.from(context))
        setContentView(vb.root)
        initFields()
        // Runs after initFields, so checking a radio button here already fires the period-type
        // listener.
        fillFieldsOnStart()
    }

    private fun initFields() {
        initCalendars()
        initTimeListeners()
        initOrderStates()
        observeCompaniesLocalOnce()
        initClearFilter()
        initOnSubmitAssigns()
        // Moves the current range between the creation pair and the arrival pair, so switching the
        // period type keeps one range in effect. For example, with dateFrom set, choosing creation
        // copies it into createDateFrom and nulls dateFrom.
        vb.rgTimePeriodTypes.setOnCheckedChangeListener(object :  
            RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, i: Int) {
                // clearCheck in the clear action reports -1, so nothing is moved then.
                if (i != -1) {
                    val rb = findViewById<RadioButton>(vb.rgTimePeriodTypes.checkedRadioButtonId)
                    if (rb == null) return
                    if (rb.equals(vb.rbTimePeriodByCreation)) {
                        if (orderListRequest.dateFrom != null) orderListRequest.createDateFrom =
                            StringBuilder(orderListRequest.dateFrom).toString()
                        if (orderListRequest.dateTo != null) orderListRequest.createDateTo =
                            StringBuilder(orderListRequest.dateTo).toString()
                        orderListRequest.dateFrom = null
                        orderListRequest.dateTo = null
                    } else if (rb.equals(vb.rbTimePeriodByArrival)) {
                        if (orderListRequest.createDateFrom != null) orderListRequest.dateFrom =
                            StringBuilder(orderListRequest.createDateFrom).toString()
                        if (orderListRequest.createDateTo != null) orderListRequest.dateTo =
                            StringBuilder(orderListRequest.createDateTo).toString()
                        orderListRequest.createDateFrom = null
                        orderListRequest.createDateTo = null
                    }
                }
            }
        })
    }

    /**
     * The creation pair takes priority over the arrival pair, and each pair counts only when both
     * ends are non-null. An end that CastUtils cannot parse becomes 0, and then no range is
     * displayed.
     */
    private fun fillFieldsOnStart() {
        var timeFrom: Long = 0
        var timeTo: Long = 0
        if (orderListRequest.createDateFrom != null && orderListRequest.createDateTo != null) {
            vb.rbTimePeriodByCreation.isChecked = true
            val fd = CastUtils.toDateTime(orderListRequest.createDateFrom)
            timeFrom = if (fd != null) fd.time else 0L
            val td = CastUtils.toDateTime(orderListRequest.createDateTo)
            timeTo = if (td != null) td.time else 0L
        } else if (orderListRequest.dateFrom != null && orderListRequest.dateTo != null) {
            vb.rbTimePeriodByArrival.isChecked = true
            val fd = CastUtils.toDateTime(orderListRequest.dateFrom)
            timeFrom = if (fd != null) fd.time else 0L
            val td = CastUtils.toDateTime(orderListRequest.dateTo)
            timeTo = if (td != null) td.time else 0L
        }
        if (timeFrom != 0L && timeTo != 0L) displayDateTimeRange(
            timeFrom,
            timeTo
        )
    }

    /**
     * Shows the range as UI date-times, clears the hint and marks the date filter bit.
     */
    private fun displayDateTimeRange(dateTimeStart: Long, dateTimeEnd: Long) {
        vb.actvDatesRange.setText(
            CastUtils.toUIDateTime(dateTimeStart) + " - " + CastUtils.toUIDateTime(
                dateTimeEnd
            )
        )
        vb.tilDatesRange.hint = ""
        addBitOf(2)
    }

    /**
     * Passes the same mutable request instance rather than a copy. hide() keeps the dialog and its
     * state for the next show; with no listener set, the dialog only hides.
     */
    private fun initOnSubmitAssigns() {
        vb.btnFilterOrderSubmit.setOnClickListener {
            if (listner != null) listner!!.onFilterSubmitted(orderListRequest)
            hide()
        }
    }

    /**
     * Resets the texts, hints, mask and count, and replaces the request with a new one. The
     * customer click handler stays, while the department handler goes back to the hint-only check.
     */
    private fun initClearFilter() {
        val vb: FilterTicketsBinding = vb
        vb.tvClearOrdersFilter.setOnClickListener(View.OnClickListener {
            vb.actvOrderCustomer.setText("")
            vb.tilOrderCustomer.hint = "Выберите заказчика"
            vb.actvCustDepartment.setText("")
            vb.tilCustDepartment.hint = "Выберите подразделение"
            setCustDepartmentHintClick()
            vb.actvDatesRange.setText("")
            vb.actvTicketState.setText("")
            vb.tilTicketState.hint = "Выберите состояние"
            // Fires the period listener with -1 before the request is replaced, so no dates are
            // copied.
            vb.rgTimePeriodTypes.clearCheck()

            activeFiltersMask = 0
            activeFiltersInt = 0
            calculateAndShowActiveFilters()
            orderListRequest = OrderListRequest()
        })
    }

    /**
     * Locale.setDefault changes the default locale for the whole process, not just this picker.
     * The constraints builder is used with no bounds set.
     */
    private fun initCalendars() {
        val locale = Locale("ru", "RU")
        Locale.setDefault(locale)
        val cb: CalendarConstraints.Builder = CalendarConstraints.Builder()
        val mdrpB =
            MaterialDatePicker.Builder.dateRangePicker().setCalendarConstraints(cb.build())
        mdrpPicker = mdrpB.build()

    }

    /**
     * The picker opens only after a period type is chosen, and the isAdded check keeps it from
     * being shown twice.
     */
    private fun initTimeListeners() {
        vb.tilDatesRange.setEndIconOnClickListener { v: View? ->
            if (findViewById<RadioButton>(vb.rgTimePeriodTypes.checkedRadioButtonId) == null) {
                showMessage("Сначала выберите тип периода")
                return@setEndIconOnClickListener
            }
            if (mdrpPicker != null && !mdrpPicker!!.isAdded)
                mdrpPicker!!.show(activity!!.supportFragmentManager, mdrpPicker!!.tag.toString())
        }
        // The range end is set to 23:59:59 in the Europe/Moscow zone. For example, an end of 00:00
        // UTC on the 10th is 03:00 Moscow time on the 10th, which becomes 23:59:59 Moscow time on
        // the 10th.
        mdrpPicker!!.addOnPositiveButtonClickListener { dateTime ->
            if (dateTime.first != null && dateTime.second != null) {
                val dateTimeStart = CastUtils.toServerDateTime(dateTime.first)
                // the range end is moved to the last second of its day
                var dateTimeEndC = Calendar.getInstance(TimeZone.getTimeZone("Europe/Moscow"))
                dateTimeEndC.timeInMillis = dateTime.second!!
                dateTimeEndC[Calendar.HOUR_OF_DAY] = 23
                dateTimeEndC[Calendar.MINUTE] = 59
                dateTimeEndC[Calendar.SECOND] = 59
                val dateTimeEnd =
                    CastUtils.toServerDateTime(dateTimeEndC.timeInMillis)
                // Only the pair for the checked type is filled and the other pair is nulled, so
                // the request never carries both ranges. If neither button is checked, the request
                // is left unchanged but the text and bit are still set.
                if (vb.rbTimePeriodByCreation.isChecked) {
                    orderListRequest.createDateFrom = dateTimeStart
                    orderListRequest.createDateTo = dateTimeEnd
                    orderListRequest.dateFrom = null
                    orderListRequest.dateTo = null
                } else if (vb.rbTimePeriodByArrival.isChecked) {
                    orderListRequest.createDateFrom = null
                    orderListRequest.createDateTo = null
                    orderListRequest.dateFrom = dateTimeStart
                    orderListRequest.dateTo = dateTimeEnd
                }
                // Shows dates only here, while fillFieldsOnStart shows date-times.
                var startText = CastUtils.toUIDate(dateTime.first)
                if (startText == null) startText = ""
                var endText = CastUtils.toUIDate(dateTime.second)
                if (endText == null) endText = ""
                vb.actvDatesRange.setText("$startText - $endText")
                addBitOf(2)
            }
        }
    }

    /**
     * The field, its layout and its end icon all open the same dropdown. The adapter lists the
     * values of TICKET_STATES, and a chosen value is mapped back to its key for the request.
     */
    private fun initOrderStates() {
        val vb: FilterTicketsBinding = vb
        vb.actvTicketState.setOnClickListener { v: View? ->
            ViewUtils.dropDownAndShowACTV(
                vb.tilTicketState,
                vb.actvTicketState
            )
        }
        vb.tilTicketState.setOnClickListener { v: View? ->
            ViewUtils.dropDownAndShowACTV(
                vb.tilTicketState,
                vb.actvTicketState
            )
        }
        vb.tilTicketState.setEndIconOnClickListener { v: View? ->
            ViewUtils.dropDownAndShowACTV(
                vb.tilTicketState,
                vb.actvTicketState
            )
        }
        vb.actvTicketState.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>, v: View?, pos: Int, id: Long ->
                val selItem = parent.getItemAtPosition(pos) as String
                orderListRequest.ticketState =
                    CastUtils.getKeyByValue(Constants.TICKET_STATES, selItem)
                ViewUtils.setDrawablesOnCollapseACTV(vb.tilTicketState, vb.actvTicketState)
                // Marks the ticket state filter bit.
                addBitOf(128)
            }
        vb.actvTicketState.setOnDismissListener {
            ViewUtils.setDrawablesOnCollapseACTV(
                vb.tilTicketState,
                vb.actvTicketState
            )
        }
        vb.actvTicketState.setAdapter(
            ArrayAdapter(
                activity!!,
                R.layout.text_view,
                R.id.tvACTVtextView,
                ArrayList<String>(Constants.TICKET_STATES.values.toMutableList())
            )
        )
    }

    /**
     * Takes only the first emission: the observers are removed before the list is built, so later
     * database changes do not rebuild it. If the DAO or its LiveData is null, the customer picker
     * is never wired. App.database must be non-null.
     */
    private fun observeCompaniesLocalOnce() {
        val companiesLD = App.database!!.companyDao()?.getAllCompanies() ?: return
        companiesLD.observe(
            lifecycleOwner,
            object : Observer<List<Company>> {
                override fun onChanged(complist: List<Company>) {
                    // removeObservers drops every observer of this LiveData registered with
                    // lifecycleOwner, not only this one.
                    companiesLD.removeObservers(lifecycleOwner)
                    initCompaniesList(complist)
                }
            })
    }

    /**
     * Keeps only companies whose isCustomer is true (null counts as false) and puts a "Все"
     * placeholder first; onItemChosen maps that placeholder to a null customer id.
     */
    private fun initCompaniesList(companies: List<Company>) {
        val customers: MutableList<Company> = companies.filter { it.isCustomer == true }.toMutableList()
        val all = Company()
        all.setLegalName("Все")
        customers.add(0, all)
        vb.actvOrderCustomer.setOnClickListener { v: View? ->
            val listFilterCompanies = SelectFromListDialog(
                activity,
                "Заказчик",
                customers
            )
            listFilterCompanies.setListner(this@FilterTicketsDialog)
            listFilterCompanies.show()
        }

        setCustDepartmentHintClick()

    }

    /**
     * Only reports that no customer is chosen; once a customer id is set, this handler does
     * nothing.
     */
    private fun setCustDepartmentHintClick() {
        vb.actvCustDepartment.setOnClickListener { v: View? ->
            if (orderListRequest.customerCompanyId == null) {
                showMessage("Сначала выберите заказчика")
                return@setOnClickListener
            }
        }
    }
    fun showMessage(message: String?) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Serves both the customer and the department SelectFromListDialog, telling them apart by the
     * type of the item.
     */
    override fun onItemChosen(selItem: Any) {
        if (selItem is Company) {
            val customer: Company = selItem
            // The placeholder is recognised by its legal name, so a real company named "Все" would
            // also clear the filter.
            if (!customer.legalName.equals("Все")) {
                orderListRequest.customerCompanyId = customer.id
            } else {
                orderListRequest.customerCompanyId = null
            }
            vb.actvOrderCustomer.setText(customer.legalName)
            vb.tilOrderCustomer.hint = ""

            // A new customer makes the old department invalid, so the department is cleared and
            // its bit removed. Choosing "Все" still sets bit 16.
            orderListRequest.customerDepartmentId = null
            vb.actvCustDepartment.setText("")
            vb.tilCustDepartment.hint = "Выберите подразделение"
            addBitOf(16)
            subtractBitOf(32)
            // With no departments the department click handler is reset to one that only
            // checks that a customer is chosen.
            if ((customer.departments == null || customer.departments!!.isEmpty())) {
                setCustDepartmentHintClick()
                return
            }
            // Only leaf departments (hasChildren false) without an expirationDate are offered,
            // after a "Все" placeholder that maps to a null department id.
            val departments: MutableList<Department> = customer.departments!!.filter { it.hasChildren == false }.toMutableList()
            val vse = departments.filter { it.expirationDate == null }.toMutableList()
            val all = Department()
            all.name = "Все"
            vse.add(0, all)
            vb.actvCustDepartment.setOnClickListener { v: View? ->
                val listCustDeps =
                    SelectFromListDialog(activity, "Подразделение заказчика", vse)
                listCustDeps.setListner(this@FilterTicketsDialog)
                listCustDeps.show()
            }
        } else if (selItem is Department) {
            val custDepartment: Department = selItem
            if (!custDepartment.name.equals("Все")) {
                orderListRequest.customerDepartmentId = custDepartment.id
            } else {
                orderListRequest.customerDepartmentId = null
            }
            vb.actvCustDepartment.setText(custDepartment.name)
            vb.tilCustDepartment.hint = ""
            addBitOf(32)
        }
    }

    //TODO: внести фильтры в enum  или просто дать им имена, чтобы в коде не повторяться лиинтеру
    private fun subtractBitOf(digit: Int) {
        // Clears the given bits: mask 48 with bit 32 removed gives 16.
        activeFiltersMask = activeFiltersMask and digit.inv()
        calculateAndShowActiveFilters()
    }

    private fun addBitOf(digit: Int) {
        // Sets the given bits; setting a bit that is already set leaves the count unchanged.
        activeFiltersMask = activeFiltersMask or digit
        calculateAndShowActiveFilters()
    }

    private fun calculateAndShowActiveFilters() {
        // Set-bit count, for example mask 146 (2, 16 and 128) shows 3.
        activeFiltersInt = Integer.bitCount(activeFiltersMask)
        vb.tvActiveFiltersOrders.setText(activeFiltersInt.toString())
    }
}
