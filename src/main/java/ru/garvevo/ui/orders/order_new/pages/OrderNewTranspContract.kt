/*
 * Declares the MVP contract between the view and presenter of a new-order page that picks vehicle
 * parameters. Each presenter method takes a key such as an id, an order type character, an order
 * or option types, and each View method accepts one list of entities to render.
 */
package ru.garvevo.ui.orders.order_new.pages

import ru.garvevo.storage.entities.IdNameSimple
import ru.garvevo.storage.entities.NatureOfWork
import ru.garvevo.storage.entities.Order
import ru.garvevo.storage.entities.Vehicle
import ru.garvevo.storage.entities.VehicleCapacityClass
import ru.garvevo.storage.entities.VehicleOption
import ru.garvevo.storage.entities.VehicleType
import ru.garvevo.storage.entities.VehicleTypeSubtype
import ru.garvevo.storage.remote.entities.VehicleClassSubClass
import ru.garvevo.ui.base.mvp.MvpPresenter
import ru.garvevo.ui.base.mvp.MvpView

interface OrderNewTranspContract {

    /**
     * View methods take one list and return nothing, so data flows only into the view here.
     */
    interface View : MvpView {
        fun redrawClassifValues(vehicleTypeSubtypes: List<VehicleTypeSubtype>)
        fun redrawVehicleSubTypeValues(vehicleSubtypes: List<VehicleTypeSubtype>)
        /**
         * The only View method using the remote VehicleClassSubClass entity rather than a storage
         * entity.
         */
        fun redrawVehicleSubclassValues(vehicleSubclasses: List<VehicleClassSubClass>)
        fun redrawVehicleCapacityClasses(vehicleCapacityClasses: List<VehicleCapacityClass>)
        fun redrawVehicleModels(vehicleModels: List<Vehicle>)
        fun redrawVehicleTypesTrailers(vehicleTypes: List<VehicleType>)
        fun redrawNaturesOfWork(natureOfWorks: List<NatureOfWork>  )
        fun redrawVehicleValues(vehicles: List<Vehicle>)
        fun displayVehicleOptionFields(vOptionsMatched: List<VehicleOption>)
    }

    /**
     * Presenter methods all return Unit, so results cannot come back as return values.
     */
    interface Presenter : MvpPresenter<View> {
        fun getVehicleSubTypesByClassifId(typeId: String)
        fun getVehicleSubTypesByClassifIdAndTypeId(vehicleTypeId: String, vehicleSubTypeId: String)
        /**
         * orderType is a single Char, the same type observeOrderTypeVehicleTrailers takes.
         */
        fun requestVehicleTypeSubTypes(customerCompanyId: String, orderType: Char)
        fun requestVehicleSubClasses(typeId: String)
        fun observeVehicleCapacityClassesLocalOnce()
        fun observeOrderTypeVehicleTrailers(orderType: Char)
        /**
         * The only presenter method taking a whole Order rather than ids.
         */
        fun requestVehicles(order: Order)
        fun observeVehicleOptionsLocalOnce(optionTypes: List<IdNameSimple>)
    }
}
