/*
 * Builds an OrderListRequest that filters the order list: a date range by creation or arrival,
 * customer company and department, supplier department, order type, state, consumer type,
 * priority, vehicle number and an "only my orders" flag. onCreate inflates the binding, then
 * initFields wires every listener, then fillFieldsOnStart copies values from the passed request
 * into the views. That order matters because the restoring setters fire those listeners. Pickers
 * write into the shared orderListRequest and set a bit in activeFiltersMask, whose set-bit count
 * is shown as the active-filter count. Submitting hands the request to the CallbackListener, and
 * picks from SelectFromListDialog come back through onItemChosen.
 */
package ru.garvevo.ui.orders.order_list

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Window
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
import ru.garvevo.databinding.FilterOrdersBinding
import ru.garvevo.storage.Constants
import ru.garvevo.storage.Prefs
import ru.garvevo.storage.entities.Company
import ru.garvevo.storage.entities.Department
import ru.garvevo.storage.entities.OrderListRequest
import ru.garvevo.ui.shared_dialogs.SelectFromListDialog
import ru.garvevo.utils.ViewUtils
import ru.garvevo.utils.getKeyByValue
import ru.garvevo.utils.toDateTime
import ru.garvevo.utils.toServerDateTime
import ru.garvevo.utils.toUIDate
import ru.garvevo.utils.toUIDateTime

/**
 * activity must be non-null: it is force-unwrapped here for the Dialog context, and again later
 * for the fragment manager and the dropdown adapters.
 */
