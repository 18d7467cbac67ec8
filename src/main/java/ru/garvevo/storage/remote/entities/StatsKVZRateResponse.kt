/*
 * Holds an id, a name and a list of Order entries. Each entry has a title and a Float amount, so
 * it can carry fractional values.
 */
package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class StatsKVZRateResponse : Serializable {
    var Id: String? = null
    var Name: String? = null
    @SerializedName("Orders")
    var orders: List<Order>? = null

    class Order {
        @SerializedName("Title")
        var title: String? = null
        @SerializedName("Amount")
        var amount: Float? = null
    }
}
