/*
 * Fetches board orders from Reports.VehicleByDate off the main thread. The object is itself the
 * LiveData, so observers receive each result pair of order list and error text.
 */
package ru.garvevo.storage.remote.online_board

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Executors
import ru.garvevo.storage.remote.ObjListRepo
import ru.garvevo.storage.remote.entities.BoardOrder
import ru.garvevo.storage.remote.entities.BoardOrdersRequest
import ru.garvevo.storage.remote.entities.WDResponse

/**
 * Holds the latest orders and error text.
 */
object BoardOrderListUseCase : MutableLiveData<Pair<List<BoardOrder>?, String?>>() {
  var request = BoardOrdersRequest()


  /**
   * метод для получения списка заказов посредством веб-сервиса
   *
   * @param orderListRequest параметры запроса
   */
  @JvmStatic
  fun getOrders(orderListRequest: BoardOrdersRequest) {
    // Each call starts its own thread, so results of overlapping calls can be posted in any order.
    val exec = Executors.newSingleThreadExecutor()
    exec.execute {
      // The anonymous TypeToken subclass keeps the full generic type, so Gson can parse
      // WDResponse<List<BoardOrder>>.
      val token = object :
          TypeToken<WDResponse<List<BoardOrder>>?>() {}.type
      val response =
          ObjListRepo.getInstance()!!.requestObjList("Reports.VehicleByDate", token, orderListRequest)
      // postValue hands the pair to the main thread; a newer post made before delivery replaces
      // the older one.
      postValue(response)
    }
  }



}
