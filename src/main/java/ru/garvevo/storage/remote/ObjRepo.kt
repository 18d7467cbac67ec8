package ru.garvevo.storage.remote

import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Type
import ru.garvevo.storage.remote.entities.WDError
import ru.garvevo.storage.remote.entities.WDResponse
import ru.garvevo.utils.ErrorUtils

/**
 * Blocking "control" calls that answer one object in the WDResponse envelope; run off the main
 * thread. Returns (body, null), or (null, message) on a server error, an HTTP error or an IOException.
 */
class ObjRepo {
    private val retrofitService = RetrofitAPI.retrofit.create(RetrofitAPI::class.java)

    fun requestObj(serverProcedure: String, typeToken: Type, request: Any?): Pair<WDError?, String?> =
        requestBody(serverProcedure, typeToken, request)

    fun <T> requestBody(serverProcedure: String, typeToken: Type, request: Any?): Pair<T?, String?> {
        var result: T? = null
        var errorMsg: String? = null
        try {
            val response = retrofitService.postObject(ApiClient.buildApiRequestBody(serverProcedure, request)).execute()
            if (response.isSuccessful && response.body() != null) {
                val wdResponse = Gson().fromJson<WDResponse<T>>(response.body()!!.string(), typeToken)
                result = wdResponse?.let { if (it.error == null) it.body else null }
                errorMsg = wdResponse?.error?.msg
                response.body()!!.close()
            } else {
                errorMsg = ErrorUtils.getRetrofitErrorMessage(response)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            errorMsg = e.localizedMessage
        }
        return Pair(result, errorMsg)
    }

    companion object {
        @Volatile
        private var instance: ObjRepo? = null

        @JvmStatic
        fun getInstance(): ObjRepo? = instance ?: ObjRepo().also { instance = it }
    }
}
