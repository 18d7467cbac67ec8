/*
 * Builds the transportation page of a new-order flow: it fills the form from the order that the
 * host activity holds, asks the presenter for lookup lists, and draws those lists as dropdowns and
 * dialogs when the presenter calls the contract's redraw methods. Every choice the user makes is
 * written back through mListener, and text fields autosave when they lose focus. The Prefs project
 * code ("RZD", "ANY", "SGOK", "SVZD") decides which rows are shown and which are required. The
 * order of calls matters: mListener is set in onActivityCreated before onStart runs initViews and
 * then initOrderTypeListener, and the binding vb exists only between onCreateView and
 * onDestroyView. areAllFieldsFilledUp is the page's validation step and also saves valid values as
 * it goes.
 */
package ru.garvevo.ui.orders.order_new.pages

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children

import com.google.android.material.textfield.TextInputLayout

import ru.garvevo.R
import ru.garvevo.databinding.OrderNewTransportationFragmentBinding
import ru.garvevo.storage.Prefs
import ru.garvevo.storage.entities.NatureOfWork
import ru.garvevo.storage.entities.Order
import ru.garvevo.storage.entities.Vehicle
import ru.garvevo.storage.entities.VehicleCapacityClass
import ru.garvevo.storage.entities.VehicleOption
import ru.garvevo.storage.entities.VehicleType
import ru.garvevo.storage.entities.VehicleTypeSubtype
import ru.garvevo.storage.remote.entities.VehicleClassSubClass
import ru.garvevo.ui.base.BaseFragment
import ru.garvevo.ui.orders.order_new.OrderNewActivity
import ru.garvevo.ui.orders.order_new.OrderNewNavFragInteractionListener
import ru.garvevo.ui.shared_dialogs.MultiSelectFromListDialog
import ru.garvevo.ui.shared_dialogs.SelectFromListDialog
import ru.garvevo.utils.IdentityUtils
import ru.garvevo.utils.ViewUtils

/**
 * Implements the view side of OrderNewTranspContract: the fragment asks the presenter for data,
 * and the presenter answers through the overridden redraw and display methods below.
 */
class OrderNewTranspFragment() : BaseFragment(), OrderNewTranspContract.View {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: OrderNewTranspContract.Presenter
    /**
     * The host activity, cast in onActivityCreated. It holds the order being edited. Every use is
     * a null-checked call, so writes made while it is null are skipped without any error.
     */
    var mListener: OrderNewNavFragInteractionListener? = null
    /**
     * Non-null only between onCreateView and onDestroyView; each vb!! outside that window throws a
     * NullPointerException.
     */
    internal var vb : OrderNewTransportationFragmentBinding? = null
    private var vehicleOptionsNotFilledup = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = OrderNewTranspPresenter(this)
        // Registering the presenter as a lifecycle observer lets it react to this fragment's
        // lifecycle events. The cast requires the presenter to be the concrete
        // OrderNewTranspPresenter created on the line above.
        lifecycle.addObserver(mPresenter as OrderNewTranspPresenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        vb = OrderNewTransportationFragmentBinding.inflate(inflater, container, false)
        return vb!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached only after the binding exists, so presenter callbacks that touch vb
        // find it inflated.
        mPresenter.attachView(this)
    }


