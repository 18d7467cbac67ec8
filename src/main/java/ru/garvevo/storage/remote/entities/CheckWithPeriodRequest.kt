/*
 * Filled by the caller and serialized by Gson under the SerializedName keys.
 */
package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName

/**
 * Params of the limits check of an order being created (null fields are left out).
 */
class CheckWithPeriodRequest {
    @SerializedName("DepartmentId") var departmentId: String? = null
    @SerializedName("CarrierDepartmentId") var carrierDepartmentId: String? = null
    @SerializedName("ExcludeOrderId") var excludeOrderId: String? = null
    @SerializedName("VehicleTypeId") var vehicleTypeId: String? = null
    @SerializedName("TrailerTypeId") var trailerTypeId: String? = null
    /**
     * A non-null Boolean, so it is always sent, as false unless set.
     */
    @SerializedName("WithDriver") var withDriver: Boolean = false
    @SerializedName("EquipmentTime") var equipmentTime: Int? = null
    @SerializedName("Mileage") var mileage: Int? = null
    @SerializedName("RentTime") var rentTime: Int? = null
    /**
     * Sent as a JSON array of strings, one per order date.
     */
    @SerializedName("OrderDates") var orderDates: List<String>? = null
}
