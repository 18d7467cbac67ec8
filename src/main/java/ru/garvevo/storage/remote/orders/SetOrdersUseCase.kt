/*
 * Sends orders to the server procedure Orders.SetOrders on a background thread and publishes the
 * repository's error/message pair through this singleton LiveData, which every caller and observer
 * share.
 */
package ru.garvevo.storage.remote.orders

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Executors
import ru.garvevo.storage.entities.Order
import ru.garvevo.storage.remote.ObjRepo
import ru.garvevo.storage.remote.entities.WDError
import ru.garvevo.storage.remote.entities.WDResponse

//UseCase - Отправка заказов на сервер
object SetOrdersUseCase : MutableLiveData<Pair<WDError?, String?>>() {

    @JvmStatic
    fun setOrders(orders: List<Order>) {
        Executors.newSingleThreadExecutor().execute {
            val response = ObjRepo.getInstance()!!
                .requestObj(
                    serverProcedure = "Orders.SetOrders",
                    typeToken = object : TypeToken<WDResponse<WDError>>() {}.type,
                    request = orders
                )
            // postValue hands the pair over to the main thread; if several posts arrive before it
            // runs, observers receive only the last one.
            postValue(response)
        }
    }

}