    /**
     * Runs from every onStart. It wires the dropdown listeners, restores each field from the
     * host's order, requests the lookup lists, and finally sets the focus-loss autosave listeners.
     * Each setOn…Listener call replaces the earlier listener, so repeated starts do not stack
     * handlers.
     */
    private fun initViews() {
        // Unlike the other dropdowns, the classification dropdown opens only after
        // checkAndShowVehicleClassifACTV confirms a customer is chosen.
        vb!!.actvVehicleClassif.setOnClickListener{
            checkAndShowVehicleClassifACTV()
        }
        // When the popup closes, ViewUtils puts back the collapsed-state look of the surrounding
        // input layout.
        vb!!.actvVehicleClassif.setOnDismissListener{
            ViewUtils.setDrawablesOnCollapseACTV(vb!!.tilVehicleClassif, vb!!.actvVehicleClassif)
        }

        vb!!.actvVehicleModel.setOnClickListener{
            ViewUtils.dropDownAndShowACTV(vb!!.tilVehicleModel, vb!!.actvVehicleModel)
        }
        vb!!.actvVehicleModel.setOnDismissListener{
            ViewUtils.setDrawablesOnCollapseACTV(vb!!.tilVehicleModel, vb!!.actvVehicleModel)
        }

        vb!!.actvTrailerType.setOnClickListener{
            ViewUtils.dropDownAndShowACTV(vb!!.tilTrailerType, vb!!.actvTrailerType)
        }
        vb!!.actvTrailerType.setOnDismissListener{
            ViewUtils.setDrawablesOnCollapseACTV(vb!!.tilTrailerType, vb!!.actvTrailerType)
        }

        vb!!.actvVehicleCapacityClass.setOnClickListener{
            ViewUtils.dropDownAndShowACTV(vb!!.tilVehicleCapacityClass, vb!!.actvVehicleCapacityClass)
        }
        vb!!.actvVehicleCapacityClass.setOnDismissListener{
            ViewUtils.setDrawablesOnCollapseACTV(vb!!.tilVehicleCapacityClass, vb!!.actvVehicleCapacityClass)
        }


        //check if data from previous page exists
        val order = mListener?.getOrder()
        // With no order, nothing is restored and no lookup is requested; only the dropdown and
        // autosave listeners are set.
        if(order != null) {
            //init radiobuttons

            for (rb in vb!!.rgOrderTypes.children) {
                if (rb is RadioButton) {
                    // Tags hold the order type as a string, so type 'C' checks exactly the button
                    // tagged "C" and unchecks the rest. This runs before initOrderTypeListener
                    // installs its listener, so on the first start restoring the type does not
                    // clear the vehicle fields.
                    rb.isChecked = (rb.tag == order.orderType.toString())
                }
            }

            //init views depending on orderType
            switchDependingVisibilities(order.orderType, order)


            ///////////////////////////////////////////////////////////////////////////////////////////////
            //init views
            if(order.customerCompanyId.isNullOrBlank()) {
                // Without a customer company, the classification list is not requested and the
                // user sees a message that the customer must be chosen first.
                showMessage("Компания заказчика должна быть выбрана до начала заполнения данных по перевозке !", true)
            } else {
                // The classification list depends on both the customer and the order type; it is
                // drawn in redrawClassifValues.
                mPresenter.requestVehicleTypeSubTypes(order.customerCompanyId!!, order.orderType)
            }

            // Outside the RZD project, the classification row gets a generic vehicle-type title
            // and the subtype and subclass rows are hidden. In RZD those rows keep their asterisks
            // and the with/without-driver row is hidden. Prefs.getInstance()!! throws if Prefs has
            // no instance.
            if(!"RZD".equals( Prefs.getInstance()!!.transpProjectCode))  {
                vb!!.tvVehicleClassifTitle.text = "Тип ТС"
                vb!!.llVehicleSubtype.visibility = View.GONE
                vb!!.tvVehicleSubtypeAsterisk.visibility = View.GONE
                vb!!.llVehicleSubClass.visibility = View.GONE
                vb!!.tvVehicleSubClassAsterisk.visibility = View.GONE
            } else {
                vb!!.tvVehicleSubClassAsterisk.visibility = View.VISIBLE
                vb!!.tvVehicleSubtypeAsterisk.visibility = View.VISIBLE
                vb!!.llWithWithoutDriver.visibility = View.GONE
            }

            // In the ANY project the natures-of-work field becomes free-text input with a cursor
            // and no end icon; areAllFieldsFilledUp later copies the typed text into the order.
            if("ANY".equals( Prefs.getInstance()!!.transpProjectCode)) {
                vb!!.actvNaturesOfWork.isClickable = true
                vb!!.actvNaturesOfWork.isFocusable = true
                vb!!.actvNaturesOfWork.isFocusableInTouchMode = true
                vb!!.actvNaturesOfWork.isCursorVisible = true

                vb!!.tilNaturesOfWork.endIconMode = TextInputLayout.END_ICON_NONE
                vb!!.actvNaturesOfWork.hint = "Введите характер работ"
            }


            // Subtype and subclass rows stay hidden until a classification exists; in RZD,
            // choosing one makes them visible again.
            if(!order.vehicleTypeName.isNullOrBlank()) {
                vb!!.actvVehicleClassif.setText(order.vehicleTypeName, false)
            } else {
                vb!!.llVehicleSubtype.visibility = View.GONE
                vb!!.llVehicleSubClass.visibility = View.GONE
            }
            // -1 counts as no value. The stored number is divided by 60 with integer division, so
            // 150 shows as "2".
            if(order.equipmentTime != null && !(-1 == order.equipmentTime)) {
                vb!!.etEquipmentTime.setText(
                    "${order.equipmentTime!! / 60}"
                )
            }
            if(!order.vehicleSubTypeName.isNullOrBlank()) {
                vb!!.actvVehicleSubtype.setText(order.vehicleSubTypeName, false)
                // When both ids are known, the presenter is asked for the subtypes matching them,
                // so the subtype dialog can be rebuilt for the restored choice.
                if(order.vehicleTypeId != null && order.vehicleSubTypeId != null) {
                    mPresenter.getVehicleSubTypesByClassifIdAndTypeId(
                        order.vehicleTypeId!!,
                        order.vehicleSubTypeId!!
                    )
                }
            }
            if(!order.vehicleSubclassName.isNullOrBlank()) {
                vb!!.actvVehicleSubClass.setText(order.vehicleSubclassName, false)
            }
            if(!order.modelName.isNullOrBlank()) {
                vb!!.actvVehicleModel.setText(order.modelName, false)
            }
            if(!order.vehicleName.isNullOrBlank()) {
                vb!!.actvVehicle.setText(order.vehicleName, false)
            }
            // isNullOrBlank is true when extParameters is null, so the !! on the next line runs
            // only when extParameters is non-null.
            if(order.extParameters?.route.isNullOrBlank().not()) {
                vb!!.etRoute.setText(order.extParameters!!.route)
            }

            // Outside SGOK the driver choice is editable. The listener is set before the saved
            // value is restored, so restoring also writes the value back through mListener.
            if(!"SGOK".equals( Prefs.getInstance()!!.transpProjectCode))  {
                vb!!.rgWithWithoutDriver.setOnCheckedChangeListener{group, checkedId ->
                    if(checkedId != -1) {
                        // The checked button is looked up by id in the activity's view tree; if it
                        // is not found, nothing is saved.
                        val rbChecked = requireActivity().findViewById<RadioButton>(vb!!.rgWithWithoutDriver.checkedRadioButtonId)?: return@setOnCheckedChangeListener
                        // String.toBoolean is true only for "true", ignoring case, so any other
                        // tag means without a driver.
                        val withDriver = rbChecked.tag.toString().toBoolean()
                        mListener?.setIsWithDriver(withDriver)

                    }
                }

                for (rb in vb!!.rgWithWithoutDriver.children) {
                    if (rb is RadioButton) {
                        // The first button whose tag matches order.withDriver is checked. If
                        // withDriver is null no Boolean equals it, so no button is checked.
                        if(rb.tag.toString().toBoolean() == order.withDriver ) {
                            rb.isChecked = true
                            break
                        }
                    }
                }

            } else {
                vb!!.llWithWithoutDriver.visibility = View.GONE
            }
            // The checked button's tag string is saved as the traffic type unchanged.
            vb!!.rgTrafficType.setOnCheckedChangeListener{group, checkedId ->
                if(checkedId != -1) {
                    val rbChecked = requireActivity().findViewById<RadioButton>(vb!!.rgTrafficType.checkedRadioButtonId) ?: return@setOnCheckedChangeListener
                    mListener?.setTrafficType(rbChecked.tag.toString())
                }
            }

            // The info icon opens a dialog that explains the four traffic types: city, suburban up
            // to 50 km, intercity over 50 km, and international.
            vb!!.ivTrafficTypeInfo.setOnClickListener{
                ViewUtils.alertMsgDialog(
                    requireContext(),
                    DialogInterface.OnClickListener { di, _ -> di.dismiss() },
                    "Городское\n\nПеревозка осуществляется в границах населенных пунктов.\n\nПригородное\n\nПеревозка осуществляется между населенными пунктами на расстояние до 50 км включительно между границами этих населенных пунктов.\n\nМеждугородное\n\nПеревозка осуществляется между населенными пунктами на расстояние более 50 км между границами этих населенных пунктов.\n\nМеждународное\n\nПеревозка осуществляется за пределы территории Российской Федерации или с пересечением Государственной границы Российской Федерации."
                )
            }

            // This runs after the listener above is set, so checking the saved button also writes
            // the same value back.
            if(order.locationType.isNullOrBlank().not()) {
                for (rb in vb!!.rgTrafficType.children) {
                    if (rb is RadioButton) {
                        if(rb.tag == order.locationType) {
                            rb.isChecked = true;
                            break
                        }
                    }
                }
            }
            // Numbers are shown through toString, so the edit text holds the stored number in its
            // default string form.
            if(order.numberOfPassengers != null) {
                vb!!.etPassengersNumber.setText(order.numberOfPassengers.toString())
            }
            if(order.cargoWeight != null) {
                vb!!.etCargoWeight.setText(order.cargoWeight.toString())
            }
            if(order.extParameters?.cargoWidth != null) {
                vb!!.etCargoWidth.setText(order.extParameters?.cargoWidth.toString())
            }
            if(order.extParameters?.cargoLength != null) {
                vb!!.etCargoLength.setText(order.extParameters?.cargoLength.toString())
            }
            if(order.extParameters?.cargoHeight != null) {
                vb!!.etCargoHeight.setText(order.extParameters?.cargoHeight.toString())
            }
            if(order.extParameters?.shippingName.isNullOrBlank().not()) {
                vb!!.etCargoName.setText(order.extParameters?.shippingName)
            }
            if(order.trailerTypeName.isNullOrBlank().not()) {
                vb!!.actvTrailerType.setText(order.trailerTypeName, false)
            }

            vb!!.chkBusinessTrip.setOnCheckedChangeListener{buttonView, isChecked ->
                mListener?.setIsBusinessTrip(isChecked)
            }
            // An order without ext parameters shows the box unchecked. The check runs after
            // the listener is set, so the restored value is written back too.
            vb!!.chkBusinessTrip.isChecked = order.extParameters?.isLongDuration ?: false

            // Unchecking the trailer box hides the trailer-type row and clears both the stored
            // trailer and its text.
            vb!!.chkTrailerPresence.setOnCheckedChangeListener{buttonView, isChecked ->
                val visibility = if(isChecked) View.VISIBLE else View.GONE
                vb!!.llTrailerType.visibility = visibility
                if(!isChecked) {
                    mListener?.setTrailerType(null, null)
                    vb!!.actvTrailerType.setText("",false)
                }
            }
            // The checkbox state comes from whether the order has a trailer type id at all.
            vb!!.chkTrailerPresence.isChecked = order.trailerTypeId != null
            // Visibility is also set directly because setting isChecked to its current value fires
            // no listener, and the row would otherwise keep its layout default.
            var trailerVisibility = if(order.trailerTypeId != null) View.VISIBLE else View.GONE
            vb!!.llTrailerType.visibility = trailerVisibility
            // Unchecking the oversize box also clears the three stored dimensions, so sizes
            // entered earlier do not stay in the order.
            vb!!.chkOversizedCargo.setOnCheckedChangeListener{buttonView, isChecked ->
                mListener?.setIsOversizedCargo(isChecked)

                vb!!.llOversizedCargoSizes.visibility = if(isChecked) View.VISIBLE else View.GONE
                if(!isChecked) {
                    mListener?.setOversizedCargoWidth(null)
                    mListener?.setOversizedCargoHeight(null)
                    mListener?.setOversizedCargoLength(null)
                }
            }
            vb!!.chkOversizedCargo.isChecked = order.extParameters?.cargoOversize ?:false
            // Set directly for the same reason as the trailer row: an unchanged isChecked fires no
            // listener.
            vb!!.llOversizedCargoSizes.visibility = if(vb!!.chkOversizedCargo.isChecked) View.VISIBLE else View.GONE

            vb!!.actvVehicleCapacityClass.setText(order.capacityClassId)

            //natures of work
            if(order.extParameters?.natureOfWork?.isNullOrBlank() == false) {
                // The ext-parameter string takes precedence; its commas become line breaks, so
                // "A,B" shows as "A" and "B" on two lines. Otherwise the names of
                // order.natureOfWorks are joined with line breaks.
                val strNaturesOfWork = order.extParameters?.natureOfWork!!
                    .replace(',','\n')
                vb!!.actvNaturesOfWork.setText(strNaturesOfWork, false)
            } else if(order.natureOfWorks?.isNullOrEmpty() == false) {

                val strNaturesOfWork = order.natureOfWorks!!
                    .joinToString(separator = "\n"){nw -> "${nw.name}"}
                    .trim()

                vb!!.actvNaturesOfWork.setText(strNaturesOfWork, false)
            }

            //vehicle models and vehicles
            if(order.carrierCompanyId != null && order.rentStartDate != null) {
                // Vehicles are requested only when both the carrier company and the rent start
                // date are set.
                mPresenter.requestVehicles(order)
            }

            // The crane-order fields (area of work, slingers, responsible person) are restored
            // only for values that are present.
            order.extParameters?.let {
                it.areaOfWork?.let { value ->
                    vb!!.llFieldsOrderTypeSOnly.etAreaOfWork.setText(value)
                }
                it.slingers?.let { value ->
                    vb!!.llFieldsOrderTypeSOnly.etSlingers.setText(value)
                }
                it.responsible?.let { value ->
                    vb!!.llFieldsOrderTypeSOnly.etCraneControlResponsiblePerson.setText(value)
                }
            }

            vb!!.llFieldsOrderTypeSOnly.chkWorkNearPowerLine.setOnCheckedChangeListener{buttonView, isChecked ->
                mListener?.setWorkNearPowerLine(isChecked)
            }
            // Missing ext parameters show the box unchecked, as above.
            vb!!.llFieldsOrderTypeSOnly.chkWorkNearPowerLine.isChecked = order.extParameters?.workNearPowerLines ?: false

            //trailers and capacity classes
            mPresenter.observeOrderTypeVehicleTrailers(order.orderType)
            // Trailer types for this order type and the capacity classes are requested here; the
            // answers come back through the redraw methods below.
            mPresenter.observeVehicleCapacityClassesLocalOnce()
        }//order != null


        //field autosave listeners @OnFocusChangeListener
        vb!!.etEquipmentTime.setOnFocusChangeListener { view, focusState ->
            if(!focusState) checkAndSaveEquipmentTime()
        }
        // Each field autosaves when it loses focus. The helpers are called without a message
        // builder, so empty or invalid input is neither saved nor reported here.
        vb!!.etCargoName.setOnFocusChangeListener { view, focusState ->
            if(!focusState) checkAndSaveCargoName()
        }
        vb!!.etCargoWeight.setOnFocusChangeListener { view, focusState ->
            if(!focusState) checkAndSaveCargoWeight()
        }
        vb!!.etCargoWidth.setOnFocusChangeListener { view, focusState ->
            if(!focusState) checkAndSaveCargoWidth()
        }
        vb!!.etCargoLength.setOnFocusChangeListener { view, focusState ->
            if(!focusState) checkAndSaveCargoLength()
        }
        vb!!.etCargoHeight.setOnFocusChangeListener { view, focusState ->
            if(!focusState) checkAndSaveCargoHeight()
        }
        vb!!.etPassengersNumber.setOnFocusChangeListener { view, focusState ->
            if(!focusState) checkAndSavePassengersNumber()
        }
        vb!!.etRoute.setOnFocusChangeListener { view, focusState ->
            if(!focusState) checkAndSaveRoute()
        }
        vb!!.llFieldsOrderTypeSOnly.etAreaOfWork.setOnFocusChangeListener { view, focusState ->
            if(!focusState) checkAndSaveAreaOfWork()
        }
        vb!!.llFieldsOrderTypeSOnly.etSlingers.setOnFocusChangeListener { view, focusState ->
            if(!focusState) checkAndSaveSlingers()
        }
        vb!!.llFieldsOrderTypeSOnly.etCraneControlResponsiblePerson.setOnFocusChangeListener { view, focusState ->
            if(!focusState) checkAndSaveCraneControlResponsiblePersonFIO()
        }
    }

