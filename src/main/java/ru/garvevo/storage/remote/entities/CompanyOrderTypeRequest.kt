package ru.garvevo.storage.remote.entities

/**
 * Property names are kept capitalised; they appear to serve as the request's field keys.
 */
data class CompanyOrderTypeRequest (
    val CompanyId: String,
    val OrderType: String,
    val ShowTrailer: Boolean = true
)
