/*
 * Holds one ticket as Gson reads it from the backend's JSON, with each field under the key named
 * in its SerializedName. Every field is nullable, so a key the reply leaves out stays null. Being
 * Serializable, a ticket can travel inside a BoardOrder or an Android bundle.
 */
package ru.garvevo.storage.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The ticket (talon) of a performed order: what the carrier reports, for the customer to confirm. */
class Ticket : Serializable {
    @SerializedName("Id") var id: String? = null
    @SerializedName("Number") var number: String? = null
    /**
     * A one-character state code, with its display text in StateName.
     */
    @SerializedName("State") var state: Char? = null
    @SerializedName("StateName") var stateName: String? = null
    @SerializedName("VehicleNumber") var vehicleNumber: String? = null
    @SerializedName("WayDocNumber") var wayDocNumber: String? = null
    @SerializedName("DriverName") var driverName: String? = null
    @SerializedName("DriverPhone") var driverPhone: String? = null
    @SerializedName("StartDate") var startDate: String? = null
    @SerializedName("EndDate") var endDate: String? = null
    @SerializedName("ConfirmedTime") var confirmedTime: Int? = null
    @SerializedName("EquipmentTime") var equipmentTime: Int? = null
    @SerializedName("Mileage") var mileage: Int? = null
    @SerializedName("Comment") var comment: String? = null
}
