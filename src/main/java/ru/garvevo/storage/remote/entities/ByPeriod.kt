/*
 * Usage figures for one year-month period, read by Gson: a count, a money limit, a unit price and
 * the amount spent, plus a time limit, rent time and spent time. Keys absent from the JSON leave
 * their fields null.
 */
package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName

class ByPeriod {
    @SerializedName("Count") val count: Int? = null
    @SerializedName("YearMonth") val yearMonth: String? = null
    @SerializedName("Limit") val limit: Float? = null
    @SerializedName("PriceForOne") val priceForOne: Float? = null
    @SerializedName("Spent") val spent: Float? = null
    @SerializedName("LimitTime") val limitTime: Float? = null
    @SerializedName("RentTime") val rentTime: Float? = null
    @SerializedName("SpentTime") val spentTime: Float? = null
}
