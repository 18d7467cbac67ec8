/*
 * Declares what the order-creation pages expect from their host activity: read access to the order
 * in progress, plus one setter per field they edit. Pages cast the activity to this interface and
 * push values when the user leaves a field or the page stops. The method set mirrors the presenter
 * contract, but some names differ, such as setOrderPriorityId, setCreateUserName and
 * setVehicleSubtype.
 */
package ru.garvevo.ui.orders.order_new

import ru.garvevo.storage.entities.NatureOfWork
import ru.garvevo.storage.entities.Order
import ru.garvevo.storage.remote.entities.AddressSuggestion

interface OrderNewNavFragInteractionListener {
	/**
	 * This returns a nullable Order, unlike the presenter's getOrder, so a page skips its field
	 * setup when no order is available.
	 */
	fun getOrder(): Order?
	fun setOrderType(orderType: Char)
	fun getDateTimeRentStart(): Long?
	fun setDateTimeRentStart(dateTimeStart: Long?)
	fun setDateTimeRentEnd(dateTimeEnd: Long?)
	fun setOrderWeekDays(rentWeekDays: List<Boolean>)
	fun setEquipmentTime(equipmentTime: String?)
	fun setOrderComment(comment: String?)
	fun setMotorcadeName(motorcadeName: String?)
	fun setOrderPriorityId(priorityGuid: String?)

	fun setCreateUserName(responsiblePerson: String?)
	fun setAddressPoint(addrDdata: AddressSuggestion?, isLastPoint: Boolean)
	fun setIsBusinessTrip(isBusinessTrip: Boolean)
	fun setTrafficType(text: String?)

	fun setOversizedCargoLength(strNumberWithPoint: String?)
	fun setOversizedCargoWidth(strNumberWithPoint: String?)
	fun setOversizedCargoHeight(strNumberWithPoint: String?)
	fun setCargoName(cargoName: String?)
	fun setCargoWeight(cargoWeight: String?)
	fun setSlingers(slingers: String?)
	fun setRentDurationDaily(timeDailyMins: Int)
	fun setNumberOfPassengers(passengerNumber: String?)
	fun setRentDuration(strRentDuration: String?)
	fun setPlanningDistance(strPlanningDistance: String?)

	fun setVehicle(id: String?, name: String?)
	fun setSupplierCompany(id: String?, name: String?)
	fun setSupplierDepartment(id: String?, name: String?)
	fun setCustomerCompany(id: String?, name: String?)
	fun getCustomerCompanyId(): String?
	fun setCustomerDepartment(id: String?, name: String?)
	fun setWorksAddress(address: String?)
	fun setWorkNearPowerLine(checked: Boolean)
	fun setTrailerType(id: String?, name: String?)
	/**
	 * Returns a non-null String, while the presenter's counterpart may return null.
	 */
	fun getStrNaturesOfWork(): String
	fun setNaturesOfWork(naturesChosen: List<NatureOfWork>?)
	/**
	 * Lets a page report whether its tab is complete; the presenter contract has no method with
	 * this name.
	 */
	fun isTabFilledUp(tabIsFilledUp: Boolean)
	fun isOrderOfDatesRange(): Boolean?

	fun getVehicleClassifId(): String?
	fun getVehicleClassifName(): String?
	fun setVehicleClassif(typeId: String?, typeName: String?)
	fun setVehicleModel(id: String?, name: String?)
	fun setVehicleSubtype(subTypeId: String?, subtypeName: String?)
	fun setVehicleSubclass(subclassId: String?, subclassName: String?)
	fun setVehicleCapacityClass(capacityClassId: String?)
	fun getVehicleTypeOptions(): List<String>?
	fun setVehicleTypeOptions(updatedOptions: List<String>?)
	fun setVehicleTypeGroupId(vehicleTypeGroupId: String?)

	fun setIsWithDriver(withDriver: Boolean)
	fun setContactPersonName(persName: String?)
	fun setContactPersonPhoneNumber(contactPersPhoneNumber: String?)
	fun setAreaOfWork(areaOfWork: String?)
	fun setCraneControlResponsiblePerson(responsiblePersonFIO: String?)
	fun setRoute(route: String?)
	fun setSmsInform(isChecked: Boolean)
	fun setIsOversizedCargo(isOversizedCargo: Boolean)

	/**
	 * Like isTabFilledUp, this has no same-named method in the presenter contract.
	 */
	fun warnAndClose()
}
