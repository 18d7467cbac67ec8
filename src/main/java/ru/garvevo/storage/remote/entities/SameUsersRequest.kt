/*
 * Builds a request from the stored user GUID, an order id and a department id, with Functions
 * defaulting to DSP and ByCompany fixed to true.
 */
package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName
import ru.garvevo.storage.Prefs

class SameUsersRequest {
    var UserId: String? = Prefs.getInstance()!!.userGuid
    @SerializedName("OrderId") var orderId: String? = null
    var DepartmentId: String? = null
    var Functions: List<String>? = listOf("DSP")
    val ByCompany: Boolean = true
}
