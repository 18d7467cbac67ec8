/*
 * Holds a system time, an app version and a list of Function entries, read through capitalised
 * Gson keys.
 */
package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Config : Serializable {
    @SerializedName("SystemTime")
    var systemTime: String? = null
    @SerializedName("AppVersion")
    var appVersion: AppVersion? = null
        /**
         * The setter is private, so code outside this class can only read appVersion.
         */
        private set
    /**
     * This has no SerializedName, so Gson's default key is the property name, Functions.
     */
    var Functions: List<Function>? = null
}
