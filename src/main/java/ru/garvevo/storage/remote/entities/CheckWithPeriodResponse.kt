package ru.garvevo.storage.remote.entities

class CheckWithPeriodResponse {
    val ByPeriod: List<ByPeriod>? = null
    /**
     * Stays false when the response lacks IsOk.
     */
    val IsOk = false
}