    /**
     * Clears the model text and the stored model id and name together, keeping the view and the
     * order in step.
     */
    private fun resetModel() {
        vb!!.actvVehicleModel.setText("")
        mListener?.setVehicleModel(null,null)
    }
    /**
     * Clears the vehicle text and the stored vehicle id and name together.
     */
    private fun resetVehicle() {
        vb!!.actvVehicle.setText("")
        mListener?.setVehicle(null,null)
    }
    /**
     * Clears the capacity class and asks for the class list again, so redrawVehicleCapacityClasses
     * rebuilds the dropdown from the current order.
     */
    private fun resetVehicleCapacityClass() {
        vb!!.actvVehicleCapacityClass.setText("")
        mListener?.setVehicleCapacityClass(null)


        mPresenter.observeVehicleCapacityClassesLocalOnce()

    }
    /**
     * Clears everything that depends on the classification: subtype and subclass text, stored ids
     * and adapters, option fields, model, vehicle and capacity class. Removing the adapters stops
     * old choices from showing until new lists arrive.
     */
    private fun resetVehicleClassifFieldDependencies() {
        vb!!.actvVehicleSubtype.setText("")
        mListener?.setVehicleSubtype(null,null)
        vb!!.actvVehicleSubtype.setAdapter(null)
        vb!!.actvVehicleSubClass.setText("")
        mListener?.setVehicleSubclass(null, null)
        vb!!.actvVehicleSubClass.setAdapter(null)

        // An empty list hides the options block only if no option ids are stored; otherwise the
        // block stays visible with every child row hidden.
        displayVehicleOptionFields(listOf())
        resetModel()
        resetVehicle()
        resetVehicleCapacityClass()
    }


    /**
     * Shows or hides field groups for order types 'C', 'P' and 'S', and clears the stored values
     * of fields it hides so they do not stay in the order. Any other type changes nothing.
     */
    private fun switchDependingVisibilities(orderType: Char, order: Order) {
        // 'C' shows the cargo rows as required, the capacity class and the trailer, and hides
        // passengers, crane-only fields and equipment time.
        if(orderType == 'C') {
            vb!!.llPassangersNumber.visibility = View.GONE
            mListener?.setNumberOfPassengers(null)

            vb!!.llCargoName.visibility = View.VISIBLE
            vb!!.tvCargoNameAsterisk.visibility = View.VISIBLE
            vb!!.tvCargoWeightAsterisk.visibility = View.VISIBLE
            vb!!.llCargoWeight.visibility = View.VISIBLE
            vb!!.llOversizedCargo.visibility = View.VISIBLE
            // The oversize-sizes row is made visible here; initViews then sets it again from the
            // checkbox state.
            vb!!.llOversizedCargoSizes.visibility = View.VISIBLE
            vb!!.llFieldsOrderTypeSOnly.llFieldsOrderTypeSOnly.visibility = View.GONE
            vb!!.llVehicleCapacityClass.visibility = View.VISIBLE
            vb!!.llTrailer.visibility = View.VISIBLE

            // Equipment time is hidden and cleared for 'C'; only 'S' can show it, depending on the
            // vehicle type.
            vb!!.llEquipmentTime.visibility = View.GONE
            mListener?.setEquipmentTime(null)

            // In SVZD the capacity asterisk is hidden, and areAllFieldsFilledUp also skips the
            // capacity check for that project.
            if("SVZD".equals( Prefs.getInstance()!!.transpProjectCode)) {
                vb!!.tvVehicleCapacityClassAsterisk.visibility = View.GONE
            } else{
                vb!!.tvVehicleCapacityClassAsterisk.visibility = View.VISIBLE
            }
        } else if(orderType == 'P') {
            // 'P' shows the passenger count and hides oversize, crane-only, capacity class,
            // trailer and equipment-time rows.
            vb!!.llPassangersNumber.visibility = View.VISIBLE
            // Outside ANY, the cargo name and weight rows are shown without asterisks and their
            // stored values are cleared. In ANY they keep whatever visibility they had.
            if("ANY".equals( Prefs.getInstance()!!.transpProjectCode).not()) {
                vb!!.llCargoName.visibility = View.VISIBLE
                mListener?.setCargoName(null)
                vb!!.llCargoWeight.visibility = View.VISIBLE
                mListener?.setCargoWeight(null)
                vb!!.tvCargoNameAsterisk.visibility = View.GONE
                vb!!.tvCargoWeightAsterisk.visibility = View.GONE
            }

            vb!!.llOversizedCargo.visibility = View.GONE
            vb!!.llOversizedCargoSizes.visibility = View.GONE
            mListener?.setOversizedCargoWidth(null)
            mListener?.setOversizedCargoHeight(null)
            mListener?.setOversizedCargoLength(null)
            vb!!.llFieldsOrderTypeSOnly.llFieldsOrderTypeSOnly.visibility = View.GONE
            vb!!.llVehicleCapacityClass.visibility = View.GONE
            vb!!.llTrailer.visibility = View.GONE

            // A passenger order carries no trailer, so the stored trailer, its text and the
            // checkbox are all cleared.
            mListener?.setTrailerType(null, null)
            vb!!.actvTrailerType.setText("", false)
            vb!!.chkTrailerPresence.isChecked = false
            vb!!.llEquipmentTime.visibility = View.GONE
            mListener?.setEquipmentTime(null)

            // Natures of work are cleared both on screen and in the order with an empty list.
            vb!!.actvNaturesOfWork.setText("", false)
            mListener?.setNaturesOfWork(arrayListOf())
        } else if(orderType == 'S') {
            // 'S' hides the passenger and cargo rows and clears their values, shows the crane-only
            // fields and the trailer, and hides the capacity class.
            vb!!.llPassangersNumber.visibility = View.GONE
            mListener?.setNumberOfPassengers(null)

            vb!!.llCargoName.visibility = View.GONE
            mListener?.setCargoName(null)

            vb!!.llCargoWeight.visibility = View.GONE
            mListener?.setCargoWeight(null)
            vb!!.llOversizedCargo.visibility = View.GONE
            vb!!.llOversizedCargoSizes.visibility = View.GONE
            mListener?.setOversizedCargoWidth(null)
            mListener?.setOversizedCargoHeight(null)
            mListener?.setOversizedCargoLength(null)
            vb!!.llFieldsOrderTypeSOnly.llFieldsOrderTypeSOnly.visibility = View.VISIBLE

            vb!!.llVehicleCapacityClass.visibility = View.GONE
            vb!!.llTrailer.visibility = View.VISIBLE

            // Equipment time visibility follows the vehicle type; with no type id the row keeps
            // its previous state.
            order.vehicleTypeId?.let { showOrHideEquipmentTimeVisibility(it) }


            // In RZD the stored planning distance is cleared for 'S' orders.
            if("RZD".equals( Prefs.getInstance()!!.transpProjectCode)) {
                mListener?.setPlanningDistance(null)
            }
        }
    }

