/*
 * Holds one address point parsed by Gson, with its coordinates, a type, and optional city and
 * region details.
 */
package ru.garvevo.storage.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AddressPoint(
    @SerializedName("Address") var address: String,
    @SerializedName("Latitude") var latitude: Float,
    @SerializedName("Longitude") var longitude: Float,
    @SerializedName("PointId") var fiasId: String,
    @SerializedName("Type") var type: String
) : Serializable {
    var CityFiasId: String? = null
    var CityName: String? = null
    var ParentId: String? = null
    var RegionFiasId: String? = null
    var RegionName: String? = null

}
