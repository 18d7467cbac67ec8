/*
 * Holds the order's extra fields for Gson, each property tied to its JSON key by @SerializedName,
 * and is Serializable so it travels inside a serialized Order. Keys missing from the JSON keep the
 * initial values: null for most, false for cargoOversize.
 */
package ru.garvevo.storage.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The order's additional fields, kept by the server as one nested object. */
class ExtParameters : Serializable {
    @SerializedName("Route") var route: String? = null
    @SerializedName("NatureOfWork") var natureOfWork: String? = null
    @SerializedName("ShippingName") var shippingName: String? = null
    @SerializedName("MotorCadeName") var motorCadeName: String? = null
    @SerializedName("AreaOfWork") var areaOfWork: String? = null
    @SerializedName("Slingers") var slingers: String? = null
    @SerializedName("Responsible") var responsible: String? = null
    @SerializedName("IsLongDuration") var isLongDuration: Boolean? = null
    @SerializedName("WorkNearPowerLines") var workNearPowerLines: Boolean? = null
    /**
     * The only non-nullable property; it reads false unless the JSON sets it.
     */
    @SerializedName("CargoOversize") var cargoOversize: Boolean = false
    @SerializedName("CargoWidth") var cargoWidth: Float? = null
    @SerializedName("CargoLength") var cargoLength: Float? = null
    @SerializedName("CargoHeight") var cargoHeight: Float? = null
}
