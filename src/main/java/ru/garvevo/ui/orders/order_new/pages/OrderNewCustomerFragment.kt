/*
 * Collects the customer part of a new order: customer company, department, contact person name and
 * phone, and the SMS-inform flag. The host activity, reached through mListener, supplies the
 * current order and receives every choice the user makes. The presenter is built in onCreate and
 * attached once the view binding exists; company data then arrives through initCustomersList and
 * initCustomerDepartList. Picks from SelectFromListDialog come back through onItemChosen.
 * areAllFieldsFilledUp checks the fields, saves the name, phone and SMS flag, and reports whether
 * the tab is complete.
 */
package ru.garvevo.ui.orders.order_new.pages

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.garvevo.R
import ru.garvevo.databinding.OrderNewCustomerFragmentBinding
import ru.garvevo.storage.Prefs
import ru.garvevo.storage.entities.Company
import ru.garvevo.storage.entities.Department
import ru.garvevo.ui.base.BaseFragment
import ru.garvevo.ui.orders.order_new.OrderNewActivity
import ru.garvevo.ui.orders.order_new.OrderNewNavFragInteractionListener
import ru.garvevo.ui.shared_dialogs.SelectFromListDialog
import ru.garvevo.utils.CastUtils
import ru.garvevo.utils.IdentityUtils
import ru.garvevo.utils.ViewUtils

class OrderNewCustomerFragment : BaseFragment(), OrderNewCustomerContract.View, SelectFromListDialog.CallbackListener {

    /**
     * Non-null only between onViewCreated and onDestroyView, so every vb!! below assumes the view
     * is alive.
     */
    private var vb: OrderNewCustomerFragmentBinding? = null
    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    lateinit var mPresenter: OrderNewCustomerContract.Presenter

    /**
     * Assigned in onActivityCreated; until then the null-safe calls just skip reading or saving
     * order data.
     */
    var mListener: OrderNewNavFragInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mPresenter = OrderNewCustomerPresenter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.order_new_customer_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb = OrderNewCustomerFragmentBinding.bind(view)

