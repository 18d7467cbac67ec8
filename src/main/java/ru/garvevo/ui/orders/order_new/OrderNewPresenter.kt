/*
 * Collects a transport order field by field from the view and submits it, for both new orders and
 * orders passed in through setArgs. All setters write into one mutable Order. Some setters also
 * start a limits check through CheckWithPeriodUseCase, which only runs when the project code is
 * RZD or SVZD. Submitting goes through checkLimitsOrSendOrder: in those projects the check's
 * observer calls sendOrder when the check passes, and in other projects it is called directly.
 * sendOrder sends either the single order or, for a dates-range order, one copy per day built by
 * composeOrderList. Each network call sets up a single-use observer before the request starts, and
 * the view is always null-checked because it may be detached.
 */
package ru.garvevo.ui.orders.order_new

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import java.util.Calendar
import java.util.UUID
import ru.garvevo.App
import ru.garvevo.R
import ru.garvevo.storage.Prefs
import ru.garvevo.storage.entities.AddressPoint
import ru.garvevo.storage.entities.ExtParameters
import ru.garvevo.storage.entities.Inform
import ru.garvevo.storage.entities.NatureOfWork
import ru.garvevo.storage.entities.Order
import ru.garvevo.storage.remote.entities.AddressSuggestion
import ru.garvevo.storage.remote.entities.CheckWithPeriodRequest
import ru.garvevo.storage.remote.orders.CheckWithPeriodUseCase
import ru.garvevo.storage.remote.orders.SetOrdersUseCase
import ru.garvevo.ui.base.mvp.PresenterBase
import ru.garvevo.utils.CastUtils
import ru.garvevo.utils.DateTimeUtils
import ru.garvevo.utils.NetworkUtils

