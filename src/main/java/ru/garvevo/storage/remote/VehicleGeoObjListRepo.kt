/*
 * Fetches a list of vehicle geography objects from the autocontrol host and returns it paired with
 * an error message. getInstance hands out one shared repository. requestObjList builds the request
 * body, runs the call synchronously on the calling thread and parses the JSON into the response
 * type the caller supplies. It then returns either that response's body as the list or its error
 * text.
 */
package ru.garvevo.storage.remote

import com.google.gson.Gson
import com.google.gson.JsonParseException

import java.io.IOException
import java.lang.reflect.Type

import kotlin.jvm.JvmStatic

import ru.garvevo.storage.remote.entities.WDResponse
import ru.garvevo.utils.ErrorUtils

class VehicleGeoObjListRepo() {

    companion object {
        @Volatile
        private var instance: VehicleGeoObjListRepo? = null

        @JvmStatic
        fun getInstance(): VehicleGeoObjListRepo {
            // The instance is created on the first call, and later calls return the same object.
            if (null == instance)
                instance = VehicleGeoObjListRepo()
            return instance!!
        }
    }

    private val retrofitService = RetrofitAPI.retrofitAutoControl.create(RetrofitAPI::class.java)

    /**
     * reflectType must describe a WDResponse whose body is a list of T. The result is (list, null)
     * on success and (null, message) on an error, and both parts are null when the HTTP body or
     * the parsed response is null.
     */
    fun <T> requestObjList(
            requestType: String,
            reflectType: Type,
            query: Any?,
            template: String? = null):
        Pair<List<T>?, String?> {

        val requestBody = ApiClient.buildApiRequestBody(
                requestType, query, template
        )

        var result: List<T>? = null

        val errorMessage = try {
            val call = retrofitService.vehicleGeographyApiRequest(requestBody)
            val response = call.execute()

            val errMsg = when (response.isSuccessful) {
                true -> {
                    if (response.body() != null) {

                        val json = response.body()!!.string()

                        val wdResponse: WDResponse<*>? =
                                Gson().fromJson(json, reflectType)

                        val msg = if (wdResponse != null) {
                            if (wdResponse.error != null) wdResponse.error.msg
                            else {
                                // The cast is unchecked, so a mismatched reflectType fails where
                                // the caller uses the elements, not here.
                                result = wdResponse.body as List<T>?
                                null
                            }
                        } else null

                        response.body()!!.close()
                        msg

                    } else null
                }
                else -> {
                    // For a non-2xx status, the message comes from ErrorUtils and the result stays
                    // null.
                    ErrorUtils.getRetrofitErrorMessage(response)
                }
            }

            errMsg

        } catch (e: IOException) {
            // Network failures and malformed JSON become the returned message, while any other
            // exception propagates to the caller.
            e.printStackTrace()
            e.localizedMessage
        } catch (e: JsonParseException) {
            e.printStackTrace()
            e.localizedMessage
        }

        return Pair(result, errorMessage)
    }

}