        // The cast holds because onCreate always creates an OrderNewCustomerPresenter.
        lifecycle.addObserver(mPresenter as OrderNewCustomerPresenter)
        mPresenter.attachView(this)

    }

    override fun onStart() {
        super.onStart()

        // Runs on every onStart, so the fields are refilled from the order and the listeners are
        // registered again, replacing the earlier ones.
        initViews()
    }

    private fun initViews() {
        // With no order the fields stay untouched, but the listeners below are still registered.
        mListener?.getOrder()?.let { order ->

            //отображение заказчиков (базы)
            order.customerCompanyName?.let { customerCompanyName -> vb!!.actvOrderCustomerCompanies.setText(customerCompanyName, false) }
            //отображение подразделений (базы)
            order.customerDepartmentName?.let { customerDepartmentName -> vb!!.actvOrderCustomerDepartments.setText(customerDepartmentName, false) }

            //установка ФИО контакт лица
            val contactPerson = order.contactPerson ?: Prefs.getInstance()!!.userName
            // A blank value such as "  " is not written into the field.
            contactPerson?.let { if (it.isNotBlank()) vb!!.etContactPerson.setText(it) }
            //в телефоне оставляем только ведущий "+" и цифры
            val contactPhone = ((order.contactPhone ?: Prefs.getInstance()!!.getUserPhone()))?.takeIf { it.isNotBlank() }?.let { phone ->
                val plus = if (phone.startsWith('+')) "+" else ""
                val numbers = phone.filter { it.isDigit() }
                plus + numbers
            }
            contactPhone?.let { vb!!.etContactPersPhoneNumber.setText(it) }

            order.inform?.let { list ->
                val smsEl = list.filter { it.type.equals("SMS") }
                if (smsEl.isNotEmpty()) {
                    vb!!.chkSmsInform.isChecked = true
                    vb!!.tvContactPersonPhoneNumberAsterisk.visibility = View.VISIBLE
                }
            }


        }

        // Called without a message builder, so an empty name is neither saved nor reported.
        vb!!.etContactPerson.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus)
                checkAndSaveContactPersonName()

        }

        vb!!.etContactPersPhoneNumber.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus)
                checkAndSaveContactPersPhoneNumber()
        }


        //переключение СМС-информирования
        vb!!.chkSmsInform.setOnCheckedChangeListener { _, isChecked ->
            vb!!.tvContactPersonPhoneNumberAsterisk.visibility = if (isChecked) View.VISIBLE else View.GONE

            // Unticking the box fires this listener again with false, which hides the asterisk.
            if (isChecked) {
                val phoneNum = vb!!.etContactPersPhoneNumber.editableText.toString()
                if (!IdentityUtils.isPhoneNumberValid(phoneNum)) {
                    showMessage("СМС-информирование возможно только для телефонов в формате +79 ХХХ ХХХ ХХХ")
                    vb!!.chkSmsInform.isChecked = false
                }
            }
        }

    }

    /**
     * With SMS ticked and an invalid number, nothing is saved. A message is added only when a
     * builder is passed. With SMS unticked, the number is saved as typed, valid or not.
     */
    private fun checkAndSaveContactPersPhoneNumber(alertMsgs: StringBuilder? = null) {
        val phoneNum = vb!!.etContactPersPhoneNumber.editableText.toString()
        val validPhoneNumber = IdentityUtils.isPhoneNumberValid(phoneNum)
        if (vb!!.chkSmsInform.isChecked && !validPhoneNumber)
            alertMsgs?.let {
                it.append("Обязательное поле\n${vb!!.tvContactPersonPhoneNumber.text}\nне заполнено правильно" + "\n\n")
            }
        else
            mListener?.setContactPersonPhoneNumber(phoneNum)
    }

    /**
     * Only an empty string fails; a name made of spaces is saved.
     */
    private fun checkAndSaveContactPersonName(alertMsgs: StringBuilder? = null) {
        val name = vb!!.etContactPerson.editableText.toString()
        if (name.isEmpty())
            alertMsgs?.let { it.append("Поле \"${vb!!.tvCustomerContactPerson.text}\"\nобязательно к заполнению" + "\n\n") }
        else
            mListener?.setContactPersonName(name)
    }

    override fun initCustomersList(companies: List<Company>) {

        var customersList = companies
        // A single company is selected at once, and its departments are prepared without opening
        // the dialog.
        if (customersList.size == 1) {
            customersList[0].let { company ->
                mListener?.setCustomerCompany(company.id, company.name)
                mListener?.setVehicleTypeGroupId(company.vehicleTypeGroupId)
                vb!!.actvOrderCustomerCompanies.setText(company.name)
                initCustomerDepartList(company)
            }
        }
        // Sorting happens after the auto-selection. The click listener captures this sorted list.
        customersList = customersList.sortedBy { it.name }

        vb!!.actvOrderCustomerCompanies.setOnClickListener {
            SelectFromListDialog(
                activity,
                "Заказчик",
                customersList
            )
                .apply { setListner(this@OrderNewCustomerFragment) }
                .show()
        }

        // When the order already names a customer, the presenter is asked to observe that company
        // by its id.
        mListener?.getOrder()?.let {
            it.customerCompanyId?.let { customerId -> mPresenter.observeCompanyById(customerId) }
        }
    }

    override fun initCustomerDepartList(company: Company) {
        // If the company has no departments, or its list is empty, the listener stays cleared and
        // tapping the field does nothing.
        vb!!.actvOrderCustomerDepartments.setOnClickListener(null)
        company.departments?.let { departments ->
            if (departments.isNotEmpty()) {
                //не показываем подразделения, у которых есть дочерние, и саму компанию
                //проверяем "Просроченность" подразделения
                val currentDate = CastUtils.toServerDate(System.currentTimeMillis())
                var departmentsList = departments
                    .filter { it.hasChildren == false }
                    .filter { it.id != company.id }
                    .filter {
                        // A department is kept when it has no expiration or expires after the
                        // current server date; one equal to the current date is dropped.
                        // currentDate is assumed non-null here.
                        it.expirationDate == null || (it.expirationDate!!.compareTo(currentDate!!) > 0)
                    }
                // A single remaining department is selected at once, and the field's hint is
                // cleared.
                if (departmentsList.size == 1) {
                    mListener?.setCustomerDepartment(departmentsList[0].id, departmentsList[0].name)
                    vb!!.actvOrderCustomerDepartments.setText(departmentsList[0].name, false)
                    vb!!.tilOrderCustomerDepartments.hint = ""
                }
                departmentsList = departmentsList.sortedBy { it.name }
                // The click listener offers only this company's departments; a previous company's
                // listener is cleared above.
                vb!!.actvOrderCustomerDepartments.setOnClickListener {
                    SelectFromListDialog(
                        activity,
                        "Подразделение заказчика",
                        departmentsList
                    ).apply { setListner(this@OrderNewCustomerFragment) }.show()
                }
            }
        }
    }

    /**
     * Items of any type other than Company or Department are ignored.
     */
    override fun onItemChosen(selItem: Any) {
        when (selItem) {
            is Company -> {
                mListener?.setCustomerCompany(selItem.id, selItem.name)
                mListener?.setVehicleTypeGroupId(selItem.vehicleTypeGroupId)
                vb!!.actvOrderCustomerCompanies.setText(selItem.name)
                //обнуляем выбор подразделения при изменении заказчика
                mListener?.setCustomerDepartment(null, null)
                vb!!.actvOrderCustomerDepartments.setText("")

                // Rebuilds the department options for the newly chosen company and replaces the
                // previous click listener.
                initCustomerDepartList(selItem)
            }
            is Department -> {
                mListener?.setCustomerDepartment(selItem.id, selItem.name)
                vb!!.actvOrderCustomerDepartments.setText(selItem.name)
            }
        }
    }

    /**
     * Проверяем заполнены ли все поля
     */
    fun areAllFieldsFilledUp(): Boolean {
        // While the activity is finishing, the tab counts as filled, and no validation or dialog
        // runs.
        if (requireActivity().isFinishing) return true
        val alertMsgs = StringBuilder()
        //проверка контрагента
        if (vb!!.actvOrderCustomerCompanies.editableText.toString().count() == 0)
            alertMsgs.append("Поле \"${vb!!.tvOrderCustomerCompanies.text}\"\nобязательно к заполнению" + "\n\n")

        //проверка ФИО представителя
        if (vb!!.etContactPerson.editableText.toString().count() == 0)
            alertMsgs.append("Поле \"${vb!!.tvCustomerContactPerson.text}\"\nобязательно к заполнению" + "\n\n")

        //проверка и сохранение ФИО и телефона контактного лица
        checkAndSaveContactPersonName(alertMsgs)
        // Adds a phone message only when SMS is ticked and the number fails validation.
        checkAndSaveContactPersPhoneNumber(alertMsgs)
        // The current state of the box is pushed, so unchecking clears a previously stored true.
        mListener?.setSmsInform(vb!!.chkSmsInform.isChecked)

        val alerts = alertMsgs.toString()
        // The listener learns the result before any error dialog appears.
        mListener?.isTabFilledUp(alerts.isEmpty())
        if (alerts.isNotEmpty())
            showErrorDialog(alertMsgs.toString())
        return alerts.isEmpty()
    }

    fun showErrorDialog(msg: String) {
        // The dialog's only action dismisses it.
        ViewUtils.alertMsgDialog(requireActivity(), DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }, msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so it does not outlive the fragment's view.
        vb = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception.

        if (activity !is OrderNewNavFragInteractionListener)
            throw RuntimeException("$activity must implement OnFragmentInteractionListener")

        // From here on, order reads and writes reach the activity.
        mListener = activity as OrderNewNavFragInteractionListener
    }

    /**
     * Assumes the host is OrderNewActivity; any other host makes the cast throw.
     */
    override fun startProgress() {
        (activity as OrderNewActivity).startProgress()
    }

    override fun stopProgress() {
        (activity as OrderNewActivity).stopProgress()
    }
}
