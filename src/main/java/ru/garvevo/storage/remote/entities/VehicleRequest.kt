/*
 * Mutable filter for vehicle queries whose properties map to PascalCase JSON keys; all start null,
 * so callers set only the criteria they need.
 */
package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName

class VehicleRequest {
  @SerializedName("CompanyId")
  var companyId: String? = null
  @SerializedName("DateFrom")
  var dateFrom: String? = null
  @SerializedName("DateTo")
  var dateTo: String? = null
  @SerializedName("DepartmentId")
  var departmentId: String? = null
  @SerializedName("Id")
  var id: String? = null
  @SerializedName("ModelId")
  var modelId: String? = null
  @SerializedName("Number")
  var number: String? = null
  /**
   * A single Char, which Gson writes as a one-character string.
   */
  @SerializedName("OrderType")
  var orderType: Char? = null
  @SerializedName("ProjectId")
  var projectId: String? = null
  @SerializedName("UserId")
  var userId: String? = null
  @SerializedName("VehicleTypeId")
  var vehicleTypeId: String? = null
}
