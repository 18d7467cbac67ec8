package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName

/**
 * Membership.Auth result: the user's id, transport project code and profile.
 */
class Session {
    @SerializedName("UserId")
    val userId: String? = null

    @SerializedName("ProjectCode")
    val projectCode: String? = null

    @SerializedName("UserProfile")
    val userProfile: UserProfile? = null
}

class UserProfile {
    /**
     * No SerializedName here: the capitalised property names are the JSON keys.
     */
    val UserName: String? = null
    val Functions: List<String>? = null
}
