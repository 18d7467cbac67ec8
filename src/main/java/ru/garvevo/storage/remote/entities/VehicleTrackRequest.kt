package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName

/**
 * Body sent to Wialon.TrackGet: a device id, a token and the TimeFrom to TimeTo window, all passed
 * as strings.
 */
data class VehicleTrackRequest(
    @SerializedName("DeviceId") val DeviceId: Int?,
    @SerializedName("Token") val Token: String?,
    @SerializedName("TimeFrom") val TimeFrom: String?,
    @SerializedName("TimeTo") val TimeTo: String?
)
