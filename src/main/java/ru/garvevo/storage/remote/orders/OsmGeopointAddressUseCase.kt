/*
 * Turns a map point into an address by reverse geocoding through the OSM Nominatim service, and
 * posts an AddressSuggestion-or-error pair to this object's observers. The call runs synchronously
 * on a background executor. The JSON body is parsed with Gson into OsmGeoPoint, and its display
 * name fills both the suggestion's value and its address text.
 */
package ru.garvevo.storage.remote.orders

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Executors
import ru.garvevo.storage.remote.RetrofitAPI
import ru.garvevo.storage.remote.entities.AddressSuggestion
import ru.garvevo.storage.remote.entities.DData
import ru.garvevo.storage.remote.entities.OsmGeoPoint
import ru.garvevo.utils.ErrorUtils

//UseCase - Адрес точки на карте (обратное геокодирование OSM Nominatim)
object OsmGeopointAddressUseCase : MutableLiveData<Pair<AddressSuggestion?, String?>?>() {

    /**
     * Created once with the object and shared by every call.
     */
    private val retrofitService = RetrofitAPI.retrofitOsmNominatimMapSearch.create(RetrofitAPI::class.java)

    @JvmStatic
    fun getAddressByCoords(lat: Double, lon: Double) {
        Executors.newSingleThreadExecutor().execute {
            var result: AddressSuggestion? = null
            var errorMsg: String? = null
            try {
                // Locale.US keeps the decimal point a dot whatever the device locale, and %.6f
                // pads to six places: lat 55.5 becomes lat=55.500000.
                val url = String.format(Locale.US, "reverse?format=json&accept-language=ru&lat=%.6f&lon=%.6f", lat, lon)
                val response = retrofitService.getObject(url).execute()
                if (response.isSuccessful && response.body() != null) {
                    // string() reads the whole body; Gson returns null for an empty body, which
                    // the null check below covers.
                    val point = Gson().fromJson(response.body()!!.string(), OsmGeoPoint::class.java)
                    response.body()!!.close()
                    if (point?.display_name == null) {
                        errorMsg = "Адрес не найден"
                    } else {
                        result = AddressSuggestion().apply {
                            value = point.display_name
                            data = DData().apply {
                                address = point.display_name
                                // Falls back to the requested coordinates, written with toString,
                                // when the answer lacks them.
                                geo_lat = point.lat ?: lat.toString()
                                geo_lon = point.lon ?: lon.toString()
                            }
                        }
                    }
                } else {
                    // A non-success status or an empty body takes its message from the error
                    // helper.
                    errorMsg = ErrorUtils.getRetrofitErrorMessage(response)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // For an IOException the pair carries no result and the exception's message.
                errorMsg = e.localizedMessage
            }
            // The pair holds the address, or null together with whatever message was set above.
            postValue(Pair(result, errorMsg))
        }
    }
}
