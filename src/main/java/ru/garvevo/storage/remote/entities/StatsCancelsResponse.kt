package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName

class StatsCancelsResponse {
    var Id: String? = null
    var Name: String? = null

    /**
     * Maps the singular JSON key CancelReason onto this plural Kotlin property.
     */
    @SerializedName("CancelReason")
    var cancelReasons: List<CancelReason>? = null

    class CancelReason {
        var Title: String? = null
        /**
         * Stays null when absent, so callers summing Amount must handle null.
         */
        var Amount: Int? = null
        var CanceledByCustomer: Boolean? = null
    }
}
