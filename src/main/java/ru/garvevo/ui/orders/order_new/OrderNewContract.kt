/*
 * Declares the MVP contract for creating a new order. The presenter receives the launch Bundle and
 * then one setter per form field, while the view declares three callbacks: finish with a result
 * code, show an error message, and refresh the limit widgets from a ByPeriod list. Getters such as
 * getOrder, getDateTimeRentStart and getCustomerCompanyId let pages read back what was set
 * earlier. checkLimitsOrSendOrder is the step that acts on the collected values.
 */
package ru.garvevo.ui.orders.order_new

import android.os.Bundle
import ru.garvevo.storage.entities.NatureOfWork
import ru.garvevo.storage.entities.Order
import ru.garvevo.storage.remote.entities.AddressSuggestion
import ru.garvevo.storage.remote.entities.ByPeriod
import ru.garvevo.ui.base.mvp.MvpPresenter
import ru.garvevo.ui.base.mvp.MvpView

interface OrderNewContract {
	interface View : MvpView {
		fun finishWithTheResultCode(resultCode: Int)
		fun showErrorDialog(msg: String)
		/**
		 * The list is nullable, so implementations have to handle a null limits result as well as
		 * an empty one.
		 */
		fun updateLimitViews(byPeriod: List<ByPeriod>?)
	}

	interface Presenter : MvpPresenter<View> {
		fun setArgs(extras: Bundle?)

		/**
		 * Boolean? rather than Boolean, so a third, unset state can be stored and returned by
		 * isEditOldCopy.
		 */
		fun setEditOldCopy(arg: Boolean?)
		fun isEditOldCopy(): Boolean?

		fun getOrder(): Order
		/**
		 * This follows the same nullable flag pattern as the edit-copy pair; the host listener
		 * exposes this value as isOrderOfDatesRange.
		 */
		fun setDatesRangeOrder(arg: Boolean?)
		fun isDatesRangeOrder(): Boolean?

		fun getStrNaturesOfWork(): String?
		fun setNaturesOfWork(naturesChosen: List<NatureOfWork>?)

		fun getVehicleClassifId(): String?
		fun getVehicleClassifName(): String?
		fun getVehicleTypeOptions(): List<String>?

		fun setOrderType(orderType: Char)
		fun getDateTimeRentStart(): Long?
		fun setDateTimeRentStart(dateTimeStart: Long?)
		fun setDateTimeRentEnd(dateTimeEnd: Long?)
		fun setOrderWeekDays(rentWeekDays: List<Boolean>)
		fun setEquipmentTime(equipmentTime: String?)
		fun setOrderComment(comment: String?)
		fun setMotorcadeName(motorcadeName: String?)
		fun setOrderPriority(priorityGuid: String?)

		fun setResponsiblePerson(responsiblePerson: String?)
		fun setAddressPoint(addrDdata: AddressSuggestion?, isLastPoint: Boolean)
		fun setIsBusinessTrip(isBusinessTrip: Boolean)
		fun setTrafficType(text: String?)

		/**
		 * Dimensions arrive as raw strings from the form, so any conversion to a number happens in
		 * the implementation.
		 */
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

		fun setVehicleTypeGroupId(vehicleTypeGroupId: String?)
		/**
		 * Reference fields are set as id and display-name pairs, and either part may be null.
		 */
		fun setVehicle(id: String?, name: String?)
		fun setTrailerType(id: String?, name: String?)
		fun setSupplierCompany(id: String?, name: String?)
		fun setSupplierDepartment(id: String?, name: String?)
		fun setCustomerCompany(id: String?, name: String?)
		fun getCustomerCompanyId(): String?
		fun setCustomerDepartment(id: String?, name: String?)
		fun setWorksAddress(address: String?)
		fun setWorkNearPowerLine(isChecked: Boolean)

		fun setVehicleClassif(typeId: String?, typeName: String?)

		fun setVehicleModel(id: String?, name: String?)

		fun setVehicleSubType(subtypeId: String?, subtypeName: String?)

		fun setVehicleSubclass(subclassId: String?, subclassName: String?)

		fun setVehicleCapacityClass(capacityClassId: String?)

		fun setVehicleTypeOptions(updatedOptions: List<String>?)

		fun setIsWithDriver(withDriver: Boolean)

		fun setContactPersonName(persName: String?)

		fun setContactPersonPhoneNumber(contactPersPhoneNumber: String?)

		fun setAreaOfWork(areaOfWork: String?)

		fun setCraneControlResponsiblePerson(responsiblePersonFIO: String?)

		fun setRoute(route: String?)

		fun setSmsInform(isChecked: Boolean)

		fun setIsOversizedCargo(isOversizedCargo: Boolean)

		/**
		 * It takes no input and returns nothing, so any outcome has to come back through side
		 * effects such as the view callbacks.
		 */
		fun checkLimitsOrSendOrder()
	}
}
