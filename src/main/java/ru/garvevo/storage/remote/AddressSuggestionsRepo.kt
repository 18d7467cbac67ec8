/*
 * Each call sends the query to DaData, waits for the reply and publishes one pair to the observers
 * of the shared instance.
 */
package ru.garvevo.storage.remote

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import java.io.IOException
import ru.garvevo.storage.remote.entities.DadataQuery
import ru.garvevo.storage.remote.entities.DadataResp
import ru.garvevo.utils.ErrorUtils

/**
 * DaData address suggestions: a blocking call (run it off the main thread) that posts
 * (suggestions, null) or (null, error message).
 */
class AddressSuggestionsRepo : MutableLiveData<Pair<DadataResp?, String?>?>() {
    private val retrofitService = RetrofitAPI.retrofitDadataAuth.create(RetrofitAPI::class.java)

    fun getAddressSuggestions(query: String) {
        var result: DadataResp? = null
        var errorMsg: String? = null
        try {
            // execute() blocks this thread until the reply arrives or an I/O failure occurs.
            val response = retrofitService.getAddressSuggestions(DadataQuery(query)).execute()
            if (response.isSuccessful && response.body() != null) {
                // The service hands back the raw body, which Gson parses into DadataResp here.
                result = Gson().fromJson(response.body()!!.string(), DadataResp::class.java)
                response.body()!!.close()
            } else {
                // A non-2xx status, or an empty successful body, leaves result null and takes the
                // message that ErrorUtils builds from the response.
                errorMsg = ErrorUtils.getRetrofitErrorMessage(response)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            errorMsg = e.localizedMessage
        }
        // postValue passes the pair to the main thread; if two calls post before it runs,
        // observers receive only the later pair.
        postValue(Pair(result, errorMsg))
    }

    companion object {
        /**
         * Created on the first read of instance and then kept, so every caller shares one
         * LiveData.
         */
        @Volatile
        var instance: AddressSuggestionsRepo? = null
            get() = field ?: AddressSuggestionsRepo().also { field = it }
            private set
    }
}
