package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One record of an order's history: a state change with who made it and why. */
class OrderHistory : Serializable {
    @SerializedName("Date") var date: String? = null
    @SerializedName("ConsumerType") var consumerType: String? = null
    @SerializedName("State") var state: String? = null
    @SerializedName("StateName") var stateName: String? = null
    /**
     * When the key is absent or null it stays false: Gson doesn't write null into a primitive
     * field.
     */
    @SerializedName("IsProtest") var isProtest: Boolean = false
    @SerializedName("CancelReasonName") var cancelReasonName: String? = null
    @SerializedName("UserName") var userName: String? = null
    @SerializedName("Comment") var comment: String? = null
    /**
     * The other fields stay null when absent.
     */
    @SerializedName("MeasuresTaken") var measuresTaken: String? = null
}
