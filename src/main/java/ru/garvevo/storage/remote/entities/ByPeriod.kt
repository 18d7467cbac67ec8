package ru.garvevo.storage.remote.entities

/**
 * Every field is nullable, so an absent JSON key stays null rather than zero.
 */
class ByPeriod {
    val Count: Int? = null
    val YearMonth: String? = null
    val Limit: Float? = null
    val PriceForOne: Float? = null
    val Spent: Float? = null
    val LimitTime: Float? = null
    val RentTime: Float? = null
    val SpentTime: Float? = null
}