    /**
     * The order reference is captured once, when the listener is installed, and is reused by every
     * later type change.
     */
    private fun initOrderTypeListener() {
        val order = mListener?.getOrder()
        if(order != null) {
            // A type change saves the new type, switches field visibility, requests new
            // classification and trailer lists, clears the classification and everything below it,
            // and requests the vehicles again.
            vb!!.rgOrderTypes.setOnCheckedChangeListener { group, checkedId ->
                if (checkedId != -1) {
                    val rbChecked =
                        requireActivity().findViewById<RadioButton>(vb!!.rgOrderTypes.checkedRadioButtonId)
                            ?: return@setOnCheckedChangeListener
                    // The type is the first character of the tag, so "S" gives 'S'; an empty tag
                    // throws.
                    val orderType = rbChecked.tag.toString()[0]
                    mListener?.setOrderType(orderType)
                    switchDependingVisibilities(orderType, order)

                    ///////////////////////////////////////////////////////////////////////////////////////////////
                    order.customerCompanyId?.let {
                        // The classification list depends on the order type, so it is requested
                        // again only when a customer is set.
                        mPresenter.requestVehicleTypeSubTypes(it, orderType)
                    }

                    // The adapter is removed so the old type's trailers are not offered before the
                    // new list arrives.
                    vb!!.actvTrailerType.setAdapter(null)
                    mPresenter.observeOrderTypeVehicleTrailers(orderType)

                    // The classification and all its dependants are cleared, because the earlier
                    // choice may not belong to the new type.
                    vb!!.actvVehicleClassif.setText("")
                    mListener?.setVehicleClassif(null, null)
                    resetVehicleClassifFieldDependencies()

                    // Vehicles are requested again only when the carrier company and rent start
                    // date are known.
                    if (order.carrierCompanyId != null && order.rentStartDate != null) {
                        mPresenter.requestVehicles(order)
                    }
                }
            }//rgOrderTypes.setOnCheckedChangeListener
        }
    }




    /*   P R O C E S S   V E H I C L E   C L A S S I F   V A L U E S   E N T E R I N G   */
    override fun redrawClassifValues(vehicleTypeSubtypes:List<VehicleTypeSubtype>) {
        // When only one classification exists, it is stored and shown without waiting for the
        // user.
        if(vehicleTypeSubtypes.size == 1) {
            //preset the only value
            mListener?.setVehicleClassif(
                vehicleTypeSubtypes[0].typeId,
                vehicleTypeSubtypes[0].typeName
            )
            vb!!.actvVehicleClassif.setText(vehicleTypeSubtypes[0].typeName, false)
        }

        // The clicked name is mapped back to an item by typeName; if several items share a name,
        // the first one is used.
        vb!!.actvVehicleClassif.setOnItemClickListener { parent, view, position, id ->
            val name = parent.getItemAtPosition(position) as String
            val vehicleTypeSubtype = vehicleTypeSubtypes.filter { it.typeName == name }[0]
            mListener?.setVehicleClassif(
                vehicleTypeSubtype.typeId,
                vehicleTypeSubtype.typeName
            )

            // Dependants are cleared after the new classification is stored, so the reset never
            // clears the new choice.
            resetVehicleClassifFieldDependencies()

            // Only RZD uses subtypes and subclasses, so only there are their rows shown and their
            // lists requested for the chosen type.
            if("RZD".equals( Prefs.getInstance()!!.transpProjectCode)) {
                vb!!.llVehicleSubtype.visibility = View.VISIBLE
                vb!!.llVehicleSubClass.visibility = View.VISIBLE

                mPresenter.getVehicleSubTypesByClassifId(vehicleTypeSubtype.typeId)
                mPresenter.requestVehicleSubClasses(vehicleTypeSubtype.typeId)
            }
            // Equipment time is shown only for the type ids listed in
            // showOrHideEquipmentTimeVisibility.
            showOrHideEquipmentTimeVisibility(vehicleTypeSubtype.typeId)



            // The order is read again here so the vehicle request sees the classification just
            // stored.
            val order = mListener?.getOrder()
            if (order?.carrierCompanyId != null && order.rentStartDate != null) {
                mPresenter.requestVehicles(order)
            }
        }



        // adapter
        val filteredList = vehicleTypeSubtypes
            .filterNot { it.typeId ==  "e930c17f-e5e4-11e5-80c2-10604ba895d8"}
            .map { it.typeName }
            .filterNotNull()
            .sortedWith(String.CASE_INSENSITIVE_ORDER)

        // The dropdown lists names without the one excluded type id, drops null names and sorts
        // them ignoring case, so ["bus","Auto"] becomes ["Auto","bus"]. A single item is still
        // preset above even if it is the excluded type.
        val adapter = ArrayAdapter<String>(requireActivity(), R.layout.text_view, R.id.tvACTVtextView , filteredList)
        vb!!.actvVehicleClassif.setAdapter(adapter)

        //mark saved classif value if it exists
        mListener?.getVehicleClassifName()?.let { vehicleClassifName ->
            vb!!.actvVehicleClassif.setText(vehicleClassifName, false)


            // subtypes
            val vehicleClassifId = mListener?.getVehicleClassifId()
            // A saved classification is marked again; in RZD its subtype and subclass lists are
            // requested so those dialogs can be rebuilt.
            if(vehicleClassifId != null && "RZD".equals( Prefs.getInstance()!!.transpProjectCode)) {
                mPresenter.getVehicleSubTypesByClassifId(vehicleClassifId)
                mPresenter.requestVehicleSubClasses(vehicleClassifId)
            }
        }
    }


