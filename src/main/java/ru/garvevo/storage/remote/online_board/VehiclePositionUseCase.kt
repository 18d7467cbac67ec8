/*
 * Asks Wialon.PositionGet for one vehicle's position on a background thread. It then publishes the
 * pair of position and error text to the observers of this LiveData object.
 */
package ru.garvevo.storage.remote.online_board

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Executors
import ru.garvevo.storage.remote.VehicleGeoObjRepo
import ru.garvevo.storage.remote.entities.VehiclePosition
import ru.garvevo.storage.remote.entities.VehiclePositionRequest
import ru.garvevo.storage.remote.entities.WDResponse

object VehiclePositionUseCase : MutableLiveData<Pair<VehiclePosition?, String?>>() {

  /**
   * метод для получения текущего положения ТС посредством веб-сервиса
   *
   * @param request параметры запроса
   */
  @JvmStatic
  fun getVehiclePosition(request: VehiclePositionRequest) {
    // Each call runs on a new thread, so overlapping requests may finish in any order.
    val exec = Executors.newSingleThreadExecutor()
    exec.execute {
      val token = object :
          TypeToken<WDResponse<VehiclePosition?>?>() {}.type
      // If VehicleGeoObjRepo.getInstance() is null, `!!` throws on the worker thread and nothing
      // is posted.
      val response =
          VehicleGeoObjRepo.getInstance()!!.requestObj<VehiclePosition>("Wialon.PositionGet", token, request)
      postValue(response)
    }
  }

}
