package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName

/**
 * Filter fields for a vehicle request; every field is optional and nulls are omitted when
 * serialized by default Gson. OrderType is a single Char, not a string.
 */
class VehicleRequest {
  @SerializedName("CompanyId")
  var CompanyId: String? = null
  @SerializedName("DateFrom")
  var DateFrom: String? = null
  @SerializedName("DateTo")
  var DateTo: String? = null
  @SerializedName("DepartmentId")
  var DepartmentId: String? = null
  @SerializedName("Id")
  var Id: String? = null
  @SerializedName("ModelId")
  var ModelId: String? = null
  @SerializedName("Number")
  var Number: String? = null
  @SerializedName("OrderType")
  var OrderType: Char? = null
  @SerializedName("ProjectId")
  var ProjectId: String? = null
  @SerializedName("UserId")
  var UserId: String? = null
  @SerializedName("VehicleTypeId")
  var VehicleTypeId: String? = null
}
