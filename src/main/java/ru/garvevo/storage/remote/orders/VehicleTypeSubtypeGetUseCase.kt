/*
 * Requests vehicle subtypes for a company and order type from Vehicle.SubtypesGet on a background
 * thread and publishes the repository's list/message pair through this shared LiveData.
 */
package ru.garvevo.storage.remote.orders

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Executors
import ru.garvevo.storage.entities.VehicleTypeSubtype
import ru.garvevo.storage.remote.ObjListRepo
import ru.garvevo.storage.remote.entities.CompanyOrderTypeRequest
import ru.garvevo.storage.remote.entities.WDResponse

//UseCase - Возвращает список дочерних типов техники по идентификатору компании
object VehicleTypeSubtypeGetUseCase: MutableLiveData<Pair<List<VehicleTypeSubtype>?, String?>>() {

    @JvmStatic
    fun getVehicleTypeSubtypes(companyId: String, orderType: String, withTrailers: Boolean) {
        // Each call starts its own single-thread executor, so overlapping calls run in parallel
        // and observers see whichever response is posted last.
        Executors.newSingleThreadExecutor().execute {
            val serverResponse = ObjListRepo.getInstance()!!
                .requestObjList(
                    serverProcedure = "Vehicle.SubtypesGet",
                    typeToken = object : TypeToken<WDResponse<List<VehicleTypeSubtype>>>() {}.type,
                    request =
                        CompanyOrderTypeRequest(
                            companyId = companyId,
                            orderType = orderType,
                            withTrailer = withTrailers
                        )
                )
            postValue(serverResponse)
        }
    }

}
