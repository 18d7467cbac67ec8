/*
 * Gson-mapped pair of a vehicle class and its subclass, each with an id and a name.
 */
package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName

class VehicleClassSubClass {
  @SerializedName("ClassId")
  var classId: String? = null
  @SerializedName("ClassName")
  var className: String? = null
  @SerializedName("SubclassId")
  var subclassId: String? = null
  @SerializedName("SubclassName")
  var subclassName: String? = null

  /**
   * Only the subclass name appears when the object is turned into text, and a null name gives
   * blank text.
   */
  override fun toString(): String {
    return subclassName ?: ""
  }
}
