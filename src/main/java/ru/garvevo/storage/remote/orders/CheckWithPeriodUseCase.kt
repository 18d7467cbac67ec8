/*
 * Asks the server procedure Orders.CheckWithPeriod whether a request fits the period's limits. The
 * answer, a result-and-error pair, is published through this object's own LiveData, so observers
 * subscribe to the object before calling checkWithPeriod.
 */
package ru.garvevo.storage.remote.orders

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Executors
import ru.garvevo.storage.remote.ObjRepo
import ru.garvevo.storage.remote.entities.CheckWithPeriodRequest
import ru.garvevo.storage.remote.entities.CheckWithPeriodResponse
import ru.garvevo.storage.remote.entities.WDResponse

//UseCase - Проверка заявки на попадание в лимиты периода
object CheckWithPeriodUseCase : MutableLiveData<Pair<CheckWithPeriodResponse?, String?>?>() {

    @JvmStatic
    fun checkWithPeriod(request: CheckWithPeriodRequest) {
        // Each call gets its own executor, so two checks run side by side and may post in either
        // order.
        Executors.newSingleThreadExecutor().execute {
            postValue(
                ObjRepo.getInstance()!!.requestBody<CheckWithPeriodResponse>(
                    serverProcedure = "Orders.CheckWithPeriod",
                    typeToken = object : TypeToken<WDResponse<CheckWithPeriodResponse>>() {}.type,
                    request = request
                )
            )
        }
    }
}
