/*
 * Fetches a single vehicle geography object from the autocontrol host and returns it paired with
 * an error message. It follows the same steps as the list repository but casts the body to T.
 * getInstance hands out one shared repository. requestObj blocks the calling thread on the call,
 * parses the JSON into the response type the caller supplies and takes either its error text or
 * its body.
 */
package ru.garvevo.storage.remote

import com.google.gson.Gson
import com.google.gson.JsonParseException

import java.io.IOException
import java.lang.reflect.Type

import kotlin.jvm.JvmStatic

import ru.garvevo.storage.remote.entities.WDResponse
import ru.garvevo.utils.ErrorUtils

class VehicleGeoObjRepo() {

    companion object {

        @Volatile
        private var instance: VehicleGeoObjRepo? = null

        @JvmStatic
        fun getInstance(): VehicleGeoObjRepo {
            if (null == instance)
                instance = VehicleGeoObjRepo()
            return instance!!
        }
    }

    /**
     * The service is created from the autocontrol instance, so geography requests go to that host.
     */
    private val retrofitService = RetrofitAPI.retrofitAutoControl.create(RetrofitAPI::class.java)

    /**
     * The result is (body, null) when the parsed response has no error. It is (null, message) for
     * a response error, a non-2xx status or a caught exception, and (null, null) when the HTTP
     * body or the parsed value is null.
     */
    fun <T>requestObj(
            requestType: String,
            reflectType: Type,
            query: Any?,
            template: String? = null):
        Pair<T?, String?> {

        val requestBody = ApiClient.buildApiRequestBody(
                requestType, query, template
        )

        var result: T? = null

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
                                // The cast to a type parameter is unchecked, so a mismatched
                                // reflectType fails where the caller uses the value.
                                result = wdResponse.body as T?
                                null
                            }
                        } else null

                        response.body()!!.close()
                        msg

                    } else null
                }
                else -> {
                    ErrorUtils.getRetrofitErrorMessage(response)
                }
            }

            errMsg

        } catch (e: IOException) {
            // Only I/O and JSON parse failures are turned into a message, and any other exception
            // leaves the method.
            e.printStackTrace()
            e.localizedMessage
        } catch (e: JsonParseException) {
            e.printStackTrace()
            e.localizedMessage
        }

        return Pair(result, errorMessage)
    }


}
