/*
 * Supplier (carrier) page of the new-order flow. The page creates its presenter in onCreate and
 * registers it as a lifecycle observer, so each start loads supplier companies into
 * initSuppliersList. Picking a company rebuilds the department picker, and a dialog returns the
 * chosen department through onItemChosen. Every selection goes to the host activity via mListener,
 * which must implement OrderNewNavFragInteractionListener. On each start, names already stored in
 * the host's order are written back into the fields. areAllFieldsFilledUp validates both fields
 * before the host moves on.
 */
package ru.garvevo.ui.orders.order_new.pages

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import ru.garvevo.R
import ru.garvevo.databinding.OrderNewSupplierFragmentBinding
import ru.garvevo.storage.entities.Company
import ru.garvevo.storage.entities.Department
import ru.garvevo.ui.base.BaseFragment
import ru.garvevo.ui.orders.order_new.OrderNewActivity
import ru.garvevo.ui.orders.order_new.OrderNewNavFragInteractionListener
import ru.garvevo.ui.shared_dialogs.SelectFromListDialog
import ru.garvevo.utils.CastUtils
import ru.garvevo.utils.ViewUtils

class OrderNewSupplierFragment : BaseFragment(), OrderNewSupplierContract.View, SelectFromListDialog.CallbackListener {
	/**
	 * View binding, non-null only between onViewCreated and onDestroyView; every vb!! access
	 * relies on being called inside that window.
	 */
	private var vb: OrderNewSupplierFragmentBinding? = null
	var mListener: OrderNewNavFragInteractionListener? = null
	lateinit var mPresenter: OrderNewSupplierContract.Presenter

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.order_new_supplier_fragment, container, false)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The fragment is the LifecycleOwner, so the presenter's LiveData observers are tied to
		// the fragment's lifecycle rather than its view's.
		mPresenter = OrderNewSupplierPresenter(this)
		lifecycle.addObserver(mPresenter as OrderNewSupplierPresenter)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		vb = OrderNewSupplierFragmentBinding.bind(view)
		// Attached after binding so presenter callbacks can already use vb.
		mPresenter.attachView(this)
	}

	/**
	 * Restores stored names from the host's order. The false argument keeps the autocomplete field
	 * from filtering and opening its dropdown.
	 */
	private fun initViews() {
		var order = mListener?.getOrder()
		if (order != null) {
			order.carrierCompanyName?.let {
				vb!!.actvOrderSupplierCompanies.setText(it, false)
			}
			order.carrierDepartmentName?.let {
				vb!!.actvOrderSupplierDepartments.setText(it, false)
			}
			order.extParameters?.motorCadeName?.let {
				vb!!.tvSuppMotorcade.setText(it)
			}
		}
	}

	override fun onStart() {
		super.onStart()
		initViews()
	}

	/**
	 * If exactly one company arrives, it is selected at once, for example [A] sends A.id and
	 * A.legalName to the host and prepares A's departments. The dropdown shows legal names only.
	 */
	override fun initSuppliersList(companies: List<Company>) {
		if (vb!!.actvOrderSupplierCompanies.text == null || vb!!.actvOrderSupplierCompanies.text.isBlank()) {
			vb!!.actvOrderSupplierCompanies.setText("")
		}
		if (companies.size == 1) {
			val company = companies[0]
			mListener?.setSupplierCompany(company.id, company.legalName)
			vb!!.actvOrderSupplierCompanies.setText(company.legalName, false)
			initSupplierDepartList(company)
		}
		val suppliersList = companies.map { it.legalName }
		val adapter = ArrayAdapter(requireActivity(), R.layout.text_view, R.id.tvACTVtextView, suppliersList)
		vb!!.actvOrderSupplierCompanies.setAdapter(adapter)
		vb!!.actvOrderSupplierCompanies.onItemClickListener = AdapterView.OnItemClickListener { adapterView, view, i, l ->
			val selCompName = adapterView.getItemAtPosition(i) as String
			// The chosen name is mapped back to the first company with an equal legalName, so
			// duplicate names always resolve to the earliest entry.
			val selComp = companies.filter { it.legalName.equals(selCompName) }[0]
			mListener?.setSupplierCompany(selComp.id, selComp.legalName)
			// Changing the company clears any department chosen for the previous one, both in the
			// host and in the field.
			mListener?.setSupplierDepartment(null, null)
			vb!!.actvOrderSupplierDepartments.setText("", false)
			initSupplierDepartList(selComp)
		}
	}

	private fun initSupplierDepartList(company: Company) {
		// The old click listener is dropped first, so a company without departments leaves no
		// dialog from the previous company.
		vb!!.actvOrderSupplierDepartments.setOnClickListener(null)
		if (vb!!.actvOrderSupplierDepartments.text == null || vb!!.actvOrderSupplierDepartments.text.isBlank()) {
			vb!!.actvOrderSupplierDepartments.setText("")
		}
		val suppliersDeparts = company.departments
		if (suppliersDeparts != null) {
			if (suppliersDeparts.size != 0) {
				// Only non-deleted units are offered. They are then kept only if expirationDate is
				// null or greater than the current time converted by CastUtils.toServerDate.
				val filteredSuppDeparts = suppliersDeparts.filter { it.getIsUnit() == true && it.isDeleted == false }
				//exclude expired departments
				val dateTo = CastUtils.toServerDate(System.currentTimeMillis())
				val activeSuppDeparts = filteredSuppDeparts.filter { it.expirationDate == null || it.expirationDate!! > dateTo!! } as MutableList<Department>
				// A single active department is preselected without opening the dialog.
				if (activeSuppDeparts.size == 1) {
					//if only 1 department on the list
					val department = activeSuppDeparts[0]
					mListener?.setSupplierDepartment(department.id, department.legalName)
					vb!!.actvOrderSupplierDepartments.setText(department.name, false)
				}
				// The dialog lists the filtered active departments and opens on any click, even
				// when one was preselected.
				vb!!.actvOrderSupplierDepartments.setOnClickListener {
					//if several deparments
					val dialog = SelectFromListDialog(activity!!, "Подразделение перевозчика", activeSuppDeparts)
					dialog.setListner(this)
					dialog.show()
				}
			}
		}
	}

	/**
	 * Other item types are ignored. For a department, a null motorCadeName leaves the previous
	 * motorcade text and host value unchanged.
	 */
	override fun onItemChosen(selItem: Any) {
		if (selItem is Company) {
			mListener?.setSupplierCompany(selItem.id, selItem.legalName)
			vb!!.actvOrderSupplierCompanies.setText(selItem.legalName)
			initSupplierDepartList(selItem)
		} else if (selItem is Department) {
			mListener?.setSupplierDepartment(selItem.id, selItem.name)
			vb!!.actvOrderSupplierDepartments.setText(selItem.name)
			var motorcadeName = selItem.motorCadeName
			if (motorcadeName != null) {
				vb!!.tvSuppMotorcade.setText(motorcadeName)
				mListener?.setMotorcadeName(motorcadeName)
			}
		}
	}

	/**
	 * Skips validation and returns true while the activity is finishing. Otherwise each empty
	 * field adds a paragraph built from its label. With both fields empty there are two
	 * paragraphs, the host is told false, the dialog is shown, and the method returns false.
	 */
	fun areAllFieldsFilledUp(): Boolean {
		if (requireActivity().isFinishing) return true
		val sb = StringBuilder()
		if (vb!!.actvOrderSupplierCompanies.getEditableText().toString().length == 0) {
			sb.append("Поле \"" + vb!!.tvOrderSupplierCompanies.getText() + "\"\nобязательно к заполнению\n\n")
		}
		if (vb!!.actvOrderSupplierDepartments.getEditableText().toString().length == 0) {
			sb.append("Поле \"" + vb!!.tvOrderSupplierDepartments.getText() + "\"\nобязательно к заполнению\n\n")
		}
		val errorMsg: String = sb.toString()
		mListener?.isTabFilledUp(errorMsg.isEmpty())
		if (!errorMsg.isEmpty()) {
			showErrorDialog(errorMsg)
		}
		return errorMsg.isEmpty()
	}

	fun showErrorDialog(msg: String) {
		val act: Activity = requireActivity()
		ViewUtils.alertMsgDialog(act, { dialogInterface, i -> dialogInterface.dismiss() }, msg)
	}

	/**
	 * The host activity must implement the navigation listener; any other host makes this throw
	 * RuntimeException.
	 */
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState);
		if (getActivity() is OrderNewNavFragInteractionListener) {
			mListener = getActivity() as OrderNewNavFragInteractionListener
		} else {
			throw RuntimeException(activity.toString() + " must implement OnFragmentInteractionListener")
		}
	}

	/**
	 * Assumes the host is OrderNewActivity; any other host makes the cast throw
	 * ClassCastException.
	 */
	override fun startProgress() {
		(activity as OrderNewActivity).startProgress()
	}

	override fun stopProgress() {
		(activity as OrderNewActivity).stopProgress()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		vb = null
	}
}
