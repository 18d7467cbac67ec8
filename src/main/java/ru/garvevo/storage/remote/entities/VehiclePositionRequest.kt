package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName

/**
 * Body that VehiclePositionUseCase sends to Wialon.PositionGet: a device id and a token.
 */
data class VehiclePositionRequest(
    @SerializedName("DeviceId") val DeviceId: Int?,
    @SerializedName("Token") val Token: String?
)
