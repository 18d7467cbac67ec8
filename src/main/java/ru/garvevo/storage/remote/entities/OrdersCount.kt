/*
 * Holds a single nullable Count integer that other code can only read.
 */
package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName

class OrdersCount {
    @SerializedName("Count") var count: Int? = null
        private set
}
