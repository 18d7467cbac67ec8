/*
 * Holds an id and a name plus plan, fact and usage-percentage amounts as floats that default to
 * zero. The class is open to subclassing.
 */
package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName

open class StatsLimitsRateResponse {
    var Id: String? = null
    var Name: String? = null
    @SerializedName("PlanAmount")
    var planAmount = 0f
    @SerializedName("FactAmount")
    var factAmount = 0f
    @SerializedName("UsagePercentage")
    var usagePercentage = 0f
}
