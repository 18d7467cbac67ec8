package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName

class VehicleClassSubClass {
  @SerializedName("ClassId")
  var ClassId: String? = null
  @SerializedName("ClassName")
  var ClassName: String? = null
  @SerializedName("SubclassId")
  var SubclassId: String? = null
  @SerializedName("SubclassName")
  var SubclassName: String? = null

  /**
   * Returns the subclass name so the object can be shown directly in a list or spinner; a null
   * name shows as an empty string.
   */
  override fun toString(): String {
    return SubclassName ?: ""
  }
}