class OrderNewPresenter(
        private val lifecycleOwner: LifecycleOwner
) : PresenterBase<OrderNewContract.View>(), OrderNewContract.Presenter, LifecycleObserver {

    /**
     * The one order being edited. setArgs replaces it, and getOrder returns this same instance, so
     * the view sees every change the setters make.
     */
    private var order = Order()

    /**
     * Nullable flag, and null counts as false, because every read compares it with == true.
     */
    private var isDatesRangeOrder: Boolean? = false
    private var isEditOldCopy: Boolean? = false

    override fun isDatesRangeOrder(): Boolean? = isDatesRangeOrder
    override fun setDatesRangeOrder(arg: Boolean?) { isDatesRangeOrder = arg }
    override fun isEditOldCopy(): Boolean? = isEditOldCopy
    override fun setEditOldCopy(arg: Boolean?) { isEditOldCopy = arg }

    override fun viewIsReady() {
    }

    override fun setArgs(extras: Bundle?) {
        // If extras are missing, or the key holds nothing, a fresh Order is used, so the setters
        // always have a target.
        order = extras?.get("order") as Order? ?: Order()

        // Guarantees extParameters exists. Without it, setNaturesOfWork and setCargoName would
        // throw on !!, and the ?. setters would silently drop their values.
        if (order.extParameters == null) order.extParameters = ExtParameters()

        // A missing key yields null and overwrites the false default. Later == true checks still
        // treat that as a single-day order.
        isDatesRangeOrder = (extras?.get("isDatesRangeOrder")) as Boolean?
        isEditOldCopy = (extras?.get("isEditOldCopy")) as Boolean?
    }


    override fun getOrder() = order

    override fun setCustomerCompany(id: String?, name: String?) {
        order.customerCompanyId = id
        order.customerCompanyName = name
    }

    override fun setOrderType(orderType: Char) {
        order.orderType = orderType
    }

    override fun setVehicleClassif(typeId: String?, typeName: String?) {
        order.vehicleTypeId = typeId
        order.vehicleTypeName = typeName

        // The limits check runs only when a class is picked. Clearing it with null does not
        // re-check. Outside RZD/SVZD, checkWithPeriod does nothing.
        if (typeId != null) checkWithPeriod(prepareCheckWithPeriodRequest(), "класс ТС")
    }

    override fun setVehicleSubType(subtypeId: String?, subtypeName: String?) {
        order.vehicleSubTypeId = subtypeId
        order.vehicleSubTypeName = subtypeName
    }

    override fun getVehicleClassifName() = order.vehicleTypeName

    override fun getVehicleClassifId() = order.vehicleTypeId

    override fun setVehicleSubclass(subclassId: String?, subclassName: String?) {
        order.vehicleSubclassId = subclassId
        order.vehicleSubclassName = subclassName
    }

    override fun getVehicleTypeOptions() = order.options

    override fun setVehicleTypeOptions(updatedOptions: List<String>?) {
        order.options = updatedOptions
    }

    override fun setIsWithDriver(withDriver: Boolean) {
        order.withDriver = withDriver
    }

    override fun setTrafficType(text: String?) {
        order.locationType = text
    }

    override fun setRoute(route: String?) {
        order.extParameters?.route = route
    }

    override fun setVehicleModel(id: String?, name: String?) {
        order.modelId = id
        order.modelName = name
    }

    override fun setIsBusinessTrip(isBusinessTrip: Boolean) {
        order.extParameters?.isLongDuration = isBusinessTrip
    }

    override fun setIsOversizedCargo(isOversizedCargo: Boolean) {
        order.extParameters?.cargoOversize = isOversizedCargo
    }

    override fun setTrailerType(id: String?, name: String?) {
        order.trailerTypeId = id
        order.trailerTypeName = name

        if (order.trailerTypeId != null) checkWithPeriod(prepareCheckWithPeriodRequest(), "тип прицепа")
    }

    override fun setSupplierCompany(id: String?, name: String?) {
        order.carrierCompanyId = id
        order.carrierCompanyName = name
    }

    override fun setSupplierDepartment(id: String?, name: String?) {
        order.carrierDepartmentId = id
        order.carrierDepartmentName = name

        //проверка лимитов только если были выбраны оба подразделения
        if (order.carrierDepartmentId != null && order.customerDepartmentId != null) {
            checkWithPeriod(prepareCheckWithPeriodRequest(), "подразделение перевозчика")
        }
    }

    override fun setVehicle(id: String?, name: String?) {
        order.vehicleId = id
        order.vehicleName = name
    }

    override fun setNaturesOfWork(naturesChosen: List<NatureOfWork>?) {
        // Stores the chosen names as one comma-joined string, for example [A, B] gives "A,B". A
        // null list stores an empty string, not null.
        val strNaturesOfWork = (naturesChosen ?: listOf()).map { it.name }.joinToString(",")
        order.extParameters!!.natureOfWork = strNaturesOfWork
    }

    override fun setCargoName(cargoName: String?) {
        order.extParameters!!.shippingName = cargoName
    }

    /**
     * Text that does not parse clears the weight rather than keeping the old value. For example
     * "12.5" gives 12.5f, while "12,5" or "" throw, are caught, and leave null.
     */
    override fun setCargoWeight(cargoWeight: String?) {
        if (cargoWeight == null) {
            order.cargoWeight = null
        } else {
            try {
                val weight = cargoWeight.toFloat()
                order.cargoWeight = weight
            } catch (e: Exception) {
                e.printStackTrace()
                // сброс старых значений!
                order.cargoWeight = null
            }
        }
    }

    /**
     * Same parse-or-clear rule as cargo weight. Because of ?., nothing is stored if extParameters
     * is null.
     */
    override fun setOversizedCargoWidth(strNumberWithPoint: String?) {
        if (strNumberWithPoint == null) {
            order.extParameters?.cargoWidth = null
        } else {
            try {
                order.extParameters?.cargoWidth = strNumberWithPoint.toFloat()
            } catch (e: Exception) {
                e.printStackTrace()
                // сброс старых значений
                order.extParameters?.cargoWidth = null
            }
        }
    }

    override fun setOversizedCargoLength(strNumberWithPoint: String?) {
        if (strNumberWithPoint == null) order.extParameters?.cargoLength = null
        else {
            try {
                order.extParameters?.cargoLength = strNumberWithPoint.toFloat()
            } catch (e: Exception) {
                e.printStackTrace()
                // сброс старых значений
                order.extParameters?.cargoLength = null
            }
        }
    }

    override fun setOversizedCargoHeight(strNumberWithPoint: String?) {
        if (strNumberWithPoint == null) order.extParameters?.cargoHeight = null
        else {
            try {
                order.extParameters?.cargoHeight = strNumberWithPoint.toFloat()
            } catch (e: Exception) {
                e.printStackTrace()
                // сброс старых значений
                order.extParameters?.cargoHeight = null
            }
        }
    }

    /**
     * Unlike the cargo setters, empty or non-digit text leaves the previous count unchanged. The
     * isNotEmpty test matters because TextUtils.isDigitsOnly returns true for an empty string, and
     * toInt on it would throw.
     */
    override fun setNumberOfPassengers(passengerNumber: String?) {
        if (passengerNumber == null) order.numberOfPassengers = null
        else {
            if (passengerNumber.isNotEmpty() && TextUtils.isDigitsOnly(passengerNumber))
                order.numberOfPassengers = passengerNumber.toInt()
        }
    }

    override fun getStrNaturesOfWork() = order.extParameters?.natureOfWork

    override fun setWorksAddress(address: String?) {
        order.rentAddress = address
    }

    override fun getCustomerCompanyId() = order.customerCompanyId

    /**
     * Keeps at most one point per type: "A1" for the start and "EN" for the last point. A new
     * point replaces the old one of its type and is appended at the end. For example [A1:x, EN:y]
     * plus a new last point z becomes [A1:x, EN:z]. If the suggestion has no data, nothing
     * changes. Missing coordinates become 0.0f.
     */
    override fun setAddressPoint(addrDdata: AddressSuggestion?, isLastPoint: Boolean) {
        if (addrDdata == null) return

        addrDdata.data?.let { addrSug ->
            order.fiasId = addrSug.fias_id

            val typePoint = if (isLastPoint) "EN" else "A1"

            val addressPoint = AddressPoint(
                    address = addrDdata.value ?: "",
                    latitude = addrSug.geo_lat?.toFloat() ?: 0.0f,
                    longitude = addrSug.geo_lon?.toFloat() ?: 0.0f,
                    fiasId = addrSug.fias_id ?: "00000000-0000-0000-0000-000000000000",
                    type = typePoint
            )

            val addressPoints = order.addressPoints
            val addressPointsUpdated = addressPoints?.filter {
                it.type != typePoint
            }?.toMutableList() ?: mutableListOf()

            addressPointsUpdated.add(addressPoint)
            order.addressPoints = addressPointsUpdated
        }
    }

    override fun setCustomerDepartment(id: String?, name: String?) {
        order.customerDepartmentId = id
        order.customerDepartmentName = name

        if (id != null) checkWithPeriod(prepareCheckWithPeriodRequest(), "подразделение заказчика")
    }

    override fun setContactPersonName(persName: String?) {
        order.contactPerson = persName
    }

    override fun setContactPersonPhoneNumber(contactPersPhoneNumber: String?) {
        order.contactPhone = contactPersPhoneNumber
    }

    override fun setSmsInform(isChecked: Boolean) {
        val inform = Inform()
        inform.name = order.contactPerson
        inform.type = "SMS"
        inform.address = order.contactPhone

        // When checked, the inform list is replaced with one SMS entry built from the current
        // contact, so contact name and phone must be set beforehand; unchecked clears it.
        order.inform = if (isChecked) arrayListOf(inform) else arrayListOf()

    }

    override fun setRentDuration(strRentDuration: String?) {
        if (!strRentDuration.isNullOrEmpty() && TextUtils.isDigitsOnly(strRentDuration)) {
            // Input is whole hours and is stored as minutes, so "8" becomes 480. Empty or
            // non-digit text keeps the old value and skips the limits check.
            order.rentTime = strRentDuration.toInt() * 60 // переводим в минуты
            checkWithPeriod(prepareCheckWithPeriodRequest(), "длительность аренды")

        }
    }

    override fun setPlanningDistance(strPlanningDistance: String?) {
        // Empty text clears the mileage without re-checking limits. Non-digit text keeps the old
        // value.
        if (strPlanningDistance.isNullOrEmpty()) order.mileage = null
        else {
            if (TextUtils.isDigitsOnly(strPlanningDistance)) {
                order.mileage = strPlanningDistance.toInt()
                checkWithPeriod(prepareCheckWithPeriodRequest(), "планируемая дистанция")
            }
        }
    }

    override fun setOrderPriority(priorityGuid: String?) {
        order.priorityId = priorityGuid
    }

    override fun setResponsiblePerson(responsiblePerson: String?) {
        order.createUserName = responsiblePerson
    }

    override fun setOrderComment(comment: String?) {
        order.comment = comment
    }

    override fun setDateTimeRentStart(dateTimeStart: Long?) {
        order.rentStartDate = CastUtils.toServerDateTime(dateTimeStart)

        // Only a non-null start time triggers the check. setDateTimeRentEnd never does.
        if (dateTimeStart != null) checkWithPeriod(prepareCheckWithPeriodRequest(), "время подачи заявки")
    }

    override fun setDateTimeRentEnd(dateTimeEnd: Long?) {
        order.rentEndDate = CastUtils.toServerDateTime(dateTimeEnd)
    }

    /**
     * Converts the stored server string back to epoch millis. Returns null when the string is
     * absent or CastUtils cannot parse it.
     */
    override fun getDateTimeRentStart(): Long? {
        val dateTime = order.rentStartDate
        return if (dateTime != null) {
            CastUtils.toDateTime(dateTime)?.time
        } else null
    }

    /**
     * In RZD/SVZD, sendOrder is reached only from the check observer, after the result reports
     * isOk. A failed check shows an error dialog instead.
     */
    override fun checkLimitsOrSendOrder() {

        if (Prefs.instance!!.transpProjectCode == "RZD"
                || Prefs.instance!!.transpProjectCode == "SVZD") {
            // для этих проектов проверка лимитов нужна при отправке заявки
            checkWithPeriod(prepareCheckWithPeriodRequest(), "", true)
        } else {
            sendOrder()
        }
    }

    override fun setOrderWeekDays(rentWeekDays: List<Boolean>) {
        this.order.rentWeekDays = rentWeekDays
    }

    override fun setMotorcadeName(motorcadeName: String?) {
        order.extParameters?.motorCadeName = motorcadeName
    }

    override fun setVehicleCapacityClass(capacityClassId: String?) {
        order.capacityClassId = capacityClassId
    }

    override fun setVehicleTypeGroupId(vehicleTypeGroupId: String?) {
        order.vehicleTypeGroupId = vehicleTypeGroupId
    }

    /**
     * Same hours-to-minutes rule as setRentDuration, for example "2" becomes 120. Unlike rent
     * duration, this value never triggers a limits check.
     */
    override fun setEquipmentTime(equipmentTime: String?) {
        if (equipmentTime == null) {
            order.equipmentTime = null
        } else {
            if (equipmentTime.isNotEmpty() && TextUtils.isDigitsOnly(equipmentTime))
                order.equipmentTime = equipmentTime.toInt() * 60
        }
    }

    override fun setWorkNearPowerLine(isChecked: Boolean) {
        order.extParameters?.workNearPowerLines = isChecked
    }

    override fun setAreaOfWork(areaOfWork: String?) {
        order.extParameters?.areaOfWork = areaOfWork
    }

    override fun setSlingers(slingers: String?) {
        order.extParameters?.slingers = slingers
    }

    override fun setCraneControlResponsiblePerson(responsiblePersonFIO: String?) {
        order.extParameters?.responsible = responsiblePersonFIO
    }

    override fun setRentDurationDaily(timeDailyMins: Int) {
        order.rentTimeDaily = timeDailyMins
    }

    /**
     * Checks the network first, so an offline tap neither starts progress nor assigns an orderId.
     */
    fun sendOrder() {
        if (!NetworkUtils.instance!!
                        .isNetworkAvailable(App.appInstance!!
                                .applicationContext)) {
            if (view != null) {
                view!!.showMessage("Проверьте интернет подключение")
            }
            return
        }

        if (view != null) view!!.startProgress()

        // Subscribes before SetOrdersUseCase.setOrders is called, so the reply cannot arrive
        // before an observer is listening.
        subscribeToSetOrders()

        // The id is assigned only once, so repeated sends reuse it. It must be set before
        // composeOrderList runs, because the per-day ids are derived from it.
        if (order.orderId == null) order.orderId = UUID.randomUUID().toString()

        SetOrdersUseCase.setOrders(
                if (isDatesRangeOrder == true) composeOrderList() else arrayListOf(order)
        )
    }

    private fun composeOrderList(): List<Order> {

        // An unparsable or missing date falls back to 0, meaning the epoch start.
        val startTimeMillis = CastUtils.toDateTime(order.rentStartDate)?.time ?: 0L
        val endTimeMillis = CastUtils.toDateTime(order.rentEndDate)?.time ?: 0L

        val startCalendar = Calendar.getInstance()
        startCalendar.timeInMillis = startTimeMillis

        val endCalendar = Calendar.getInstance()
        endCalendar.timeInMillis = endTimeMillis

        // Per-day duration in whole hours: total hours modulo 24, converted back to millis. For
        // example, day1 08:00 to day5 17:30 is 105.5 h, which integer division makes 105, and 105
        // rem 24 = 9, giving 32,400,000 ms. Minutes are dropped.
        val rentDurationWithHoursQuarter: Long = (endTimeMillis - startTimeMillis).div(1000).div(60).div(60).rem(24) * 60 * 60 * 1000 // value in millis

        var orders = mutableListOf<Order>()

        // One shared group id ties together all the per-day orders from this send.
        val group = UUID.randomUUID().toString()
        // The template is serialized once. Each day's order is deserialized from this JSON, so
        // each copy is a separate object and editing one does not affect the others.
        val jsonSample = Gson().toJson(order)

        // Weekday filtering applies only if at least one weekday flag is true. If all are false,
        // or the list is empty, every day in the range gets an order.
        val isDropDayLimits = order.rentWeekDays.firstOrNull { it } ?: false

        // Steps in fixed 86,400,000 ms increments from the start up to and including the end. Each
        // day therefore starts at the original clock time. For example, day1 08:00 to day3 17:00
        // gives day1, day2 and day3 at 08:00.
        for (millis in startCalendar.timeInMillis..endCalendar.timeInMillis step 1000L * 60 * 60 * 24) {
            if (isDropDayLimits) {
                //узнаем, стоит ли флаг в ограничениях у текущей даты
                val calCurDay = Calendar.getInstance()
                calCurDay.timeInMillis = millis
                val dayOfWeek = calCurDay.get(Calendar.DAY_OF_WEEK)
                // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so index 0 is Sunday.
                // rentWeekDays needs at least seven entries here.
                val isDaySelected = order.rentWeekDays[dayOfWeek-1]
                //если не стоит, то заявка пустая, добавлять ее в пул не нужно
                if (!isDaySelected) continue
            }
            val orderItem = Gson().fromJson(jsonSample, Order::class.java)
            orderItem.group = group
            // Each day's order gets its own orderId, made from the template's and the day, so a
            // retried send still repeats the same ids.
            orderItem.orderId = UUID.nameUUIDFromBytes("${order.orderId}$millis".toByteArray()).toString()

            orderItem.rentStartDate = CastUtils.toServerDateTime(millis)
            orderItem.rentEndDate = CastUtils.toServerDateTime(millis + rentDurationWithHoursQuarter)
            // The helper's result is multiplied by 60, matching the minute units that
            // setRentDuration stores in rentTime.
            orderItem.rentTime = DateTimeUtils.calculateRentHoursWithLunchForGroupOrder(rentDurationWithHoursQuarter) * 60

            orders.add(orderItem)
        }

        return orders.toList()
    }


    private fun subscribeToSetOrders() {

        // Clears any stale result from an earlier send, so the null guard below skips it and the
        // observer waits for the new reply.
        SetOrdersUseCase.setValue(null)

        val presenter = this

        SetOrdersUseCase.observe(lifecycleOwner, { entry ->

            if (entry == null) return@observe

            if (view != null) view!!.stopProgress()

            // Removes every observer this owner has on SetOrdersUseCase, so this callback handles
            // exactly one result.
            SetOrdersUseCase.removeObservers(presenter.lifecycleOwner)

            // An entry pairs a result with an error message. A null result means failure. A
            // non-zero result code stops progress and shows nothing.
            val result = entry.first
            if (result == null) {
                //show error message if any
                val errorMessage = entry.second
                if (errorMessage != null) {
                    if (view != null) view!!.showMessage(errorMessage)
                }
                return@observe
            }

            val resultCode = result.code

            // нет ошибки
            if (resultCode == 0) {
                if (view != null) view!!.showMessage("Заявка создана успешно")
                if (view != null) view!!.finishWithTheResultCode(result.code)
            }
        })
    }

    /**
     * Проверка заказа на попадание в лимиты
     * Если лимиты превышены - сообщение,
     * иначе при sendOrder - отправка заявки
     *
     * @strMsg - название поля для сообщения о превышении лимита
     */
    @JvmOverloads
    private fun checkWithPeriod(request: CheckWithPeriodRequest?, strMsg: String, sendOrder: Boolean = false) {

        // Outside these projects the whole check is skipped. checkLimitsOrSendOrder never passes
        // sendOrder=true in that case.
        if (Prefs.instance!!.transpProjectCode == "RZD"
                || Prefs.instance!!.transpProjectCode == "SVZD") {

            if (request != null) {

                val isInetAvailable = NetworkUtils.instance!!
                        .isNetworkAvailable(App.appInstance!!
                                .applicationContext)

                if (!isInetAvailable) {
                    // When offline, the check is dropped and is not retried later. For a submit,
                    // nothing is sent.
                    if (view != null) view!!.showMessage(R.string.checkInetConnectivity)
                    return
                }

                // Progress is shown only for submit-triggered checks, but the observer calls
                // stopProgress for every result.
                if(sendOrder && view != null) view!!.startProgress()

                // Subscribes before firing the request, for the same reason as in sendOrder.
                subscribeToCheckWithPeriod(strMsg, sendOrder)

                CheckWithPeriodUseCase.checkWithPeriod(request)
            }
        }
    }

    /**
     * strMsg is used only in the per-field warning. A submit-triggered failure shows a fixed
     * dialog instead.
     */
    private fun subscribeToCheckWithPeriod(strMsg: String, sendOrder: Boolean) {
        // Resets the value so the null guard ignores a result left over from a previous check.
        CheckWithPeriodUseCase.setValue(null)

        val presenter = this

        CheckWithPeriodUseCase.observe(lifecycleOwner, { entry ->

            if(entry == null) return@observe

            if(view != null) view!!.stopProgress()

            CheckWithPeriodUseCase.removeObservers(presenter.lifecycleOwner)

            if(entry.first == null) {
                //show error message if any
                val errorMessage = entry.second
                if (errorMessage != null) {
                    if (view != null) view!!.showMessage(errorMessage)
                }
            } else {
                val result = entry.first!!.byPeriod
                if (view != null) {
                    // The limit views are refreshed with the byPeriod data whether or not the
                    // check passed.
                    view!!.updateLimitViews(result)
                }
                // проверка лимитов не пройдена
                if (!entry.first!!.isOk) {
                    if(sendOrder) {
                        if (view != null) view!!.showErrorDialog("Превышение лимита, сохранение заявки невозможно")
                    } else {
                        if (view != null) view!!.showMessage("Превышение лимита для поля $strMsg")
                    }
                } else {
                    // Only a passing submit check leads to sendOrder, which runs its own network
                    // and progress handling.
                    if(sendOrder) presenter.sendOrder()
                }
            }
        })
    }

    /**
     * Подготовить запрос проверки лимитов
     */
    fun prepareCheckWithPeriodRequest(): CheckWithPeriodRequest {
        // Builds a new request from the current order each time, so every check reflects the
        // latest field values.
        val request = CheckWithPeriodRequest()

        request.departmentId = order.customerDepartmentId

        // если перевозчик не выбран - передаем null, а не пустую строку :)
        request.carrierDepartmentId = if (order.carrierDepartmentId.isNullOrBlank()) null else order.carrierDepartmentId

        // Passes the order's own id as the id to exclude. For a new Order this may be null.
        request.excludeOrderId = order.id
        // если класс не выбран - передаем null, а не пустую строку
        request.vehicleTypeId = if (order.vehicleTypeId.isNullOrBlank()) null else order.vehicleTypeId

        request.trailerTypeId = order.trailerTypeId
        request.withDriver = order.withDriver
        request.equipmentTime = order.equipmentTime
        request.mileage = order.mileage

        // для заказа на период проверяется суточная длительность аренды
        request.rentTime = if (isDatesRangeOrder == true) order.rentTimeDaily else order.rentTime

        val orderDate = order.rentStartDate
        // Only the start date is sent, as a one-element list. For a dates-range order the later
        // days are not listed. A blank or missing date leaves orderDates unset.
        if (!orderDate.isNullOrBlank()) request.orderDates = listOf(orderDate)

        return request
    }
}
