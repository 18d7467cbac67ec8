/*
 * Loads performance-rate statistics as a StatsKVZRateResponse on a background thread and posts the
 * (value, error) pair to this LiveData object. A failed request arrives as a null value with a
 * message, and an empty body arrives as two nulls.
 */
package ru.garvevo.storage.remote.stats

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Executors
import ru.garvevo.storage.remote.entities.ReportsParams
import ru.garvevo.storage.remote.entities.StatsKVZRateResponse

object PerformanceRateUseCase : MutableLiveData<kotlin.Pair<StatsKVZRateResponse?, String?>>() {
    @JvmStatic
    fun getPerformanceRates(reportsParams: ReportsParams) {
        val getPerformanceRates = Runnable {
            val statsObjRepo = StatsObjRepo.getInstance()!!
            val type = object : TypeToken<StatsKVZRateResponse>() {}.type
            val (value, error) = statsObjRepo.requestObj<StatsKVZRateResponse?>(
                "Reports.OrdersPerformanceRate2",
                type,
                reportsParams,
                "ac/kvz_mp.json"
            )
            PerformanceRateUseCase.postValue(Pair(value, error))
        }
        // execute returns at once, so the caller learns the result only by observing this object.
        Executors.newSingleThreadExecutor().execute(getPerformanceRates)
    }
}