class FilterOrdersDialog(
    private val activity: AppCompatActivity?,
    private val lifecycleOwner: LifecycleOwner,
    private var orderListRequest: OrderListRequest
) : Dialog(activity!!, R.style.AppTheme_PopupOverlay), SelectFromListDialog.CallbackListener {
    /**
     * Assigned in onCreate, so reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb: FilterOrdersBinding
    /**
     * Built once in initCalendars, and its positive-button listener is attached once in
     * initTimeListeners, so every later showing reuses the same picker and listener.
     */
    private var mdrpPicker: MaterialDatePicker<Pair<Long, Long>>? = null
    /**
     * Holds one bit per filter group: 2 date range, 4 vehicle number, 8 supplier department, 16
     * customer, 32 customer department, 64 order type, 128 state, 256 consumer type, 512 priority,
     * 1024 own orders.
     */
    private var activeFiltersMask: Int = 0b000_0000_0000
    /**
     * Recomputed from activeFiltersMask on every change; it is never adjusted on its own.
     */
    private var activeFiltersInt: Int = 0
    /**
     * If no listener is set, submitting only hides the dialog and the request goes nowhere.
     */
    private var listner: CallbackListener? = null
    /**
     * Set just before a department list opens, so onItemChosen can tell whether a returned
     * Department belongs to the supplier field or the customer-department field.
     */
    private var departmentPickIsSupplier = false

    fun setListner (listner: CallbackListener){
        this.listner = listner
    }

    interface CallbackListener {
        fun onFilterSubmitted (orderListRequest: OrderListRequest)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before content is set, so this has to
        // come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        vb = FilterOrdersBinding.inflate(LayoutInflater.from(context))
        setContentView(vb.root)
        initFields()
        // Runs after initFields so that setting the radio button, the checkbox and the vehicle
        // text fires their listeners, which set the matching mask bits.
        fillFieldsOnStart()
    }

    /**
     * initCalendars must run before initTimeListeners, which force-unwraps mdrpPicker to attach
     * its result listener.
     */
    private fun initFields() {
        initCalendars()
        initTimeListeners()
        initOrderTypes()
        initOrderStates()
        initConsumerTypes()
        initOrderPriorities()
        observeCompaniesLocalOnce()
        initClearFilter()
        initOnSubmitAssigns()
        // Only this watcher keeps bit 4 in step with the text; the request's vehicleNumber is
        // copied from the field on submit.
        vb.etVehicleRegNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) {
                    vb.tilVehicleRegNumber.hint = ""
                    addBitOf(4)
                } else {
                    subtractBitOf(4)
                    vb.tilVehicleRegNumber.hint = "Введите номер"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Switching the period type moves an already chosen range from the arrival fields to the
        // creation fields, or back, so the range keeps applying under the new type. A checkedId of
        // -1 comes from clearCheck and is ignored. If the source fields are null, the target
        // fields are left as they were, and the source is still cleared.
        vb.rgTimePeriodTypes.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId != -1) {
                val selectedRBTimePeridType =
                    findViewById<RadioButton>(vb.rgTimePeriodTypes.checkedRadioButtonId) ?: return@setOnCheckedChangeListener
                if (selectedRBTimePeridType == vb.rbTimePeriodByCreation) {
                    val dateFrom = orderListRequest.dateFrom
                    dateFrom?.let {
                        val sb = StringBuilder(it)
                        orderListRequest.createDateFrom = sb.toString()
                    }
                    val dateTo = orderListRequest.dateTo
                    dateTo?.let {
                        val sb = StringBuilder(it)
                        orderListRequest.createDateTo = sb.toString()
                    }
                    orderListRequest.dateFrom = null
                    orderListRequest.dateTo = null
                } else if (selectedRBTimePeridType == vb.rbTimePeriodByArrival) {
                    val createDateFrom = orderListRequest.createDateFrom
                    createDateFrom?.let {
                        val sb = StringBuilder(it)
                        orderListRequest.dateFrom = sb.toString()
                    }
                    val createDateTo = orderListRequest.createDateTo
                    createDateTo?.let {
                        val sb = StringBuilder(it)
                        orderListRequest.dateTo = sb.toString()
                    }
                    orderListRequest.createDateFrom = null
                    orderListRequest.createDateTo = null
                }
            }
        }
        // Only the mask changes here; userId is set or cleared on submit, from the checkbox state.
        vb.chkOrdersByCurrentUserId.setOnCheckedChangeListener { c, isOn ->
            if (isOn) addBitOf(1024)
            else subtractBitOf(1024)
        }
    }

    /**
     * Only the date range, the user flag and the vehicle number are shown again. Other request
     * fields stay in the request but are neither displayed nor counted in the mask.
     */
    private fun fillFieldsOnStart() {
        // take per request stored vals for entity fields and fill them in UI acc. to its types
        var dateTimeStart = 0L
        var dateTimeEnd = 0L
        // A creation range wins when both kinds are present, and each kind needs both ends.
        // Example: createDateFrom set but createDateTo null falls through to the arrival check.
        when {
            orderListRequest.createDateFrom != null && orderListRequest.createDateTo != null -> {
                vb.rbTimePeriodByCreation.isChecked = true
                dateTimeStart = toDateTime(orderListRequest.createDateFrom)?.time ?: 0
                dateTimeEnd = toDateTime(orderListRequest.createDateTo)?.time ?: 0
            }
            orderListRequest.dateFrom != null && orderListRequest.dateTo != null -> {
                vb.rbTimePeriodByArrival.isChecked = true
                dateTimeStart = toDateTime(orderListRequest.dateFrom)?.time ?: 0
                dateTimeEnd = toDateTime(orderListRequest.dateTo)?.time ?: 0
            }
        }
        // An unparsable date gives 0, so a range is shown only when both ends parse.
        if (dateTimeStart != 0L && dateTimeEnd != 0L) displayDateTimeRange(dateTimeStart, dateTimeEnd)

        if (orderListRequest.userId != null) vb.chkOrdersByCurrentUserId.isChecked = true

        // setText fires the TextWatcher, which sets bit 4.
        if (orderListRequest.vehicleNumber != null) vb.etVehicleRegNumber.setText(orderListRequest.vehicleNumber)

    }

    /**
     * Shows date and time, while a range picked in the calendar is shown as dates only.
     */
    private fun displayDateTimeRange(dateTimeStart: Long, dateTimeEnd: Long) {
        val fullDateRange =
            toUIDateTime(dateTimeStart) + " - " + toUIDateTime(dateTimeEnd)
        vb.actvDatesRange.setText(fullDateRange)
        vb.tilDatesRange.hint = ""
        addBitOf(2)
    }

    /**
     * An empty vehicle field stores null rather than an empty string. The user GUID is read from
     * Prefs at submit time, and Prefs.getInstance() must be non-null.
     */
    private fun initOnSubmitAssigns() {
        vb.btnFilterOrderSubmit.setOnClickListener {
            val vehRegNumber = vb.etVehicleRegNumber.editableText.toString()
            if (vehRegNumber.isNotEmpty())
                orderListRequest.vehicleNumber = vehRegNumber
            else
                orderListRequest.vehicleNumber = null

            if (vb.chkOrdersByCurrentUserId.isChecked) {
                orderListRequest.userId = Prefs.getInstance()!!.userGuid
            } else
                orderListRequest.userId = null

            listner?.onFilterSubmitted(orderListRequest)
            // hide keeps the dialog and its state, so showing it again presents the same
            // selections.
            hide()

        }
    }

    /**
     * Clearing the vehicle text and unchecking the checkbox fire their listeners, and clearCheck
     * sends -1, which the radio listener ignores. The mask is then zeroed outright to drop the
     * bits that have no clearing listener. Last, the request is replaced with a fresh one, so
     * earlier picks no longer reach it.
     */
    private fun initClearFilter() {
        vb.tvClearOrdersFilter.setOnClickListener {
            vb.actvOrderCustomer.setText("")
            vb.tilOrderCustomer.hint = "Выберите заказчика"
            vb.actvCustDepartment.setText("")
            vb.tilCustDepartment.hint = "Выберите подразделение"
            // Puts the customer-department click back to message only, dropping the department
            // list bound to the previous company.
            setCustDepartmentHintClick()
            vb.actvDatesRange.setText("")
            vb.actvOrderType.setText("")
            vb.tilOrderType.hint = "Выберите тип"
            vb.actvConsumerType.setText("")
            vb.tilConsumerType.hint = "Выберите место"
            vb.actvOrderPriority.setText("")
            vb.tilOrderPriority.hint = "Выберите приоритет"
            vb.actvOrderState.setText("")
            vb.tilOrderState.hint = "Выберите состояние"
            vb.etVehicleRegNumber.setText("")
            vb.actvOrderSuppliers.setText("")
            vb.tilOrderSuppliers.hint = "Выберите участок"
            vb.rgTimePeriodTypes.clearCheck()
            vb.chkOrdersByCurrentUserId.isChecked = false
            activeFiltersMask = 0b000_0000_0000
            activeFiltersInt = 0
            calculateAndShowActiveFilters()
            orderListRequest = OrderListRequest()
        }
    }

    /**
     * Sets the JVM default locale for the whole process, not just this dialog. The empty
     * constraints allow any date.
     */
    private fun initCalendars() {
        Locale.setDefault(Locale("ru", "RU"))
        val calendarConstraints = CalendarConstraints.Builder().build()
        mdrpPicker =
            MaterialDatePicker.Builder.dateRangePicker().setCalendarConstraints(calendarConstraints)
                .build()
    }

    /**
     * A range can be picked only after a period type is chosen, because the result is stored in
     * the creation or arrival fields according to the checked radio button.
     */
    private fun initTimeListeners() {
        vb.tilDatesRange.setEndIconOnClickListener {
            findViewById<RadioButton>(vb.rgTimePeriodTypes.checkedRadioButtonId) ?: run {
                showMessage("Сначала выберите тип периода")
                return@setEndIconOnClickListener
            }
            if (mdrpPicker!= null) {
                // Skips showing when the picker fragment is already added, since adding the same
                // fragment twice would fail.
                if (!mdrpPicker!!.isAdded) {
                    mdrpPicker?.show(
                        activity!!.supportFragmentManager,
                        mdrpPicker!!.tag.toString()
                    )
                }
            }
        }
        // The selection holds the start and end days in UTC milliseconds. The start is sent
        // unchanged, and the end is moved to the last second of its day in Moscow time, so the
        // whole final day is included.
        mdrpPicker!!.addOnPositiveButtonClickListener {
            if (it.first != null && it.second != null) {
                val dateTimeStart =
                    toServerDateTime(it.first)
                // Example: an end day at 00:00 UTC is 03:00 in Moscow on the same date, and
                // setting 23:59:59 gives 23:59:59 Moscow time that day.
                val endTime =
                    Calendar.getInstance(TimeZone.getTimeZone("Europe/Moscow")).apply {
                        timeInMillis = it.second!!
                        set(Calendar.HOUR_OF_DAY, 23)
                        set(Calendar.MINUTE, 59)
                        set(Calendar.SECOND, 59)
                    }.timeInMillis
                val dateTimeEnd = toServerDateTime(endTime)
                // Writes the range into the pair that matches the checked type and nulls the other
                // pair, so the request never carries both kinds at once.
                when {
                    vb.rbTimePeriodByCreation.isChecked -> {
                        orderListRequest.createDateFrom = dateTimeStart
                        orderListRequest.createDateTo = dateTimeEnd
                        orderListRequest.dateFrom = null
                        orderListRequest.dateTo = null
                    }
                    vb.rbTimePeriodByArrival.isChecked -> {
                        orderListRequest.createDateFrom = null
                        orderListRequest.createDateTo = null
                        orderListRequest.dateFrom = dateTimeStart
                        orderListRequest.dateTo = dateTimeEnd
                    }
                }
                // A date that cannot be formatted shows as an empty side of the range.
                val fullDateRange =
                    (toUIDate(it.first) ?: "") + " - " + (toUIDate(it.second) ?: "")
                vb.actvDatesRange.setText(fullDateRange)
                addBitOf(2)
            }
        }
    }

    /**
     * The field, its layout and the end icon all open the same dropdown.
     */
    private fun initConsumerTypes() {
        vb.actvConsumerType.setOnClickListener {
            ViewUtils.dropDownAndShowACTV(vb.tilConsumerType, vb.actvConsumerType)
        }
        vb.tilConsumerType.setOnClickListener {
            ViewUtils.dropDownAndShowACTV(vb.tilConsumerType, vb.actvConsumerType)
        }
        vb.tilConsumerType.setEndIconOnClickListener {
            ViewUtils.dropDownAndShowACTV(vb.tilConsumerType, vb.actvConsumerType)
        }
        vb.actvConsumerType.setOnItemClickListener { parent, view, position, id ->
            val consumerTypeDisplayed = parent.getItemAtPosition(position) as String
            // The list shows the map's values, and this turns the chosen label back into its map
            // key before storing it.
            val consumerType =
                Constants.CONSUMER_TYPES.getKeyByValue(consumerTypeDisplayed)
            orderListRequest.consumerType = consumerType
            ViewUtils.setDrawablesOnCollapseACTV(vb.tilConsumerType, vb.actvConsumerType)
            addBitOf(256)
        }
        vb.actvConsumerType.setOnDismissListener {
            ViewUtils.setDrawablesOnCollapseACTV(vb.tilConsumerType, vb.actvConsumerType)
        }

        // The items follow the iteration order of CONSUMER_TYPES.values.
        val adapter = ArrayAdapter(
            activity!!,
            R.layout.text_view,
            R.id.tvACTVtextView,
            Constants.CONSUMER_TYPES.values.toMutableList()
        )
        vb.actvConsumerType.setAdapter(adapter)
    }

    private fun initOrderStates() {
        vb.actvOrderState.setOnClickListener {
            ViewUtils.dropDownAndShowACTV(vb.tilOrderState, vb.actvOrderState)
        }
        vb.tilOrderState.setOnClickListener {
            ViewUtils.dropDownAndShowACTV(vb.tilOrderState, vb.actvOrderState)
        }
        vb.tilOrderState.setEndIconOnClickListener {
            ViewUtils.dropDownAndShowACTV(vb.tilOrderState, vb.actvOrderState)
        }
        // Same label-to-key lookup as for consumer types, using ORDER_STATES, with bit 128.
        vb.actvOrderState.setOnItemClickListener { parent, view, position, id ->
            val orderStateDisplayed =
                parent.getItemAtPosition(position) as String
            val orderState =
                Constants.ORDER_STATES.getKeyByValue(orderStateDisplayed)
            orderListRequest.state = orderState
            ViewUtils.setDrawablesOnCollapseACTV(vb.tilOrderState, vb.actvOrderState)
            addBitOf(128)
        }
        vb.actvOrderState.setOnDismissListener {
            ViewUtils.setDrawablesOnCollapseACTV(vb.tilOrderState, vb.actvOrderState)
        }
        val adapter = ArrayAdapter(
            activity!!,
            R.layout.text_view,
            R.id.tvACTVtextView,
            Constants.ORDER_STATES.values.toMutableList()
        )
        vb.actvOrderState.setAdapter(adapter)
    }

    private fun initOrderTypes() {
        vb.actvOrderType.setOnClickListener {
            ViewUtils.dropDownAndShowACTV(vb.tilOrderType, vb.actvOrderType)
        }
        vb.tilOrderType.setOnClickListener {
            ViewUtils.dropDownAndShowACTV(vb.tilOrderType, vb.actvOrderType)
        }
        vb.tilOrderType.setEndIconOnClickListener {
            ViewUtils.dropDownAndShowACTV(vb.tilOrderType, vb.actvOrderType)
        }
        // Same label-to-key lookup, using ORDER_TYPES, with bit 64.
        vb.actvOrderType.setOnItemClickListener { parent, view, position, id ->
            val orderTypeDisplayed = parent.getItemAtPosition(position) as String
            val orderType = Constants.ORDER_TYPES.getKeyByValue(orderTypeDisplayed)
            orderListRequest.orderType = orderType
            ViewUtils.setDrawablesOnCollapseACTV(vb.tilOrderType, vb.actvOrderType)
            addBitOf(64)
        }
        vb.actvOrderType.setOnDismissListener {
            ViewUtils.setDrawablesOnCollapseACTV(vb.tilOrderType, vb.actvOrderType)
        }

        val adapter = ArrayAdapter(
            activity!!,
            R.layout.text_view,
            R.id.tvACTVtextView,
            Constants.ORDER_TYPES.values.toMutableList()
        )

        vb.actvOrderType.setAdapter(adapter)
    }

    private fun initOrderPriorities() {
        vb.actvOrderPriority.setOnClickListener {
            ViewUtils.dropDownAndShowACTV(vb.tilOrderPriority, vb.actvOrderPriority)
        }
        vb.tilOrderPriority.setOnClickListener {
            ViewUtils.dropDownAndShowACTV(vb.tilOrderPriority, vb.actvOrderPriority)
        }
        vb.tilOrderPriority.setEndIconOnClickListener {
            ViewUtils.dropDownAndShowACTV(vb.tilOrderPriority, vb.actvOrderPriority)
        }
        // ORDER_PRIORITIES is a list of pairs: the list shows the second item, and the first item
        // is stored as priorityId.
        vb.actvOrderPriority.setOnItemClickListener { parent, view, position, id ->
            val orderPriorityDisplayed =
                parent.getItemAtPosition(position) as String
            // Takes the first pair whose label equals the chosen text. With no match, priorityId
            // becomes null but bit 512 is still set.
            val orderPriority =
                Constants.ORDER_PRIORITIES.firstOrNull { orderPriorityDisplayed == it.second }
            orderListRequest.priorityId = orderPriority?.first
            ViewUtils.setDrawablesOnCollapseACTV(vb.tilOrderPriority, vb.actvOrderPriority)
            addBitOf(512)
        }
        vb.actvOrderPriority.setOnDismissListener {
            ViewUtils.setDrawablesOnCollapseACTV(vb.tilOrderPriority, vb.actvOrderPriority)
        }
        val adapter = ArrayAdapter(
            activity!!,
            R.layout.text_view,
            R.id.tvACTVtextView,
            Constants.ORDER_PRIORITIES.map { it.second }
        )
        vb.actvOrderPriority.setAdapter(adapter)
    }

    /**
     * If companyDao() returns null, no customer or supplier list is wired, and tapping those
     * fields does nothing.
     */
    private fun observeCompaniesLocalOnce() {
        val companies = App.database!!.companyDao()?.getAllCompanies()
        // observe only once: the observer is removed after the first delivered value
        companies?.observe(lifecycleOwner) {
            // Removes all of this owner's observers on that data before building the lists, so
            // later database updates don't rebuild them or add the "Все" entries again.
            companies.removeObservers(lifecycleOwner)
            initCompaniesList(it)
            initSuppliersList(it)
        }
    }

    /**
     * Collects departments only from companies marked isSupplier, keeping those with hasChildren
     * == false and no expirationDate. A null hasChildren fails the check.
     */
    private fun initSuppliersList(companies: MutableList<Company>) {
        val suppDepartments = mutableListOf<Department>()
        val suppliers = companies.filter {
            it.isSupplier == true
        }
        suppliers.forEach {
            it.departments?.filter {
                it.hasChildren == false
            }?.filter {
                it.expirationDate == null
            }?.let { suppDepartments.addAll(it) }
        }
        // The "Все" entry has no id, and picking it is recognised by name, clearing
        // carrierDepartmentId.
        val allRadius = Department()
        allRadius.name = "Все"
        suppDepartments.add(0, allRadius)
        // Every supplier department, including the "Все" entry, is flagged isSupplier.
        // onItemChosen tells supplier picks from customer-department picks by which list was
        // opened, because both arrive as a Department.
        suppDepartments.forEach {
            it.isSupplier = true
        }
        initSupplierDepartList(suppDepartments)
    }

    /**
     * The "Все" company is put first, and picking it clears customerCompanyId.
     */
    private fun initCompaniesList(companies: MutableList<Company>) {
        val customers = companies.filter {
            it.isCustomer == true
        } as MutableList<Company>
        val allCompanies = Company()
        allCompanies.legalName = "Все"
        customers.add(0, allCompanies)
        vb.actvOrderCustomer.setOnClickListener {
            SelectFromListDialog(activity, "Заказчик", customers).apply {
                setListner(this@FilterOrdersDialog)
            }.show()
        }
        // Until a company is chosen, tapping the customer-department field only shows a message.
        setCustDepartmentHintClick()
    }

    private fun initSupplierDepartList(suppDepartments: List<Department>) {
        vb.actvOrderSuppliers.setOnClickListener {
            departmentPickIsSupplier = true
            // The same list instance is reused every time the dialog opens.
            SelectFromListDialog(activity, "Участок", suppDepartments).apply {
                setListner(this@FilterOrdersDialog)
            }.show()
        }
    }

    fun showMessage(message: String) = Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()

    /**
     * While customerCompanyId is null this shows a prompt. Once a company is set but has no
     * departments, the handler stays and a tap does nothing visible.
     */
    private fun setCustDepartmentHintClick() {
        vb.actvCustDepartment.setOnClickListener {
            if (orderListRequest.customerCompanyId == null) {
                showMessage("Сначала выберите заказчика")
            }
        }
    }

    /**
     * This is the single callback for all SelectFromListDialog instances opened here. The branch
     * is picked by the item's runtime type, and for departments by which list was opened.
     */
    override fun onItemChosen(selItem: Any) {
        // Picking a company resets the customer department in the request and on screen, sets bit
        // 16 and clears bit 32. A new department pick is then needed before that filter counts
        // again.
        if (selItem is Company) {
            // when handling callback from calliing company selection dialog
            // сохраним полученне данные в request
            if (selItem.legalName != "Все")
                 // The match is on the name, so any company whose legalName is literally "Все"
                 // also clears the filter.
                 orderListRequest.customerCompanyId = selItem.id
            else
                 orderListRequest.customerCompanyId = null
            vb.actvOrderCustomer.setText(selItem.legalName)
            vb.tilOrderCustomer.hint = ""
            // сбросим сохраненые данные подразделения в request и данные на экране тоже
            orderListRequest.customerDepartmentId = null
            vb.actvCustDepartment.setText("")
            vb.tilCustDepartment.hint = "Выберите подразделение"
            addBitOf(16)
            subtractBitOf(32)
            // теперь, зная выбранную компанию, доформируем список участков из departments
            setCustDepartmentHintClick()
            // The "Все" company has no departments, so it also returns here, leaving the
            // message-only department handler.
            if (selItem.departments == null || selItem.departments!!.size == 0) return
            // Opening this list marks the pick as a customer department, so picking one goes to
            // the else branch below.
            val departs = selItem.departments!!.filter {
                it.hasChildren == false
            }.filter {
                it.expirationDate == null
            } as MutableList<Department>
            val allRadius = Department()
            allRadius.name = "Все"
            departs.add(0, allRadius)
            vb.actvCustDepartment.setOnClickListener {
                departmentPickIsSupplier = false
                SelectFromListDialog(
                    activity,
                    "Подразделение заказчика",
                    departs
                ).apply { setListner(this@FilterOrdersDialog) }.show()
            }
        } else if (selItem is Department) {
            // Both lists return Department objects, so the flag set when a list was opened decides
            // which request field is written.
            if (departmentPickIsSupplier) {
                if (selItem.name != "Все")
                    orderListRequest.carrierDepartmentId = selItem.id
                else
                    orderListRequest.carrierDepartmentId = null
                vb.actvOrderSuppliers.setText(selItem.name)
                vb.tilOrderSuppliers.hint = ""
                // Bit 8 stays set even when "Все" is picked, since "Все" is a chosen value.
                addBitOf(8)
            } else {
                if (selItem.name != "Все")
                    orderListRequest.customerDepartmentId = selItem.id
                else
                    orderListRequest.customerDepartmentId = null
                vb.actvCustDepartment.setText(selItem.name)
                vb.tilCustDepartment.hint = ""
                addBitOf(32)
            }
        }
    }

    /**
     * Clears only the given bit. Example: mask 0b110 minus 4 gives 0b010, and the count drops from
     * 2 to 1.
     */
    private fun subtractBitOf(bit: Int) {
        activeFiltersMask = activeFiltersMask and bit.inv()
        calculateAndShowActiveFilters()
    }

    /**
     * Setting an already set bit changes nothing, so picking a new value in the same field doesn't
     * raise the count.
     */
    private fun addBitOf(bit: Int) {
        activeFiltersMask = activeFiltersMask or bit
        calculateAndShowActiveFilters()
    }

    private fun calculateAndShowActiveFilters() {
        // Counts the set bits. Example: bits 2, 16 and 32 give mask 50, which shows as 3.
        activeFiltersInt = Integer.bitCount(activeFiltersMask)
        vb.tvActiveFiltersOrders.text = activeFiltersInt.toString()
    }
}