    // +++ vehicle subtype
    override fun redrawVehicleSubTypeValues(vehicleSubtypes: List<VehicleTypeSubtype>) {
        // The subtype row is shown when there are subtypes; an empty list leaves its visibility
        // unchanged.
        if(vehicleSubtypes.isNotEmpty()) vb!!.llVehicleSubtype.visibility = View.VISIBLE

        // When only one subtype exists, it is stored and shown without waiting for the user.
        if(vehicleSubtypes.size == 1) {
            //preset the only value
            mListener?.setVehicleSubtype(
                vehicleSubtypes[0].subtypeId,
                vehicleSubtypes[0].subtypeName
            )
            vb!!.actvVehicleSubtype.setText(vehicleSubtypes[0].subtypeName, false)
        }

        // A new dialog is built on each redraw from the current list and titled with the row's
        // label, and the click listener below is replaced, so the latest list is what the user
        // sees.
        val dialog = SelectFromListDialog(getActivity(),
            vb!!.tvVehicleSubtype.text.toString(),
            vehicleSubtypes
        )

        dialog.setListner(object : SelectFromListDialog.CallbackListener {
            override fun onItemChosen(selItem: Any) {
                if(selItem is VehicleTypeSubtype) {
                    mListener?.setVehicleSubtype(selItem.subtypeId, selItem.subtypeName)
                    vb!!.actvVehicleSubtype.setText(selItem.subtypeName, false)

                    //vehicle options of the chosen subtype, deleted ones skipped
                    val optionTypes = selItem.optionTypes?.filter { it.isDeleted == false } ?: arrayListOf()
                    // Stored option ids are cleared before the presenter loads the option
                    // definitions for the chosen subtype's undeleted option types.
                    mListener?.setVehicleTypeOptions(arrayListOf())
                    mPresenter.observeVehicleOptionsLocalOnce(optionTypes)

                    // Model, vehicle and capacity class depend on the subtype, so they are cleared
                    // after it changes.
                    resetModel()
                    resetVehicle()
                    resetVehicleCapacityClass()
                }
            }

        } )

        vb!!.actvVehicleSubtype.setOnClickListener {
            dialog.show()
        }
    }


    // +++ vehicle subclass
    override fun redrawVehicleSubclassValues(vehicleSubclasses: List<VehicleClassSubClass>) {
        // With no subclasses the row is hidden and the stored subclass cleared; returning early
        // keeps the earlier dialog wiring untouched.
        if(vehicleSubclasses.isEmpty()) {
            vb!!.llVehicleSubClass.visibility = View.GONE
            mListener?.setVehicleSubclass(null, null)
            return
        }

        // A subclass list exists, so the row is shown even if an earlier classification had hidden
        // it.
        vb!!.llVehicleSubClass.visibility = View.VISIBLE

        // As with subtypes, the dialog is rebuilt on each redraw and only the subclass id and name
        // are stored when an item is chosen.
        val dialog = SelectFromListDialog(getActivity(),
            vb!!.tvVehicleSubClass.text.toString(),
            vehicleSubclasses
        )

        dialog.setListner(object : SelectFromListDialog.CallbackListener {
            override fun onItemChosen(selItem: Any) {
                if(selItem is VehicleClassSubClass) {
                    mListener?.setVehicleSubclass(selItem.subclassId, selItem.subclassName)
                    vb!!.actvVehicleSubClass.setText(selItem.subclassName, false)
                }
            }

        } )

        vb!!.actvVehicleSubClass.setOnClickListener {
            dialog.show()
        }
    }


    // +++ vehicle model
    override fun redrawVehicleModels(vehicleModels: List<Vehicle>) {
        // The model row is shown when there are models; an empty list leaves it as it was.
        if(vehicleModels.isNotEmpty()) vb!!.llVehicleModel.visibility = View.VISIBLE

        // The clicked name maps to the first vehicle with that model name, and choosing a model
        // clears the vehicle and capacity class.
        vb!!.actvVehicleModel.setOnItemClickListener { parent, view, position, id ->
            val name = parent.getItemAtPosition(position) as String
            val vehicle = vehicleModels.filter { it.modelName == name }[0]
            mListener?.setVehicleModel(
                vehicle.modelId,
                vehicle.modelName
            )
            resetVehicle()
            resetVehicleCapacityClass()
        }

        // ACTV adapter
        val strList = vehicleModels
            .map { it.modelName }
            .distinct()
        // Model names are deduplicated, so several vehicles of one model appear as a single entry.
        val adapter = ArrayAdapter<String>(requireActivity(), R.layout.text_view, R.id.tvACTVtextView , strList)
        vb!!.actvVehicleModel.setAdapter(adapter)

        //mark last saved
        val order = mListener?.getOrder()
        // The saved model is shown again only if one of the new vehicles has that model name.
        if(order?.modelName.isNullOrBlank() == false) {
            vehicleModels
                .firstOrNull{ it.modelName == order.modelName}
                ?.let{ vehicle ->
                    vb!!.actvVehicleModel.setText(order.modelName, false)
                }
        }
    }


    // +++ vehicle
    override fun redrawVehicleValues(vehicles: List<Vehicle>) {
        // The vehicle field is shown when there are vehicles; an empty list leaves it as it was.
        if(vehicles.isNotEmpty()) vb!!.tilVehicle.visibility = View.VISIBLE

        // set last saved, if exists
        val order = mListener?.getOrder()
        // The saved vehicle is matched by name, and the first vehicle with that name wins.
        val orderKnownVehicle = vehicles.firstOrNull{ it.name == order?.vehicleName}
        if(order?.vehicleName.isNullOrBlank() == false && orderKnownVehicle != null) {
                //preset the saved value if exists

            vb!!.actvVehicle.setText(order.vehicleName, false)
            //if known vehichle available, override pre-filled value with same data from carrier catalog
            if(orderKnownVehicle.capacity != null) {
                // A known vehicle's capacity replaces the capacity-class choice: the stored class
                // id is cleared and the field shows "До" followed by the capacity. Validation
                // reads only the text, so this text satisfies the capacity check.
                mListener?.setVehicleCapacityClass(null)
                vb!!.actvVehicleCapacityClass.setText("До ${orderKnownVehicle.capacity}", true)
            }
        }

        // The dialog is built from this list on each redraw; the field opens it only after the
        // checks in checkAndShowVehicleACTV pass.
        val dialog = SelectFromListDialog(getActivity(),
            vb!!.tvVehicle.text.toString(),
            vehicles
        )

        dialog.setListner(object : SelectFromListDialog.CallbackListener {
            override fun onItemChosen(selItem: Any) {
                // Choosing a vehicle stores the vehicle and also copies its classification,
                // subtype, subclass and model into the order and the fields, so all of them stay
                // consistent with the catalog entry.
                if(selItem is Vehicle) {
                    mListener?.setVehicle(selItem.id, selItem.name)

                    vb!!.actvVehicle.setText(selItem.name, false)

                    // The classification is set here directly, without
                    // resetVehicleClassifFieldDependencies, so the values copied from the vehicle
                    // are not cleared again.
                    mListener?.setVehicleClassif(selItem.vehicleTypeId, selItem.vehicleTypeName)
                    vb!!.actvVehicleClassif.setText(selItem.vehicleTypeName, false)

                    mListener?.setVehicleSubtype(selItem.subTypeId, selItem.subTypeName)
                    vb!!.actvVehicleSubtype.setText(selItem.subTypeName, false)

                    mListener?.setVehicleSubclass(selItem.subclassId, selItem.subclassName)
                    vb!!.actvVehicleSubClass.setText(selItem.subclassName, false)

                    // Unlike the other fields, the model text is set with filtering enabled.
                    vb!!.actvVehicleModel.setText(selItem.modelName, true)
                    mListener?.setVehicleModel(selItem.modelId, selItem.modelName)

                    //vehicle options
                    mListener?.setVehicleTypeOptions((selItem.options?.map { it.id } ?: listOf()).filterNotNull())

                    // When the vehicle has both a type and a subtype, the matching subtypes are
                    // requested so the subtype dialog reflects them.
                    if (selItem.vehicleTypeId != null && selItem.subTypeId != null) {
                        mPresenter.getVehicleSubTypesByClassifIdAndTypeId(
                                selItem.vehicleTypeId!!,
                                selItem.subTypeId!!
                        )
                    }

                    //vehicle class
                    if(selItem.capacity != null) {
                        // The capacity comes from the vehicle: the stored class id is cleared and
                        // "До" plus the capacity is shown.
                        mListener?.setVehicleCapacityClass(null)
                        vb!!.actvVehicleCapacityClass.setText("До ${selItem.capacity}", true)
                        // Hiding the subclass asterisk turns off the RZD subclass requirement in
                        // areAllFieldsFilledUp.
                        vb!!.tvVehicleSubClassAsterisk.visibility = View.GONE
                    }
                }
            }

        } )

        // Opening the list first checks carrier, department and rent start date.
        vb!!.actvVehicle.setOnClickListener(){
            checkAndShowVehicleACTV(dialog)
        }

    }

    /**
     * Shows equipment time only when the type id equals one of the three fixed ids; any other id
     * hides it.
     */
    private fun showOrHideEquipmentTimeVisibility(vehicleTypeId: String) {

        //equipment time is shown only for these vehicle types
        val vis = if(
            "8f9f6317-e5e4-11e5-80c2-10604ba895d8".equals(vehicleTypeId)
            || "8f9f6318-e5e4-11e5-80c2-10604ba895d8".equals(vehicleTypeId)
            || "97c33c25-e5e4-11e5-80c2-10604ba895d8".equals(vehicleTypeId)
        ){View.VISIBLE} else {View.GONE}
        // The row's visibility is the only effect; nothing is saved or cleared here.
        vb!!.llEquipmentTime.visibility = vis
    }

