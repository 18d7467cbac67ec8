/*
 * Fetches the track points for a device and time window from Wialon.TrackGet on a background
 * thread. It then publishes the pair of point list and error text through this LiveData object.
 */
package ru.garvevo.storage.remote.online_board

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Executors
import ru.garvevo.storage.remote.VehicleGeoObjListRepo
import ru.garvevo.storage.remote.entities.VehicleTrackPoint
import ru.garvevo.storage.remote.entities.VehicleTrackRequest
import ru.garvevo.storage.remote.entities.WDResponse

object VehicleTrackUseCase : MutableLiveData<Pair<List<VehicleTrackPoint>?, String?>>() {

  /**
   * метод для получения трека ТС посредством веб-сервиса
   *
   * @param request параметры запроса
   */
  @JvmStatic
  fun getVehicleTrack(request: VehicleTrackRequest) {
    val exec = Executors.newSingleThreadExecutor()
    exec.execute {
      // The anonymous TypeToken subclass keeps the nested nullable list type for Gson.
      val token = object :
          TypeToken<WDResponse<List<VehicleTrackPoint>?>?>() {}.type
      val response =
          VehicleGeoObjListRepo.getInstance()!!.requestObjList<VehicleTrackPoint>("Wialon.TrackGet", token, request)
      // posting from the worker thread; only the newest value is delivered if several arrive
      // before the main thread runs.
      postValue(response)
    }
  }

}
