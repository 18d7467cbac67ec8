/*
 * Request body filled from Prefs when it is built; Prefs.instance must be set first, or `!!`
 * throws.
 */
package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName
import ru.garvevo.storage.Prefs

class UserIdObj {
  @SerializedName("UserId")
  val UserId: String? = Prefs.instance!!.userGuid

  @SerializedName("OrderId")
  val OrderId: String? = Prefs.instance!!.subcontractOrderId
}