    // +++ vehicle trailer type
    override fun redrawVehicleTypesTrailers(vehicleTypes: List<VehicleType>) {
        // When only one trailer type exists, it is stored and shown even though the dropdown below
        // filters by group.
        if(vehicleTypes.size == 1) {
            //preset the only value
            mListener?.setTrailerType(
                vehicleTypes[0].id,
                vehicleTypes[0].name
            )
            vb!!.actvTrailerType.setText(vehicleTypes[0].name, false)
        }

        // The clicked name maps to the first trailer type with that name.
        vb!!.actvTrailerType.setOnItemClickListener { parent, view, position, id ->
            val name = parent.getItemAtPosition(position) as String
            val vehicleType = vehicleTypes.filter { it.name == name }[0]
            mListener?.setTrailerType(
                vehicleType.id,
                vehicleType.name
            )
        }



        val order = mListener?.getOrder()
        // When the order has no type group id, the fixed fallback id is compared instead.
        val order_vehicle_type_group_id = order?.vehicleTypeGroupId?: "00000000-0000-0000-0000-000000000000"

        // Only trailer types whose typeGroups contain the order's group id are listed; a type with
        // null typeGroups is never listed.
        val strList = vehicleTypes
            .filter {
                val typeGroups = it.typeGroups ?: listOf()
                typeGroups.any {group ->  group.id == order_vehicle_type_group_id }}
            .map { it.name }
        // The dropdown offers names only, so the click listener above must map a name back to its
        // type.
        val adapter = ArrayAdapter<String>(requireActivity(), R.layout.text_view, R.id.tvACTVtextView , strList)
        vb!!.actvTrailerType.setAdapter(adapter)
    }

    // +++ vehicle class capacity
    override fun redrawVehicleCapacityClasses(vehicleCapacityClasses: List<VehicleCapacityClass>) {
        // The clicked name maps to the first class with that name, and only the class id is
        // stored.
        vb!!.actvVehicleCapacityClass.setOnItemClickListener { parent, view, position, id ->
            val name = parent.getItemAtPosition(position) as String
            val vehicleCapacityClass = vehicleCapacityClasses.filter { it.name == name }[0]
            mListener?.setVehicleCapacityClass( vehicleCapacityClass.id)
        }

        // The dropdown shows class names in the order the presenter supplied them.
        val strList = vehicleCapacityClasses.map { it.name }
        val adapter = ArrayAdapter<String>(requireActivity(), R.layout.text_view, R.id.tvACTVtextView , strList)
        vb!!.actvVehicleCapacityClass.setAdapter(adapter)


        // mark
        val order = mListener?.getOrder()
        // The saved class id is shown as its name; if the id is not in the list, the field is
        // emptied.
        if(order?.capacityClassId.isNullOrBlank() == false) {
            vb!!.actvVehicleCapacityClass.setText(
                vehicleCapacityClasses.firstOrNull{it.id == order.capacityClassId}?.name, false)
        }
    }


    /*   P R O C E S S   N A T U R E S   O F   W O R K   A C T V   */
    override fun redrawNaturesOfWork(natureOfWorks: List<NatureOfWork>) {

        //preset values
        val presetValues = mListener?.getStrNaturesOfWork()?.split(",")
        // The saved string is split on commas, and items whose names match a part exactly are
        // marked selected. These marks change the NatureOfWork objects passed in, so "A,B"
        // preselects items named "A" and "B", while "A, B" yields " B", which matches nothing.
        if(presetValues != null) {
            natureOfWorks.filter{presetValues.contains(it.name)}.forEach{it.isSelected = true}
        }


        //show multiselect dialog
        val dialog = MultiSelectFromListDialog(
            getActivity(),
            "Характер работ",
            natureOfWorks
        )
        // Only confirm has an effect; cancel leaves the stored natures of work as they were.
        dialog.setCallbackListener(object : MultiSelectFromListDialog.ConfirmCancelCallbackListener {
            override fun onConfirm() {
                // The selection is read from the items' isSelected flags, so it shows whatever the
                // dialog left marked.
                val selected = natureOfWorks.filter { it.isSelected }
                mListener?.setNaturesOfWork(selected)
                vb!!.actvNaturesOfWork.setText(selected.joinToString(separator = "\n"){nw -> "${nw.name}"}, false)
            }

            override fun onCancel() {
            }
        })

        // The field, its layout and its end icon all open the same dialog.
        vb!!.actvNaturesOfWork.setOnClickListener {
            dialog.show()
        }
        vb!!.tilNaturesOfWork.setOnClickListener {
            dialog.show()
        }
        vb!!.tilNaturesOfWork.setEndIconOnClickListener {
            dialog.show()
        }
    }


    /*   P R O C E S S   D Y N A M I C   V E H I C L E   O P T I O N S   */
    override fun displayVehicleOptionFields(vOptionsMatched: List<VehicleOption>) {
        // get vehicle options filled up previously
        val vehicleTypeOptions = mListener?.getVehicleTypeOptions() ?: listOf()

        // enum options - set saved values if present
        vOptionsMatched.forEach { vo ->
            vo.enumOptions
                ?.filter { vehicleTypeOptions.contains(it.id) }
                ?.forEach { option ->
                option.valueName = option.name
            }
        }
        //---


        // no vehicle_options_types found or no vehicle_options exist (previously saved+current_datalist)
        if(vOptionsMatched.isNullOrEmpty() && vehicleTypeOptions.isNullOrEmpty()) {

            // The options block is hidden only when there are no matched options and no stored
            // option ids.
            vb!!.llVehicleOptions.llVehicleOptions.visibility = View.GONE
        } else {
            //cycle vehicle options

            vb!!.llVehicleOptions.llVehicleOptions.visibility = View.VISIBLE
            // The container is found by id through the activity's view tree and then walked by
            // child index.
            val llVehicleOptions = requireActivity().findViewById<View>(R.id.llVehicleOptions) as ViewGroup
            // Each option uses two neighbouring children, so option k owns children 2k and 2k+1
            // and counter / 2 gives k. With 3 options, children 0 to 5 are shown and every later
            // child is hidden.
            for (counter in 0..(llVehicleOptions.childCount - 1)) {
                val itemAtIndex = llVehicleOptions.getChildAt(counter)
                //two child views per vehicle option, the rest are hidden
                if( counter >= vOptionsMatched.size*2 ) {
                    // Children beyond twice the option count are hidden, so layout rows with no
                    // matching option never show.
                    itemAtIndex.visibility = View.GONE
                } else {
                    itemAtIndex.visibility = View.VISIBLE


                    // A LinearLayoutCompat child is a yes/no row: a label at index 0 and a check
                    // at index 1. Outside RZD the check is hidden.
                    if(itemAtIndex is LinearLayoutCompat) {
                        //1-boolean

                        val textView = itemAtIndex.getChildAt(0)
                        // The check's value is neither restored nor saved in this method.
                        val chk = itemAtIndex.getChildAt(1)

                        if(textView is TextView) {
                            textView.text = vOptionsMatched[counter / 2].name
                        }

                        // Only RZD uses the yes/no check; other projects show the label alone.
                        if(!"RZD".equals( Prefs.getInstance()!!.transpProjectCode)) {
                            chk.visibility = View.GONE
                        }


                    } else if(itemAtIndex is TextInputLayout) {
                        //2-enum
                        val inputFrame = itemAtIndex.getChildAt(0)
                        // A TextInputLayout child is a list-choice row; its dropdown is found
                        // inside its first FrameLayout child.
                        if (inputFrame is FrameLayout) {
                            for (v in inputFrame.children) {
                                if (v is AutoCompleteTextView) {
                                    // An option without enumOptions leaves its row visible but
                                    // with no list and no listeners.
                                    vOptionsMatched[counter / 2].enumOptions?.let { options ->
                                        val strList = options.map { it.name }
                                        val adapter = ArrayAdapter<String>(requireActivity(), R.layout.text_view, R.id.tvACTVtextView , strList)
                                        v.setAdapter(adapter)
                                        v.setOnClickListener{
                                            ViewUtils.dropDownAndShowACTV(itemAtIndex, v)
                                        }
                                        itemAtIndex.setOnClickListener{
                                            ViewUtils.dropDownAndShowACTV(itemAtIndex, v)
                                        }
                                        itemAtIndex.setEndIconOnClickListener{
                                            ViewUtils.dropDownAndShowACTV(itemAtIndex, v)
                                        }

                                        v.setOnDismissListener{
                                            ViewUtils.setDrawablesOnCollapseACTV(itemAtIndex, v)
                                        }


                                        // option already chosen, if any
                                        val optionAutochoosed = options.firstOrNull{it.valueName != null}
                                        // preselect missing vo
                                        if("RZD".equals( Prefs.getInstance()!!.transpProjectCode) && optionAutochoosed == null) {
                                            // In RZD, when no value of this option is stored, this
                                            // option's value ids are removed from the stored list.
                                            // Example: stored [a,b] with none belonging here and 3
                                            // options gives [a,b]; since 2 < 3, the list is stored
                                            // again.
                                            val vehicleTypeOptions = mListener?.getVehicleTypeOptions() ?: listOf()
                                            // Filtering by this option's value ids keeps ids from
                                            // the other options untouched.
                                            var vehicleTypeOptAsListMutable = vehicleTypeOptions
                                                .filterNot { options.map { it.id }.contains(it) }
                                                .toMutableList()
                                            // The trimmed list is stored only when it holds fewer
                                            // ids than there are options.
                                            if(vehicleTypeOptAsListMutable.size < vOptionsMatched.size ) {
                                                vehicleOptionsNotFilledup = true
                                                mListener?.setVehicleTypeOptions(vehicleTypeOptAsListMutable)
                                            }
                                        }
                                        // The field shows the stored value's name, or stays empty
                                        // if none of its value ids is stored.
                                        v.setText(optionAutochoosed?.valueName ?: "", false)

                                        // A choice replaces any earlier value of the same option.
                                        // Example: stored [x1, y2], option y with values y1 and
                                        // y2, choosing y1 gives [x1, y1].
                                        v.setOnItemClickListener { parent, view, position, id ->
                                            val name = parent.getItemAtPosition(position) as String
                                            val ensumInstance = options.first{it.name == name}

                                            // The stored ids are read again at click time, so
                                            // choices made in other rows since the redraw are
                                            // kept.
                                            val vehicleTypeOptions = mListener?.getVehicleTypeOptions() ?: listOf()
                                            val vehicleTypeOptAsListMutable = vehicleTypeOptions
                                                .filterNot { options.map { it.id }.contains(it) }
                                                .toMutableList()
                                            // The chosen id is added after this option's old ids
                                            // are removed, so at most one value per option
                                            // remains.
                                            vehicleTypeOptAsListMutable.add(ensumInstance.id)

                                            vehicleOptionsNotFilledup = vehicleTypeOptAsListMutable.size <= vOptionsMatched.size
                                            mListener?.setVehicleTypeOptions(vehicleTypeOptAsListMutable)
                                        }
                                    }//let
                                }
                            }
                        }
                    }
                }

            } //cycle vehicle options
        }
    }


