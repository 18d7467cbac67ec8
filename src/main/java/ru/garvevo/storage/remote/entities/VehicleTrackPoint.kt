/*
 * One Gson-read point of a vehicle track: a FromTime to ToTime span, the speed, and X, Y, Z
 * coordinates, all nullable.
 */
package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName

class VehicleTrackPoint {
  @SerializedName("FromTime")
  val FromTime: String? = null

  @SerializedName("Speed")
  val Speed: Int? = null

  @SerializedName("ToTime")
  val ToTime: String? = null

  @SerializedName("X")
  val X: Double? = null

  @SerializedName("Y")
  val Y: Double? = null

  @SerializedName("Z")
  val Z: Double? = null
}
