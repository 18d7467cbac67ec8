/*
 * Fetches group cancellation-reason statistics on a background thread and publishes the result
 * through this object, which is itself the LiveData that observers subscribe to. Each call asks
 * the shared StatsObjRepo for a StatsCancelsResponse and posts the (value, error) pair it returns.
 * Both halves are null when the response body was empty.
 */
package ru.garvevo.storage.remote.stats

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Executors
import ru.garvevo.storage.remote.entities.ReportsParams
import ru.garvevo.storage.remote.entities.StatsCancelsResponse

object CancellationReasonsUseCase : MutableLiveData<kotlin.Pair<StatsCancelsResponse?, String?>>() {
    @JvmStatic
    fun getCancelationReasons(reportsParams: ReportsParams) {
        val getCancelationReasons = Runnable {
            val statsObjRepo = StatsObjRepo.getInstance()!!
            val type = object : TypeToken<StatsCancelsResponse>() {}.type
            val (value, error) = statsObjRepo.requestObj<StatsCancelsResponse?>(
                "Reports.GrpCancelationReasons",
                type,
                reportsParams,
                "ac/grp_cancel_mp.json"
            )
            // postValue is used because this runs on a worker thread, and observers receive the
            // pair on the main thread.
            CancellationReasonsUseCase.postValue(Pair(value, error))
        }
        Executors.newSingleThreadExecutor().execute(getCancelationReasons)
    }
}
