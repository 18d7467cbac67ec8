/*
 * Fetches subcontract orders from Orders.GetOrderDoneRequests on a background thread, publishes
 * the repository's list/message pair through this shared LiveData, then clears the stored
 * subcontract order id.
 */
package ru.garvevo.storage.remote.orders

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Executors
import ru.garvevo.storage.Prefs
import ru.garvevo.storage.entities.Order
import ru.garvevo.storage.remote.ObjListRepo
import ru.garvevo.storage.remote.entities.UserIdObj
import ru.garvevo.storage.remote.entities.WDResponse

//UseCase - Получение списка заказов на субподряд
object SubcontractListUseCase : MutableLiveData<Pair<List<Order>?, String?>>() {

    @JvmStatic
    fun getOrders() {
        Executors.newSingleThreadExecutor().execute {
            val response = ObjListRepo.getInstance()!!
                .requestObjList(
                    serverProcedure = "Orders.GetOrderDoneRequests",
                    typeToken = object : TypeToken<WDResponse<List<Order>>>() {}.type,
                    request = UserIdObj()
                )

            // The result is posted first, so the stored id is cleared only after the result is
            // queued for observers, and it is cleared whether or not a list came back.
            postValue(response)

            //Сбрасываем идентификатор заказа на субподряд
            Prefs.getInstance()!!.subcontractOrderId = null
        }
    }

}
