/*
 * Holds an id, a name and a list of cancel reasons, each with a title, an amount and whether the
 * customer cancelled.
 */
package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName

class StatsCancelsResponse {
    var Id: String? = null
    var Name: String? = null

    /**
     * The key is the singular CancelReason, although the property holds a list.
     */
    @SerializedName("CancelReason")
    var cancelReasons: List<CancelReason>? = null

    class CancelReason {
        @SerializedName("Title")
        var title: String? = null
        @SerializedName("Amount")
        var amount: Int? = null
        @SerializedName("CanceledByCustomer")
        var canceledByCustomer: Boolean? = null
    }
}