    /**
     * The let{it} changes nothing, so this only checks that a customer company id exists.
     */
    private fun checkAndShowVehicleClassifACTV() {
        // Without a customer, an error dialog points the user to the customer-data tab and the
        // dropdown stays closed.
        if(mListener?.getCustomerCompanyId()?.let{it}== null) {
            showErrorDialog("Сначала выберите заказчика во вкладке \"Данные заказчика\"")
            return
        } else {

            ViewUtils.dropDownAndShowACTV(vb!!.tilVehicleClassif, vb!!.actvVehicleClassif)
        }
    }


    /**
     * The vehicle dialog opens only when the carrier company, its department and the rent start
     * date are all set; otherwise the matching error is shown.
     */
    private fun checkAndShowVehicleACTV(dialog: SelectFromListDialog) {

        // With no order available, a new blank Order is checked, which leads to the carrier error.
        val order = mListener?.getOrder()?: Order()

        if(order.carrierCompanyId != null && order.carrierDepartmentId != null) {
            if(order.rentStartDate == null) {
                showErrorDialog("Для выбора автомобиля выберите сначала дату-время подачи")
                return
            } else {
                dialog.show()
            }
        } else {
            showErrorDialog("Для выбора автомобиля выберите сначала организацию и подразделение перевозчика")
            return
        }


    }



    /**
     * Collects one message per problem, reports the result through isTabFilledUp, shows the
     * messages in one dialog and returns true only when there are none. While checking, the
     * helpers also save every valid value. A finishing activity skips all checks and returns true.
     */
    fun areAllFieldsFilledUp(): Boolean {
        if(requireActivity().isFinishing)return true

        var alertMsgs = StringBuilder()
        // vehicle class

        if(vb!!.actvVehicleClassif.editableText.toString().isNullOrEmpty()) {
            // Only the editable text is checked, so any non-empty text passes, including text that
            // is not from the list.
            alertMsgs.append("Поле \"${vb!!.tvVehicleClassifTitle.text}\"\n" +
                    "обязательно к заполнению\n\n")
        }
        // Subtype and subclass are required only in RZD, and only while their rows are visible.
        if( "RZD".equals( Prefs.getInstance()!!.transpProjectCode)) {
            val subtypeNotFilledup = vb!!.actvVehicleSubtype.editableText.toString().isNullOrEmpty()
            if(vb!!.llVehicleSubtype.visibility == View.VISIBLE && subtypeNotFilledup) {
                alertMsgs.append("Поле \"${vb!!.tvVehicleSubtype.text}\"\n" +
                        "обязательно к заполнению\n\n")
            }

            val subclassNotFilledup = vb!!.actvVehicleSubClass.editableText.toString().isNullOrEmpty()
            // The subclass is also required only while its asterisk is visible; choosing a vehicle
            // with a capacity hides that asterisk.
            if(vb!!.llVehicleSubClass.visibility == View.VISIBLE && vb!!.tvVehicleSubClassAsterisk.visibility == View.VISIBLE &&  subclassNotFilledup) {
                alertMsgs.append("Поле \"${vb!!.tvVehicleSubClass.text}\"\n" +
                        "обязательно к заполнению\n\n")
            }

        }

        // Capacity class is checked outside SVZD, and only when its row is visible, which is only
        // for 'C' orders.
        if( "SVZD".equals( Prefs.getInstance()!!.transpProjectCode).not()) {
            val capacityClassNotFilledup = vb!!.actvVehicleCapacityClass.editableText.toString().isNullOrEmpty()
            // As with the classification, non-empty text passes, so "До N" text from a chosen
            // vehicle counts as filled.
            if(vb!!.llVehicleCapacityClass.visibility == View.VISIBLE && capacityClassNotFilledup) {
                alertMsgs.append("Поле \"${vb!!.tvVehicleCapacityClass.text}\"\n" +
                        "обязательно к заполнению\n\n")
            }
        }




        //route
        checkAndSaveRoute(alertMsgs)


        // Traffic Type
        if(vb!!.rgTrafficType.checkedRadioButtonId == -1) {
            // -1 means no traffic-type button is checked.
            alertMsgs.append("Поле \"${vb!!.tvTrafficType.text}\"\n" +
                    "обязательно к заполнению\n\n")
        }

        // Each helper appends its message to the shared builder and saves the value when it is
        // valid.
        checkAndSaveEquipmentTime(alertMsgs)

        checkAndSaveCargoName(alertMsgs)

        checkAndSaveCargoWeight(alertMsgs)

        checkAndSavePassengersNumber(alertMsgs)


        // The text is trimmed, so a field holding only line breaks counts as blank.
        val naturesOfWork = vb!!.actvNaturesOfWork.editableText.toString().trim()

        // A visible blank field is an error. Otherwise, in ANY, the typed text is written straight
        // into the order's extParameters, if present, for later use.
        if(vb!!.actvNaturesOfWork.visibility == View.VISIBLE && naturesOfWork.isBlank()) {
            alertMsgs.append("Поле \"${vb!!.tvNaturesOfWorks.text}\"\n" +
                    "обязательно к заполнению\n\n")
        } else { // for later creation as extra param
            if("ANY".equals( Prefs.getInstance()!!.transpProjectCode)) {
                mListener?.getOrder()?.extParameters?.natureOfWork = naturesOfWork
            }
        }




        // count() is the builder's length in characters, so zero means no message was added.
        mListener?.isTabFilledUp(alertMsgs.count() == 0)
        if(alertMsgs.count()>0) showErrorDialog(alertMsgs.toString())

        return alertMsgs.count() == 0
    }


