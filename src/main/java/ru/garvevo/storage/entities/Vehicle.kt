/*
 * Holds one vehicle as Gson reads it from the backend, with each model, type, subtype and subclass
 * id paired with its display name.
 */
package ru.garvevo.storage.entities

import com.google.gson.annotations.SerializedName

/**
 * A carrier's vehicle as Dictionary.GetVehicles returns it; toString() is its label in
 * SelectFromListDialog.
 */
class Vehicle {
    @SerializedName("Id") var id: String? = null
    @SerializedName("Name") var name: String? = null
    @SerializedName("ModelId") var modelId: String? = null
    @SerializedName("ModelName") var modelName: String? = null
    @SerializedName("VehicleTypeId") var vehicleTypeId: String? = null
    @SerializedName("VehicleTypeName") var vehicleTypeName: String? = null
    @SerializedName("SubTypeId") var subTypeId: String? = null
    @SerializedName("SubTypeName") var subTypeName: String? = null
    @SerializedName("SubclassId") var subclassId: String? = null
    @SerializedName("SubclassName") var subclassName: String? = null
    /**
     * The vehicle's options as id-name pairs; null when the reply has no Options key.
     */
    @SerializedName("Options") var options: List<IdNameSimple>? = null
    @SerializedName("Capacity") var capacity: Int? = null
    @SerializedName("IsDeleted") var isDeleted: Boolean? = null

    /**
     * Falls back to an empty string, so a vehicle with no name shows a blank label instead of
     * "null".
     */
    override fun toString(): String = name ?: ""
}
