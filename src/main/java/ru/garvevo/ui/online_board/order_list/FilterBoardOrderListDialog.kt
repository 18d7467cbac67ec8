/*
 * Edits a BoardOrdersRequest filter for the online board order list: customer company, customer
 * department and date. onCreate inflates the binding, builds the date picker, loads companies once
 * from the local database and wires the clear and submit handlers. Picks from SelectFromListDialog
 * come back through onItemChosen, which writes ids into the request and resets the department
 * whenever the customer changes. A bitmask records which filter groups are set, and its bit count
 * is shown as the active filter number. Submit hands the current request to the registered
 * listener and hides the dialog.
 */
package ru.garvevo.ui.online_board.order_list

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import java.util.Locale
import ru.garvevo.App
import ru.garvevo.R
import ru.garvevo.databinding.FilterBoardOrdersBinding
import ru.garvevo.storage.entities.Company
import ru.garvevo.storage.entities.Department
import ru.garvevo.storage.remote.entities.BoardOrdersRequest
import ru.garvevo.ui.shared_dialogs.SelectFromListDialog
import ru.garvevo.utils.CastUtils

class FilterBoardOrderListDialog(
    private val activity: AppCompatActivity?,
    private val lifecycleOwner: LifecycleOwner,
    private var orderListRequest: BoardOrdersRequest
) : Dialog(activity!!, R.style.AppTheme_PopupOverlay), SelectFromListDialog.CallbackListener {

    private var listner: CallbackListener? = null
    /**
     * Bit flags per filter group: 2 for date, 16 for customer, 32 for department. Setting the same
     * filter again ORs the same bit, so it is still counted once.
     */
    private var activeFiltersMask = 0
    private var activeFiltersInt = 0

    lateinit var vb: FilterBoardOrdersBinding
    private var mdrpPickerDateTime: MaterialDatePicker<Long>? = null

    fun setListner(listner: CallbackListener) {
        this.listner = listner
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        vb = FilterBoardOrdersBinding.inflate(LayoutInflater.from(context))
        setContentView(vb.root)

        initFields()
        fillFieldsOnStart()
    }

    private fun initFields(){
        // initCalendars must run before initTimeListeners, which dereferences mdrpPickerDateTime
        // with !! and would throw if the picker were not built yet.
        initCalendars()
        initTimeListeners()
        observeCompaniesLocalOnce()
        initClearFilter()
        initOnSubmitAssigns()
    }

    private fun fillFieldsOnStart() {
        // A date already in the incoming request is shown at open and counted as an active filter.
        orderListRequest.date?.let { displayDateTime(it) }
    }

    private fun displayDateTime(dateTime: String){
        // Converts the server pattern to the display pattern shown in the field.
        val pickerTime = CastUtils.reformatDateTime(dateTime, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy HH:mm")
        vb.actvOrderDateTime.setText(pickerTime)
        // The hint is blanked while text is present; the clear handler restores it from the view's
        // tag.
        vb.tilOrderDateTime.hint = ""
        addBitOf(2)
    }

    private fun initOnSubmitAssigns() {
        vb.btnFilterOrderSubmit.setOnClickListener {
            // Sends the same request object that the handlers have been mutating. After a clear,
            // it is the fresh instance from the clear handler.
            listner?.onFilterSubmitted(orderListRequest)
            hide()
        }
    }

    private fun initClearFilter(){
        vb.tvClearOrdersFilter.setOnClickListener {

            vb.actvOrderCustomer.setText("")
            vb.tilOrderCustomer.hint = vb.tilOrderCustomer.tag.toString()

            vb.actvCustDepartment.setText("")
            vb.tilCustDepartment.hint = vb.tilCustDepartment.tag.toString()
            // Replaces any department list handler left by an earlier customer with one that only
            // checks customerCompanyIN on the request current at click time.
            setCustDepartmentHintClick()

            vb.actvOrderDateTime.setText("")
            vb.tilOrderDateTime.hint = vb.tilOrderDateTime.tag.toString()

            activeFiltersMask = 0
            activeFiltersInt = 0
            calculateAndShowActiveFilters()
            // Done last so that later picks and submit work on a new empty request rather than the
            // one passed in.
            orderListRequest = BoardOrdersRequest()
        }
    }

    private fun initCalendars() {
        // Locale.setDefault changes the default for the whole process, not just this picker.
        Locale.setDefault(Locale("ru", "RU"))

        val calendarConstraintsBuilder = CalendarConstraints.Builder()

        val datePickerBuilder = MaterialDatePicker.Builder.datePicker()
        datePickerBuilder.setCalendarConstraints(calendarConstraintsBuilder.build())
        mdrpPickerDateTime = datePickerBuilder.build()

    }

    private fun initTimeListeners() {
        mdrpPickerDateTime!!.addOnPositiveButtonClickListener(object :
            MaterialPickerOnPositiveButtonClickListener<Long?> {
            override fun onPositiveButtonClick(selection: Long?) {
                selection?.let {
                    // If toUIDate returns null, the field is set to empty text, while the request
                    // still gets the server value.
                    val pickerTime = CastUtils.toUIDate(it) ?: ""
                    val server_date_time = CastUtils.toServerDateTime(it)
                    orderListRequest.date = server_date_time
                    vb.actvOrderDateTime.setText(pickerTime)
                    addBitOf(2)
                }
            }
        })

        vb.tilOrderDateTime.setEndIconOnClickListener {
            // The picker's own tag is used as the fragment tag.
            mdrpPickerDateTime?.show(activity!!.supportFragmentManager, mdrpPickerDateTime!!.tag.toString())
        }
    }

    private fun observeCompaniesLocalOnce() {
        val companiesLocal = App.database!!.companyDao()?.getAllCompanies()
        // самостоятельно отписываемся
        companiesLocal?.observe(lifecycleOwner) { items: List<Company> ->
            companiesLocal.removeObservers(
                lifecycleOwner
            )
            // Because observers are removed inside the first callback, this runs at most once per
            // dialog.
            initCompaniesList(items)
        }
    }

    private fun initCompaniesList(items: List<Company>) {
        // == true also drops companies whose isCustomer is null. The "Все" entry at index 0 is the
        // placeholder that onItemChosen maps to no customer filter.
        val customers = items.filter { it.isCustomer == true }.toMutableList()
        val all = Company()
        all.legalName = "Все"
        customers.add(0, all)
        vb.actvOrderCustomer.setOnClickListener {
            SelectFromListDialog(activity, "Заказчик", customers).also {
                it.setListner(this)
                it.show()
            }
        }
        setCustDepartmentHintClick()
    }

    private fun setCustDepartmentHintClick() {
        vb.actvCustDepartment.setOnClickListener {
            if(orderListRequest.customerCompanyIN == null){
                showMessage("Сначала выберите заказчика")
                return@setOnClickListener
            }
        }
    }

    fun showMessage(message: String?) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun onItemChosen(selItem: Any) {
        if (selItem is Company) {
            val company = selItem
            // The placeholder is recognised by its legalName text, not by identity or id.
            if(!company.legalName.equals("Все"))
                orderListRequest.customerCompanyIN = arrayListOf(company.id)
            else
                orderListRequest.customerCompanyIN = null

            //скидываем и пишем заново подразделение
            vb.actvOrderCustomer.setText(selItem.legalName)
            vb.tilOrderCustomer.hint = ""
            orderListRequest.customerDepartmentIN = null
            vb.actvCustDepartment.setText("")
            vb.tilCustDepartment.hint = "Выберите подразделение"

            // Example: date already set (mask 2), then a customer is picked: 2 or 16 = 18.
            // Clearing 32 leaves 18, so the counter shows 2.
            addBitOf(16)
            subtractBitOf(32)


            val departments = company.departments
            // With no departments the department field's click handler is cleared, so no
            // earlier customer's list is offered.
            if (departments == null || departments.size == 0) {
                vb.actvCustDepartment.setOnClickListener(null)
                return
            }
            // Only departments with hasChildren exactly false (null is excluded) and no
            // expirationDate are offered.
            val items = departments.filter { it.hasChildren == false }.filter { it.expirationDate == null }.toMutableList()
            val all = Department()
            all.name = "Все"
            items.add(0, all)
            vb.actvCustDepartment.setOnClickListener {
                SelectFromListDialog(activity, "Подразделение заказчика", items).also {
                    it.setListner(this)
                    it.show()
                }
            }
        }

        else if (selItem is Department) {
            val dept = selItem
            if(!dept.name.equals("Все"))
                orderListRequest.customerDepartmentIN = arrayListOf(dept.id)
            else
                orderListRequest.customerDepartmentIN = null
            vb.actvCustDepartment.setText(dept.name)
            vb.tilCustDepartment.hint = ""
            addBitOf(32)
        }
    }

    private fun addBitOf(value: Int) {
        activeFiltersMask = activeFiltersMask or value
        calculateAndShowActiveFilters()
    }

    private fun subtractBitOf(value: Int) {
        // inv() clears only the given bits; for example, 50 and 32.inv() = 18.
        activeFiltersMask = activeFiltersMask and value.inv()
        calculateAndShowActiveFilters()
    }

    private fun calculateAndShowActiveFilters() {
        // Shows the number of set bits; for example, mask 50 (2+16+32) shows 3.
        activeFiltersInt = Integer.bitCount(activeFiltersMask)
        vb.tvActiveFiltersOrders.text = activeFiltersInt.toString()
    }

    /**
     * Receives the request on submit; set through setListner.
     */
    interface CallbackListener {
        fun onFilterSubmitted(orderListRequest: BoardOrdersRequest?)
    }
}