    //validate and save equipment time
    private fun checkAndSaveEquipmentTime(alertMsgs: StringBuilder? = null) {

        // Equipment time is checked only while its row is visible; the entered text is saved as
        // typed.
        if(vb!!.llEquipmentTime.visibility == View.VISIBLE) {
            val value = vb!!.etEquipmentTime.editableText.toString()

            if(value.isBlank()) {
                if(alertMsgs != null){
                    alertMsgs.append("Поле \"${vb!!.tvEquipmentTime.text}\"\n" +
                            "обязательно к заполнению\n\n")
                }
            } else {
                // The value is passed on as the raw text from the field.
                mListener?.setEquipmentTime(value)
            }
        }
    }


    //validate and save route
    private fun checkAndSaveRoute(alertMsgs: StringBuilder? = null) {

        // Unlike the other fields, the route is required no matter which rows are visible.
        val value = vb!!.etRoute.editableText.toString()

        if(value.isBlank()) {
            if(alertMsgs != null){
                alertMsgs.append("Поле \"${vb!!.tvRoute.text}\"\n" +
                        "обязательно к заполнению\n\n")
            }
        } else {
            mListener?.setRoute(value)
        }
    }

    /**
     * The cargo name is checked only while its row is visible.
     */
    private fun checkAndSaveCargoName(alertMsgs: StringBuilder? = null) {

        if(vb!!.llCargoName.visibility == View.VISIBLE) {
            val value = vb!!.etCargoName.editableText.toString()

            // Only an empty string fails, so a whitespace-only name is accepted, unlike the route,
            // which uses isBlank.
            if(value.length == 0) {
                if(alertMsgs != null){
                    alertMsgs.append("Поле \"${vb!!.tvCargoName.text}\"\n" +
                            "обязательно к заполнению\n\n")
                }
            } else {
                mListener?.setCargoName(value)
            }
        }
    }


    /**
     * The passenger count is checked only while its row is visible.
     */
    private fun checkAndSavePassengersNumber(alertMsgs: StringBuilder? = null) {

        if(vb!!.llPassangersNumber.visibility == View.VISIBLE) {
            val value = vb!!.etPassengersNumber.editableText.toString()

            if(value.length == 0) {
                if(alertMsgs != null){
                    alertMsgs.append("Поле \"${vb!!.tvPassangersNumber.text}\"\n" +
                            "обязательно к заполнению\n\n")
                }
            } else if(TextUtils.isDigitsOnly(value)) {
                // TextUtils.isDigitsOnly accepts "12" but rejects "1.5" or "-3", which get the
                // "fill correctly" message instead.
                mListener?.setNumberOfPassengers(value)
            } else {
                if(alertMsgs != null){
                    alertMsgs.append("Заполните поле \"${vb!!.tvPassangersNumber.text}\"\n" +
                            "правильно\n\n")
                }
            }
        }
    }


    /**
     * The cargo weight is checked only while its row is visible.
     */
    private fun checkAndSaveCargoWeight(alertMsgs: StringBuilder? = null) {

        if(vb!!.llCargoWeight.visibility == View.VISIBLE) {
            val value = vb!!.etCargoWeight.editableText.toString()

            if(value.length == 0) {
                if(alertMsgs != null){
                    alertMsgs.append("Поле \"${vb!!.tvCargoWeight.text}\"\n" +
                            "обязательно к заполнению\n\n")
                }
            } else {
                // A comma becomes a dot before the check, so "1,5" is saved as "1.5";
                // IdentityUtils.isFloatNumberValid decides what counts as valid.
                val savedValue = value.replace(',','.')
                if(IdentityUtils.isFloatNumberValid(savedValue)) {
                    mListener?.setCargoWeight(savedValue)
                }else if(alertMsgs != null){
                    alertMsgs.append("Заполните поле \"${vb!!.tvCargoWeight.text}\"\n" +
                            "правильно\n\n")
                }
            }
        }
    }



    /**
     * Width is optional: empty input changes nothing stored. In this file these dimension helpers
     * run only from focus listeners, with no builder, so invalid input is dropped without a
     * message.
     */
    private fun checkAndSaveCargoWidth(alertMsgs: StringBuilder? = null) {

        if(vb!!.llCargoWidth.visibility == View.VISIBLE) {
            val value = vb!!.etCargoWidth.editableText.toString()

            // Non-empty input is normalized like the weight, comma to dot, before the validity
            // check.
            if(value.length != 0) {
                val savedValue = value.replace(',','.')
                if(IdentityUtils.isFloatNumberValid(savedValue)) {
                    mListener?.setOversizedCargoWidth(savedValue)
                }else if(alertMsgs != null){
                    alertMsgs.append("Заполните поле \"${vb!!.tvCargoWidth.text}\"\n" +
                            "правильно\n\n")
                }
            }
        }
    }


    private fun checkAndSaveCargoLength(alertMsgs: StringBuilder? = null) {

        if(vb!!.llCargoLength.visibility == View.VISIBLE) {
            val value = vb!!.etCargoLength.editableText.toString()

            if(value.length != 0) {
                val savedValue = value.replace(',','.')
                if(IdentityUtils.isFloatNumberValid(savedValue)) {
                    mListener?.setOversizedCargoLength(savedValue)
                }else if(alertMsgs != null){
                    alertMsgs.append("Заполните поле \"${vb!!.tvCargoLength.text}\"\n" +
                            "правильно\n\n")
                }
            }
        }
    }



    private fun checkAndSaveCargoHeight(alertMsgs: StringBuilder? = null) {

        if(vb!!.llCargoHeight.visibility == View.VISIBLE) {
            val value = vb!!.etCargoHeight.editableText.toString()

            if(value.length != 0) {
                val savedValue = value.replace(',','.')
                if(IdentityUtils.isFloatNumberValid(savedValue)) {
                    mListener?.setOversizedCargoHeight(savedValue)
                }else if(alertMsgs != null){
                    alertMsgs.append("Заполните поле \"${vb!!.tvCargoHeight.text}\"\n" +
                            "правильно\n\n")
                }
            }
        }
    }

    /**
     * The crane-only fields are saved only when non-empty, so clearing a field leaves the earlier
     * stored value in place.
     */
    private fun checkAndSaveAreaOfWork() {
        if(vb!!.llFieldsOrderTypeSOnly.llAreaOfWork.visibility == View.VISIBLE) {

            val value = vb!!.llFieldsOrderTypeSOnly.etAreaOfWork.editableText.toString()
            if(value.length > 0) {
                mListener?.setAreaOfWork(value)
            }
        }
    }

    private fun checkAndSaveSlingers() {
        if(vb!!.llFieldsOrderTypeSOnly.llSlingers.visibility == View.VISIBLE) {

            val value = vb!!.llFieldsOrderTypeSOnly.etSlingers.editableText.toString()
            if(value.length > 0) {
                mListener?.setSlingers(value)
            }
        }
    }

    private fun checkAndSaveCraneControlResponsiblePersonFIO() {
        if(vb!!.llFieldsOrderTypeSOnly.llCraneControlResponsiblePerson.visibility == View.VISIBLE) {

            val value = vb!!.llFieldsOrderTypeSOnly.etCraneControlResponsiblePerson.editableText.toString()
            if(value.length > 0) {
                mListener?.setCraneControlResponsiblePerson(value)
            }
        }
    }



    // @@@ shared
    fun showErrorDialog(msg: String) {
        // Shows msg in a dialog whose button only dismisses it.
        ViewUtils.alertMsgDialog(this.requireActivity(),
            DialogInterface.OnClickListener{ di, i -> di.dismiss()}, msg
        )
    }



    /**
     * Restores fields before installing the order-type listener, so restoring the saved type does
     * not clear the vehicle fields.
     */
    override fun onStart() {
        super.onStart()
        //add listeners

        initViews()
        // The type listener is installed after initViews has set the saved order-type button.
        initOrderTypeListener()

    }

    /**
     * Runs before onStart, so mListener is ready when initViews reads the order.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A host that does not implement OrderNewNavFragInteractionListener makes the fragment
        // fail at once with a RuntimeException.
        if (!(getActivity() is OrderNewNavFragInteractionListener)) {
            throw RuntimeException(getActivity().toString() + " must implement OnFragmentInteractionListener")
        } else {
            mListener = getActivity() as OrderNewNavFragInteractionListener
        }
    }

    /**
     * Requires the host to be an OrderNewActivity; a detached fragment or any other host makes the
     * cast throw.
     */
    override fun startProgress() {
        (activity as OrderNewActivity)!!.startProgress()
    }

    override fun stopProgress() {
        (activity as OrderNewActivity)!!.stopProgress()
    }



    /**
     * Drops the binding with the view; any presenter callback that arrives after this and uses
     * vb!! throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        vb = null
    }


}
