package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName

/**
 * The serialized names are capitalised: they are the request's field keys.
 */
data class CompanyOrderTypeRequest (
    @SerializedName("CompanyId") val companyId: String,
    @SerializedName("OrderType") val orderType: String,
    @SerializedName("ShowTrailer") val withTrailer: Boolean = true
)
