package ru.garvevo.storage.remote.entities

open class StatsLimitsRateResponse {
    var Id: String? = null
    var Name: String? = null
    /**
     * These default to 0 rather than null when the response omits them.
     */
    var PlanAmount = 0f
    var FactAmount = 0f
    var UsagePercentage = 0f
}
