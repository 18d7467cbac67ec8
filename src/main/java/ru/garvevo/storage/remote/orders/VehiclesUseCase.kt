/*
 * Builds a vehicle lookup request from the order's carrier company and department, rent start,
 * order type and vehicle type, plus the stored user id. It then asks Dictionary.GetVehicles on a
 * background thread and publishes the repository's list/message pair through this shared LiveData.
 */
package ru.garvevo.storage.remote.orders

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import java.util.Date
import java.util.concurrent.Executors
import ru.garvevo.storage.Prefs
import ru.garvevo.storage.entities.Order
import ru.garvevo.storage.entities.Vehicle
import ru.garvevo.storage.remote.ObjListRepo
import ru.garvevo.storage.remote.entities.VehicleRequest
import ru.garvevo.storage.remote.entities.WDResponse
import ru.garvevo.utils.CastUtils

//UseCase - Получение списка техники
object VehiclesUseCase: MutableLiveData<Pair<List<Vehicle>?, String?>>() {

    @JvmStatic
    fun getVehicles(order: Order) {
        Executors.newSingleThreadExecutor().execute {
            //Формируем запрос для отправки на сервер для получения списка техники

            val request = VehicleRequest()
            request.companyId = order.carrierCompanyId
            request.departmentId = order.carrierDepartmentId
            // dateFrom keeps the order's rent start text as given, while dateTo is computed from
            // the converted date.
            request.dateFrom = order.rentStartDate

            //к дате начала аренды добавляем 183 дня и отправляем как ДатаПо
            val rentStart: Date? = CastUtils.toDateTime(order.rentStartDate)
            // When the rent start converts to null, start falls back to 0, so dateTo becomes 183
            // days after the epoch.
            val start = rentStart?.time ?: 0L
            // 1000*60*60*24 gives 86,400,000 ms per day, which fits in Int. Multiplying by 183L
            // widens the result to Long, giving 15,811,200,000 ms.
            val newEnd = start + (1000 * 60 * 60 * 24 * 183L)
            request.dateTo = CastUtils.toServerDateTime(newEnd)
            request.orderType = order.orderType
            request.vehicleTypeId = order.vehicleTypeId
            request.userId = Prefs.getInstance()!!.userGuid

            val response = ObjListRepo.getInstance()!!
                .requestObjList(
                    serverProcedure = "Dictionary.GetVehicles",
                    typeToken = object : TypeToken<WDResponse<List<Vehicle>>>() {}.type,
                    request = request
                )
            postValue(response)
        }
    }

}
