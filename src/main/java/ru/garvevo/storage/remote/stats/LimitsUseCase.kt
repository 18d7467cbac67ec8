/*
 * Follows the same pattern for limit-rate statistics: getLimits hands a blocking
 * StatsObjRepo.requestObj call to a background executor and posts the resulting (value, error)
 * pair to this LiveData object for its observers.
 */
package ru.garvevo.storage.remote.stats

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Executors
import ru.garvevo.storage.remote.entities.ReportsParams
import ru.garvevo.storage.remote.entities.StatsLimitsRateResponse

object LimitsUseCase : MutableLiveData<kotlin.Pair<StatsLimitsRateResponse?, String?>>() {
    @JvmStatic
    fun getLimits(reportsParams: ReportsParams) {
        val getLimits = Runnable {
            val statsObjRepo = StatsObjRepo.getInstance()!!
            // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson can
            // build a StatsLimitsRateResponse from the body.
            val type = object : TypeToken<StatsLimitsRateResponse>() {}.type
            val (value, error) = statsObjRepo.requestObj<StatsLimitsRateResponse?>(
                "Reports.Limits",
                type,
                reportsParams,
                "ac/limits_mp.json"
            )
            LimitsUseCase.postValue(Pair(value, error))
        }
        Executors.newSingleThreadExecutor().execute(getLimits)
    }
}
