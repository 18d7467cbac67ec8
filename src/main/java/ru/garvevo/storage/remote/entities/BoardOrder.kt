package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.garvevo.storage.entities.Ticket

/**
 * A vehicle's order on the online board (Reports.VehicleByDate); DeviceId and Token address the
 * vehicle's tracker in the Wialon requests.
 */
class BoardOrder : Serializable {
    /**
     * Serializable as a whole only while Ticket stays Serializable.
     */
    @SerializedName("OrderId") var orderId: String? = null
    @SerializedName("OrderNumber") var orderNumber: String? = null
    @SerializedName("VehicleNumber") var vehicleNumber: String? = null
    @SerializedName("RentStartDate") var rentStartDate: String? = null
    @SerializedName("RentEndDate") var rentEndDate: String? = null
    /**
     * A number, unlike the string ids; a non-integer value fails the Gson parse.
     */
    @SerializedName("DeviceId") var deviceId: Int? = null
    @SerializedName("Token") var token: String? = null
    @SerializedName("Ticket") var ticket: Ticket? = null
}
