/*
 * Holds a list of ByPeriod entries and an IsOk flag that stays false unless the JSON sets it.
 */
package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName

class CheckWithPeriodResponse {
    @SerializedName("ByPeriod") val byPeriod: List<ByPeriod>? = null
    @SerializedName("IsOk") val isOk = false
}
