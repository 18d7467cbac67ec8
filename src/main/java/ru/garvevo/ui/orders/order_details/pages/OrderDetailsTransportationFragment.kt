/*
 * Shows the transportation details of an order that the host activity supplies through
 * OrderDetailsNavFragInteractionListener. The binding is created in onCreateView and the listener
 * is captured in onActivityCreated. Each onStart then runs initViews, which reads the order, fills
 * the rows and hides rows by order type, project code and missing data. It also starts LiveData
 * reads from the local database for the capacity class name and the vehicle option list. Those
 * callbacks write through the nullable binding, so results that arrive after onDestroyView clears
 * it change nothing.
 */
package ru.garvevo.ui.orders.order_details.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import ru.garvevo.App
import ru.garvevo.R
import ru.garvevo.databinding.OrderDetailsTransportationFragmentBinding
import ru.garvevo.storage.Constants
import ru.garvevo.storage.Prefs
import ru.garvevo.storage.entities.IdNameSimple
import ru.garvevo.storage.entities.VehicleCapacityClass
import ru.garvevo.storage.entities.VehicleOption
import ru.garvevo.storage.entities.VehicleType
import ru.garvevo.ui.base.BaseFragment
import ru.garvevo.ui.orders.order_details.OrderDetailsNavFragInteractionListener
import ru.garvevo.ui.orders.order_list.VehicleOptionsListAdapter
import ru.garvevo.utils.DateTimeUtils

class OrderDetailsTransportationFragment : BaseFragment() {
    private var vb: OrderDetailsTransportationFragmentBinding? = null

    var mListener: OrderDetailsNavFragInteractionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = OrderDetailsTransportationFragmentBinding.inflate(inflater, container, false)
        return vb?.root
    }

    private fun initViews() {
        // Returns early when there is no listener or no order, leaving every view with its layout
        // defaults.
        val ord = mListener?.getOrder() ?: return
        val plannedOrderPrice = view?.findViewById<TextView>(R.id.tvPlannedOrderPrice)
        plannedOrderPrice?.text = ord.plannedAmount
            ?.let { "$it \u20bd" } ?: "Нет данных"
        
        vb?.run {
            tvOrderType.text = Constants.ORDER_TYPES[ord.orderType]
            switchDependingVisibilities(ord.orderType)

            // Throws if Prefs has no instance.
            val prefs = Prefs.getInstance()!!
            // For any other project code the two rows stay hidden even when the later checks set
            // their text, because those checks only hide rows and never show them again.
            if ("RZD" != prefs.transpProjectCode) {
                tvVehicleClassifTypeTitle.text = "Тип ТС"
                llVehicleType.visibility = View.GONE
                llVehicleSubClassifType.visibility = View.GONE
            }

            tvVehicleClassifType.text = ord.vehicleTypeName
            
            ord.equipmentTime?.let {
                tvEquipmentTime.text = DateTimeUtils.getTimerAsStringFromMins(it)
            }

            if (ord.vehicleSubclassName.isNullOrBlank()) llVehicleSubClassifType.visibility = View.GONE
            else tvVehicleSubClassifType.text = ord.vehicleSubclassName

            if (ord.vehicleSubTypeName.isNullOrBlank()) llVehicleType.visibility = View.GONE
            else tvVehicleType.text = ord.vehicleSubTypeName

            if (ord.vehicleName.isNullOrBlank()) llVehicleName.visibility = View.GONE
            else tvVehicleName.text = ord.vehicleName

            tvRentAddress.text = ord.rentAddress
            // The end address appears only with at least two points and is taken from the last
            // one, so with three points it reads index 2.
            if (ord.addressPoints == null || ord.addressPoints?.size!! <= 1) llRentEndAddress.visibility = View.GONE
            else tvRentEndAddress.text = ord.addressPoints!![ord.addressPoints!!.size - 1].address
            tvWithDriver.text = if (ord.withDriver) "С водителем" else "Без водителя"
            tvPassengersCount.text = ord.numberOfPassengers?.toString()
            tvCargoName.text = ord.extParameters?.shippingName
            tvCargoWeight.text = ord.cargoWeight?.toString()
            ord.extParameters?.let { ext ->
                tvIsCargoOversized.text = ext.cargoOversize.let { if (it) "Да" else "Нет" }
            }

            when {
                // The free-text value from extParameters wins; otherwise the list names are
                // joined, so ["A", "B"] becomes "A, B". If both are blank the text is left
                // unchanged.
                !ord.extParameters?.natureOfWork.isNullOrBlank() -> tvNatureOfWorks.text = ord.extParameters?.natureOfWork
                !ord.natureOfWorks.isNullOrEmpty() -> ord.natureOfWorks?.map { it.name }?.joinToString(", ")?.let { tvNatureOfWorks.text = it }
            }

            tvRoute.text = ord.extParameters?.route
            tvTranspType.text = ord.locationTypeName
            val trailerTypeName = ord.trailerTypeName

            // A non-blank trailer type name both marks the presence icon and fills the type text.
            if (trailerTypeName.isNullOrBlank()) llTrailerPresenceAndType.visibility = View.GONE
            else {
                ivTrailerPresence.setImageResource(R.drawable.ic_chk_white_on_blue)
                tvTrailerType.text = ord.trailerTypeName
            }

            // The icon is set only for true, so false or missing keeps the layout's default image.
            if (ord.extParameters?.isLongDuration == true) ivBusinessTrip.setImageResource(R.drawable.ic_chk_white_on_blue)

            val optionIds = ord.options
            // The option list needs both a vehicle subtype id and selected option value ids;
            // otherwise the list is hidden and no database read starts.
            if (ord.vehicleSubTypeId == null || optionIds.isNullOrEmpty()) rvVehicleOptions.visibility =
                View.GONE
            else observeOrderTypeVehicleOptionsLocalOnce(ord.vehicleSubTypeId!!, ord.options!!)

            // The receiver here is the nested binding for the order-type block, which is shown
            // only for order type 'S'.
            vb?.llOrderTypeFields?.run {
                llOrderTypeFields.visibility = if (ord.orderType == 'S') View.VISIBLE else View.GONE
                ord.extParameters?.let {
                    if (it.areaOfWork != null) tvAreaOfWork.text = it.areaOfWork
                    if (it.slingers != null) tvSlingers.text = it.slingers
                    if (it.responsible != null) tvCraneControlResponsiblePerson.text = it.responsible
                    // Each field is written only when present, so absent values keep the layout
                    // defaults.
                    if (it.workNearPowerLines != null) chkWorkNearPowerLine.isChecked =
                        it.workNearPowerLines ?: false
                }
                
                ord.capacityClassId?.let { observeCapacityClassLocalOnce(it) }
            }
        }
    }
    
    /**
     * The observer stays registered for the fragment's lifecycle, and each non-null emission
     * rewrites the class name.
     */
    private fun observeCapacityClassLocalOnce(capacityClassId: String) {
        App.database!!.vehicleCapacityClassDao()?.getVehicleCapacityClassById(capacityClassId)
            ?.observe(this, Observer<VehicleCapacityClass?> { vcc ->
                if (vcc != null) {
                    vb?.tvCargoWeightClass?.text = vcc.name
                }
            })
    }

    /**
     * Загрузка опций заказа + закрепленные за типом ТС опции
     */
    private fun observeOrderTypeVehicleOptionsLocalOnce(vehicleSubtypeId: String, orderVehicleOptionValueIds: List<String>) {
        val vTypesLiveData = App.database!!.vehicleTypeDao()?.getVehicleTypeById(vehicleSubtypeId)
        vTypesLiveData?.observe(this, object : Observer<List<VehicleType>> {
            override fun onChanged(vTypes: List<VehicleType>) {
                // An empty result is ignored and the observer keeps waiting. The first non-empty
                // result detaches it, so the option list is built once per call.
                if (!vTypes.isNullOrEmpty()) {
                    vTypesLiveData?.removeObserver(this)
                    // Collects the option types of every matching vehicle type and keeps only
                    // those whose isDeleted equals false.
                    val vTypeOptionTypes = vTypes.filter { it.optionTypes != null }
                        .flatMap { it.optionTypes!! }.filter { it.isDeleted == false }

                    if (vTypeOptionTypes.isNotEmpty()) {
                        observeVehicleOptionsLocalOnce(orderVehicleOptionValueIds, vTypeOptionTypes)
                    }
                }
            }
        })
    }
    
    /**
     * Подстановка выбранных в заказе значений опций и отображение списка опций типа ТС
     */
    private fun observeVehicleOptionsLocalOnce(orderVehicleOptionValueIds: List<String>, vTypeOptionTypes: List<IdNameSimple>) {
        val vOptionsLiveData = App.database!!.vehicleOptionDao()?.allVehicleOptionsWithEnumOptions
        vOptionsLiveData?.observe(this, object : Observer<List<VehicleOption>> {
            override fun onChanged(allVOptions: List<VehicleOption>) {
                if (!allVOptions.isNullOrEmpty()) {
                    vOptionsLiveData?.removeObserver(this)
                    for (vTypeOptionType in vTypeOptionTypes) {
                        // Links each option type to the full option record by equal id.
                        val vTypeOption = allVOptions.firstOrNull { it -> it.id == vTypeOptionType.id }

                        val vEnumOptions = vTypeOption?.enumOptions
                            ?.filter { it.id in orderVehicleOptionValueIds }
                        // Writes the chosen value name into the option type object itself. If
                        // several chosen values belong to one option, the last one in enumOptions
                        // order is kept.
                        vEnumOptions?.forEach { vTypeOptionType.valueName = it.name }
                    }

                    // A new adapter replaces any earlier one on the list.
                    VehicleOptionsListAdapter(R.layout.item_vehicle_option).run {
                        setList(vTypeOptionTypes)
                        vb?.rvVehicleOptions?.adapter = this
                    }
                }
            }
        })
    }
    
    /**
     * Order types other than 'C', 'P' and 'S' leave these rows as they are.
     */
    private fun switchDependingVisibilities(orderType: Char) {
        vb?.run {
            when (orderType) {
                'C' -> {
                    llPassengersNumber.visibility = View.GONE
                    llCargoName.visibility = View.VISIBLE
                    llCargoWeight.visibility = View.VISIBLE
                    llIsCargoOversized.visibility = View.VISIBLE
                }
                
                'P' -> {
                    llPassengersNumber.visibility = View.VISIBLE
                    llCargoName.visibility = View.GONE
                    llCargoWeight.visibility = View.GONE
                    llIsCargoOversized.visibility = View.GONE
                }
                
                'S' -> {
                    llPassengersNumber.visibility = View.GONE
                    llCargoName.visibility = View.GONE
                    llCargoWeight.visibility = View.GONE
                    llIsCargoOversized.visibility = View.GONE
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the views are refilled and the database reads start again each
        // time the fragment becomes visible.
        initViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fails fast when the host activity does not implement the listener that initViews needs.
        if (activity !is OrderDetailsNavFragInteractionListener) {
            throw RuntimeException("$activity must implement OnFragmentInteractionListener")
        }
        mListener = activity as OrderDetailsNavFragInteractionListener?
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed views, and late callbacks
        // see null.
        vb = null
    }
}
