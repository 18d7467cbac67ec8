/*
 * Runs ConfigRepo.requestConfig on a new background thread and posts its config-and-error pair to
 * observers.
 */
package ru.garvevo.ui.log_in.model

import androidx.lifecycle.MutableLiveData
import ru.garvevo.storage.remote.entities.Config
import java.util.concurrent.Executors

object ConfigUseCase : MutableLiveData<Pair<Config?, String?>>() {

    @JvmStatic
    fun requestConfig() {
        Executors.newSingleThreadExecutor().execute { postValue(ConfigRepo.getInstance()!!.requestConfig()) }
    }
}
