/*
 * Holds an order's id, number, date and company id as nullable strings under capitalised keys.
 * Private setters keep them read-only to other code.
 */
package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OrderIdNumberAndDate : Serializable {
    @SerializedName("Id") var id: String? = null
        private set
    @SerializedName("Number") var number: String? = null
        private set
    @SerializedName("Date") var date: String? = null
        private set
    @SerializedName("CompanyId") var companyId: String? = null
        private set
}
