package ru.garvevo.storage.remote.entities

import java.io.Serializable

class StatsKVZRateResponse : Serializable {
    var Id: String? = null
    var Name: String? = null
    var Orders: List<Order>? = null

    class Order {
        var Title: String? = null
        /**
         * A Float, so fractional amounts such as averages can be held.
         */
        var Amount: Float? = null
    }
}
