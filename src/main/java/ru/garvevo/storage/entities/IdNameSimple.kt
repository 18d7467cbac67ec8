/*
 * Gson-mapped id and name pair with a deleted flag; it does not extend IdName.
 */
package ru.garvevo.storage.entities

import com.google.gson.annotations.SerializedName

class IdNameSimple {
    @SerializedName("Id") var id = "00000000-0000-0000-0000-000000000000"
    @SerializedName("Name") var name: String? = null
    var valueName: String? = null
    @SerializedName("IsDeleted") var isDeleted: Boolean? = null
}
