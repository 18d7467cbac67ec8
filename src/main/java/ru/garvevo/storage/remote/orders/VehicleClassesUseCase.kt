/*
 * Loads vehicle classes for one classifier from Vehicle.GetClasses on a background thread and
 * publishes the repository's list/message pair through this shared singleton LiveData.
 */
package ru.garvevo.storage.remote.orders

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Executors
import ru.garvevo.storage.remote.ObjListRepo
import ru.garvevo.storage.remote.entities.VehicleClassSubClass
import ru.garvevo.storage.remote.entities.WDResponse

//UseCase - Получение списка классов техники
object VehicleClassesUseCase: MutableLiveData<Pair<List<VehicleClassSubClass>?, String?>>() {

    @JvmStatic
    fun getVehicleClasses(classifId: String) {
        Executors.newSingleThreadExecutor().execute {
            val request = JsonObject()
            // The request is a bare JSON object whose only property, ClassId, carries the given id
            // unchanged; it is built on the worker thread.
            request.addProperty("ClassId", classifId)

            val response = ObjListRepo.getInstance()!!
                .requestObjList(
                    serverProcedure = "Vehicle.GetClasses",
                    typeToken = object : TypeToken<WDResponse<List<VehicleClassSubClass>>>() {}.type,
                    request = request
                )
            postValue(response)
        }
    }

}
