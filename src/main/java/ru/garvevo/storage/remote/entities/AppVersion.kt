/*
 * Holds version strings that Gson reads from the JSON keys "Android" and "Web".
 */
package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName

class AppVersion {
    @SerializedName("Android")
    val android: String? = null
    val Web: String? = null
}
