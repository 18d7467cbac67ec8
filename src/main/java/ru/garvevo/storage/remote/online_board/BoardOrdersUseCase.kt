package ru.garvevo.storage.remote.online_board

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Executors
import ru.garvevo.storage.entities.OrderListRequest
import ru.garvevo.storage.remote.ObjListRepo
import ru.garvevo.storage.remote.entities.BoardOrder
import ru.garvevo.storage.remote.entities.WDResponse

/**
 * Same flow as BoardOrderListUseCase but calls Reports.Orders with an OrderListRequest.
 */
object BoardOrdersUseCase : MutableLiveData<Pair<List<BoardOrder>?, String?>>() {
  var request = OrderListRequest()


  /**
   * метод для получения списка заказов посредством веб-сервиса
   *
   * @param orderListRequest параметры запроса
   */
  @JvmStatic
  fun getOrders(orderListRequest: OrderListRequest) {
    // Each call spawns its own single-thread executor, so concurrent calls run in parallel and the
    // last to finish wins.
    val exec = Executors.newSingleThreadExecutor()
    exec.execute {
      val token = object :
          TypeToken<WDResponse<List<BoardOrder>>?>() {}.type
      val response =
          ObjListRepo.getInstance()!!.requestObjList("Reports.Orders", token, orderListRequest)
      postValue(response)
    }
  }



}
