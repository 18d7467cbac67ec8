/*
 * Gson-filled snapshot of a vehicle's registration number, speed and X, Y, Z coordinates; keys
 * missing from the JSON stay null.
 */
package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName

class VehiclePosition {
  @SerializedName("RegNumber")
  val RegNumber: String? = null

  @SerializedName("Speed")
  val Speed: Int? = null

  @SerializedName("X")
  val x: Double? = null

  @SerializedName("Y")
  val y: Double? = null

  @SerializedName("Z")
  val Z: Double? = null
}
