/*
 * Lets the user filter a subcontract list and hands the result back as an OrderListRequest. The
 * dialog edits one request object in place as the user picks a customer, a department, a state or
 * a date range, then passes that same object to a CallbackListener on submit. onCreate inflates
 * the layout and wires the listeners, then fills the fields from the request it was given.
 * Customers come from the local database, and each customer's departments feed a second list;
 * SelectFromListDialog reports both kinds of choice through onItemChosen. A bit mask records which
 * filters are active, and the dialog shows how many bits are set.
 */
package ru.garvevo.ui.subcontracts.subcontract_list

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import ru.garvevo.App
import ru.garvevo.R
import ru.garvevo.databinding.FilterSubcontractsBinding
import ru.garvevo.storage.Constants
import ru.garvevo.storage.entities.Company
import ru.garvevo.storage.entities.Department
import ru.garvevo.storage.entities.OrderListRequest
import ru.garvevo.ui.shared_dialogs.SelectFromListDialog
import ru.garvevo.utils.CastUtils
import ru.garvevo.utils.ViewUtils

/**
 * The activity must not be null, because the Dialog constructor receives activity!! and would
 * throw before the dialog exists.
 */
class FilterSubcontractsDialog(

    private val activity: AppCompatActivity?,
    private val lifecycleOwner: LifecycleOwner,
    private var orderListRequest: OrderListRequest

) : Dialog(activity!!, R.style.AppTheme_PopupOverlay), SelectFromListDialog.CallbackListener {


    /**
     * Receives the filter when the user submits it.
     */
    interface CallbackListener {
        fun onFilterSubmitted(orderListRequest: OrderListRequest)
    }

    /**
     * Set through setListner; without it, submitting only hides the dialog.
     */
    private var listner: CallbackListener? = null

    lateinit var vb: FilterSubcontractsBinding
    /**
     * Holds the number of set bits in activeFiltersMask, kept for the counter text.
     */
    private var activeFiltersInt = 0
    /**
     * Each filter owns one bit: 2 for the date range, 16 for the customer, 32 for the department
     * and 128 for the state.
     */
    private var activeFiltersMask = 0
    /**
     * Built in initCalendars, which must run before initTimeListeners dereferences it with !!.
     */
    private var mdrpPicker: MaterialDatePicker<Pair<Long?, Long?>>? = null


    fun setListner(listner: CallbackListener) {
        this.listner = listner
    }

//  FUNS FOR EXISTING FILTERS FILL
//    ------------------------------------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        vb = FilterSubcontractsBinding.inflate(LayoutInflater.from(context))
        setContentView(vb.root)

        // initFields registers the radio-group listener, so setting a radio inside
        // fillFieldsOnStart already runs that listener.
        initFields()
        fillFieldsOnStart()

    }


    private fun initFields() {

        initCalendars()

        initTimeListeners()

        initOrderStates()

        observeCompaniesLocalOnce()

        initClearFilter()

        initOnSubmitAssigns()

        // Keeps the chosen dates in only one pair of request fields; switching the period type
        // moves any existing dates into the other pair and nulls the old pair.
        vb.rgTimePeriodTypes.setOnCheckedChangeListener { group, checkedId ->

            if (checkedId != -1) {

                val selectedRadio = findViewById<RadioButton>(vb.rgTimePeriodTypes.checkedRadioButtonId)
                if (selectedRadio == null) return@setOnCheckedChangeListener

                if (selectedRadio == vb.rbTimePeriodByCreation) {

                    //move the arrival dates over to the creation fields
                    orderListRequest.dateFrom?.let {
                        orderListRequest.createDateFrom = StringBuilder(it).toString() //deep copy
                    }
                    orderListRequest.dateTo?.let {
                        orderListRequest.createDateTo = StringBuilder(it).toString()
                    }

                    orderListRequest.dateFrom = null
                    orderListRequest.dateTo = null

                } else if (selectedRadio == vb.rbTimePeriodByArrival) {  //eta

                    orderListRequest.createDateFrom?.let {
                        orderListRequest.dateFrom = StringBuilder(it).toString()
                    }
                    orderListRequest.createDateTo?.let {
                        orderListRequest.dateTo = StringBuilder(it).toString()
                    }

                    orderListRequest.createDateFrom = null
                    orderListRequest.createDateTo = null

                }

            }

        }


    }


    private fun fillFieldsOnStart() {

        var dateTimeStart: Long = 0
        var dateTimeEnd: Long = 0

        //check by which field filters applied before
        if (orderListRequest.createDateFrom != null && orderListRequest.createDateTo != null) {

            vb.rbTimePeriodByCreation.isChecked = true

            dateTimeStart = CastUtils.toDateTime(orderListRequest.createDateFrom)?.time ?: 0
            dateTimeEnd = CastUtils.toDateTime(orderListRequest.createDateTo)?.time ?: 0

        } else if (orderListRequest.dateFrom != null && orderListRequest.dateTo != null) {

            vb.rbTimePeriodByArrival.isChecked = true

            dateTimeStart = CastUtils.toDateTime(orderListRequest.dateFrom)?.time ?: 0
            dateTimeEnd = CastUtils.toDateTime(orderListRequest.dateTo)?.time ?: 0

        }

        // A date that CastUtils cannot parse becomes 0 here, so the range is shown and bit 2 is
        // set only when both ends parse.
        if ((dateTimeStart != 0.toLong() && dateTimeEnd != 0.toLong()))
            displayDateTimeRange(dateTimeStart, dateTimeEnd)

    }



    //MAIN UI ELEMENT'S INITS
    //----------------------------------------------------------------------------------------------------------
    private fun displayDateTimeRange(dateTimeStart: Long, dateTimeEnd: Long) {

        val rangeText = CastUtils.toUIDateTime(dateTimeStart) + " - " + CastUtils.toUIDateTime(dateTimeEnd)
        vb.actvDatesRange.setText(rangeText)
        // Empties the hint so it does not overlap the range text.
        vb.tilDatesRange.hint = ""
        addBitOf(2)

    }


    private fun initOnSubmitAssigns() {


        vb.btnFilterOrderSubmit.setOnClickListener {

            // The listener gets the dialog's own request object, not a copy, so later edits in
            // this dialog still change what the caller holds.
            listner?.onFilterSubmitted(orderListRequest )
            hide()
        }

    }

    private fun initClearFilter() {

        vb.tvClearOrdersFilter.setOnClickListener {

            vb.actvOrderCustomer.setText("")
            vb.tilOrderCustomer.hint = "Выберите заказчика"

            vb.actvCustDepartment.setText("")
            vb.tilCustDepartment.hint = "Выберите подразделение"

            vb.actvDatesRange.setText("")

            vb.actvSubcontractState.setText("")
            vb.tilSubcontractState.hint = "Выберите состояние"

            // Also unchecks the period type, so the date picker asks for a type again before it
            // opens.
            vb.rgTimePeriodTypes.clearCheck()

            activeFiltersMask = 0
            activeFiltersInt = 0
            calculateAndShowActiveFilters()

            // A new OrderListRequest replaces the old one. The same object is handed to
            // onFilterSubmitted, so a cleared filter sends the default request. The customer and
            // department click handler goes back to asking for a customer first.
            orderListRequest = OrderListRequest() //clear filter fields in request
            resetDepartmentClick()
        }


    }


    private fun initCalendars() {

        //sets to russian
        Locale.setDefault(Locale("ru", "RU"))

        val constraintsBuilder = CalendarConstraints.Builder()

        val mdrpBuilder = MaterialDatePicker.Builder
            .dateRangePicker()

        mdrpBuilder.setCalendarConstraints(constraintsBuilder.build())
        mdrpPicker = mdrpBuilder.build()

    }

    private fun initTimeListeners() {

        vb.tilDatesRange.setEndIconOnClickListener {

            val selectedRadio = findViewById<RadioButton>(vb.rgTimePeriodTypes.checkedRadioButtonId)
            if (selectedRadio == null) {

                showMessage("Сначала выберите тип периода")
                return@setEndIconOnClickListener
            }

            // Keeps the picker fragment from being shown twice while it is already added.
            if (mdrpPicker == null) return@setEndIconOnClickListener

            if (!mdrpPicker!!.isAdded) {

                mdrpPicker?.show(activity!!.supportFragmentManager, mdrpPicker!!.tag.toString())
            }

        }


        //listen when picker date/time choosen/saved
        mdrpPicker!!.addOnPositiveButtonClickListener { sel: Pair<Long?, Long?> ->

            if (sel.first == null || sel.second == null) return@addOnPositiveButtonClickListener

            // The start date is sent as it is; only the end is moved to the end of its day.
            val serverDateFrom = CastUtils.toServerDateTime(sel.first)

            // The end of the day is worked out in Moscow time, whatever the device time zone is.
            val tz = TimeZone.getTimeZone("Europe/Moscow") //explicit time zone

            val clndr = Calendar.getInstance(tz)
            // For a picker value at 00:00 UTC on the 10th, this is 03:00 on the 10th in Moscow;
            // the next lines turn it into 23:59:59 on the 10th, so the whole last day is included.
            clndr.timeInMillis = sel.second!!


            //set to end of day
            clndr[Calendar.HOUR_OF_DAY] = 23
            clndr[Calendar.MINUTE] = 59
            clndr[Calendar.SECOND] = 59

            val serverDateTo = CastUtils.toServerDateTime(clndr.timeInMillis)

            // The checked radio decides which pair of request fields gets the range, and the other
            // pair is nulled.
            if (vb.rbTimePeriodByCreation.isChecked) {
                orderListRequest.createDateFrom = serverDateFrom
                orderListRequest.createDateTo = serverDateTo

                orderListRequest.dateFrom = null //clear another time fields
                orderListRequest.dateTo = null

            } else if (vb.rbTimePeriodByArrival.isChecked) {

                orderListRequest.createDateFrom = null
                orderListRequest.createDateTo = null

                orderListRequest.dateFrom = serverDateFrom
                orderListRequest.dateTo = serverDateTo

            }

            // The text shows the picker's own start and end days, not the adjusted end time.
            val rangeText = (CastUtils.toUIDate(sel.first) ?: "") + " - " + (CastUtils.toUIDate(sel.second) ?: "")
            vb.actvDatesRange.setText(rangeText)
            addBitOf(2)


        }


    }

    /**
     * The text view, the layout and its end icon all open the same drop-down of state names.
     */
    private fun initOrderStates() {

        vb.actvSubcontractState.setOnClickListener {
            ViewUtils.dropDownAndShowACTV(vb.tilSubcontractState, vb.actvSubcontractState)
        }

        vb.tilSubcontractState.setOnClickListener {
            ViewUtils.dropDownAndShowACTV(vb.tilSubcontractState, vb.actvSubcontractState)
        }

        vb.tilSubcontractState.setEndIconOnClickListener {
            ViewUtils.dropDownAndShowACTV(vb.tilSubcontractState, vb.actvSubcontractState)
        }


        vb.actvSubcontractState.onItemClickListener =  AdapterView.OnItemClickListener { parent, aView, position, id ->

            val selectedItem = parent.getItemAtPosition(position) as String
            // The list shows the values of TICKET_STATES, so the chosen text is mapped back to its
            // key for the request.
            orderListRequest.ticketState = CastUtils.getKeyByValue(Constants.TICKET_STATES, selectedItem)
            ViewUtils.setDrawablesOnCollapseACTV(vb.tilSubcontractState , vb.actvSubcontractState)

            addBitOf(128) //bit for state filter

        }


        vb.actvSubcontractState.setOnDismissListener {
            ViewUtils.setDrawablesOnCollapseACTV(vb.tilSubcontractState , vb.actvSubcontractState)
        }



        val adapter = ArrayAdapter(activity!!, R.layout.text_view, R.id.tvACTVtextView , ArrayList(Constants.TICKET_STATES.values))
        vb.actvSubcontractState.setAdapter(adapter)

    }


    //POPULATE DROP DOWN LISTS WITH DATA FROM DB
    //---------------------------------------------------------------------------------------
    private fun observeCompaniesLocalOnce() {

        // When the DAO is null, no observer is set and the customer field gets no click handler.
        val companies = App.database!!.companyDao()?.getAllCompanies()
        companies?.observe(lifecycleOwner) { comps ->

            companies.removeObservers(lifecycleOwner)
            initCompaniesList(comps)
        }
    }



    private fun initCompaniesList(comps: List<Company>) {

        // Only companies whose isCustomer is exactly true are offered; a null flag is left out.
        val customerCompanies = comps.filter {
            it.isCustomer == true
        }.toMutableList()

        // The "Все" placeholder at index 0 is how onItemChosen recognizes "no customer filter", by
        // its legalName.
        val plug = Company()
        plug.legalName = "Все"
        customerCompanies.add(0 , plug)

        vb.actvOrderCustomer.setOnClickListener {

            val listDialog = SelectFromListDialog(activity, "Заказчик", customerCompanies)
            listDialog.setListner(this)
            listDialog.show()

        }

        // Until a customer is chosen, a click on the department field only prompts for one.
        resetDepartmentClick()

    }

    //COMMON UTILS
    //--------------------------------------------------------------------------------------------------------------

    fun showMessage(message: String){
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * When a customer is already set, a click through this handler does nothing.
     */
    private fun resetDepartmentClick() {
        vb.actvCustDepartment.setOnClickListener {
            if (orderListRequest.customerCompanyId == null) {
                showMessage("Сначала выберите заказчика")
            }
        }
    }


    //LIST DIALOG CALLBACKS
    override fun onItemChosen(selItem: Any) {

        // Both list dialogs report to this one callback, so the type of the chosen item tells a
        // customer from a department.
        if (selItem is Company) {

            val company = selItem

            if (!company.legalName.equals("Все")) {
                orderListRequest.customerCompanyId = company.id

            } else {
                orderListRequest.customerCompanyId = null
            }

            vb.actvOrderCustomer.setText(company.legalName)

            vb.tilOrderCustomer.hint = ""//disappear hint if value choosen

            //reset previously chosen cust department
            orderListRequest.customerDepartmentId = null
            vb.actvCustDepartment.setText("")
            vb.tilCustDepartment.hint = "Выберите подразделение"

            addBitOf(16)
            // With customer and department set the mask is 48 and the counter shows 2; choosing
            // another customer keeps bit 16 and clears 32, so it shows 1.
            subtractBitOf(32) //in case of previous dep selected

            // When the company has no departments, the department field gets back its default
            // click handler, which offers no list.
            if (company.departments == null || company.departments!!.size == 0) {
                resetDepartmentClick()
                return
            }

            // Only leaf departments (hasChildren exactly false) that have no expiration date are
            // offered.
            val withoutChildren = company.departments?.filter {
                it.hasChildren == false
            }

            val withoutExpired = withoutChildren?.filter {
                it.expirationDate == null
            }

            //add the plug which just clear department filter
            val allDepartmentsPlug = Department()
            allDepartmentsPlug.name = "Все"
            val offeredDepartments = withoutExpired?.toMutableList()
            offeredDepartments?.add(0, allDepartmentsPlug)

            vb.actvCustDepartment.setOnClickListener {

                val listDialog = SelectFromListDialog(
                    activity,
                    "Подразделение заказчика",
                    offeredDepartments ?: mutableListOf()
                )

                listDialog.setListner(this)
                listDialog.show()
            }

        } else if (selItem is Department) {

            val department = selItem

            // The "Все" entry is matched by name and sets the department id back to null.
            if (!department.name.equals("Все")) {

                orderListRequest?.customerDepartmentId = department.id


            } else {
                orderListRequest?.customerDepartmentId = null
            }


            vb.actvCustDepartment.setText(department.name)

            vb.tilCustDepartment.hint = "" //disappear hint if value choosen

            addBitOf(32)
        }

    }



    //-----------------------------------VISUAL TICKER OF ACTIVE FILTERS--------------------------------------------------
    private fun subtractBitOf(digit: Int){

        // For a mask of 50 (2, 16 and 32), clearing 32 leaves 18; clearing a bit that is not set
        // changes nothing.
        activeFiltersMask = activeFiltersMask and digit.inv() //clear the given bit
        calculateAndShowActiveFilters()

    }

    private fun addBitOf(digit: Int){

        // Setting a bit that is already set leaves the mask, and so the count, unchanged.
        activeFiltersMask = activeFiltersMask or digit //set the given bit, keeping the others
        calculateAndShowActiveFilters()

    }

    private fun calculateAndShowActiveFilters(){

        // The counter shows how many filters are active, not the mask value: a mask of 146 (2, 16
        // and 128) shows 3.
        activeFiltersInt = Integer.bitCount(activeFiltersMask) //count of set bits in mask
        vb.tvActiveFiltersOrders.text = activeFiltersInt.toString()

    }





}
