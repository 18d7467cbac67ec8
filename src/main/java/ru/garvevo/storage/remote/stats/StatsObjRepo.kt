package ru.garvevo.storage.remote.stats

import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import java.lang.reflect.Type
import ru.garvevo.storage.remote.ApiClient
import ru.garvevo.storage.remote.ApiRequestBody
import ru.garvevo.storage.remote.RetrofitAPI
import ru.garvevo.utils.ErrorUtils

class StatsObjRepo {
    private val retrofitService: RetrofitAPI

    init {
        retrofitService = RetrofitAPI.retrofit.create(RetrofitAPI::class.java)
    }

    /**
     * Blocking call, so it must run off the main thread. It returns (value, null) on success,
     * (null, message) on an HTTP error, an IOException or a body Gson can't parse, and (null, null)
     * on an empty successful body.
     */
    fun <T> requestObj(requestType: String, reflectType: Type, query: Any?, template: String? = null): kotlin.Pair<T?, String?> {
        val body: ApiRequestBody = ApiClient.buildApiRequestBody(requestType, query, template)
        var value: T? = null
        var errorMessage: String? = null
        try {
            // The call is executed synchronously. Gson parse failures are not IOExceptions and are
            // caught separately below.
            val call = retrofitService.postObject(body)!!
            val response = call.execute()
            if (response.isSuccessful) {
                if (response.body() == null) {
                    value = null
                    errorMessage = null
                } else {
                    value = Gson().fromJson(response.body()!!.string(), reflectType)
                    // The body is closed only after a successful parse. If fromJson throws, this
                    // line is skipped.
                    response.body()!!.close()
                    errorMessage = null
                }
            } else {
                errorMessage =
                    ErrorUtils.getRetrofitErrorMessage(response)
            }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            errorMessage = ioException.localizedMessage
        } catch (parseException: JsonParseException) {
            parseException.printStackTrace()
            errorMessage = parseException.localizedMessage ?: parseException.toString()
        }
        return Pair(value, errorMessage)
    }



    companion object {
        @Volatile
        private var instance: StatsObjRepo? = null

        @JvmStatic
        fun getInstance(): StatsObjRepo? {
            // Check-then-set without a lock, so two threads racing here can each build an
            // instance. Either one works, because the repo keeps no per-instance state beyond the
            // service.
            if (instance == null) {
                instance = StatsObjRepo()
            }
            return instance
        }
    }


}
