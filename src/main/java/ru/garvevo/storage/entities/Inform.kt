/*
 * Gson-mapped record of a type, name and address, all nullable and left null when the JSON lacks
 * them.
 */
package ru.garvevo.storage.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Inform : Serializable {
    @SerializedName("Type") var type: String? = null
    @SerializedName("Name") var name: String? = null
    @SerializedName("Address") var address: String? = null
}
