/*
 * Chat participant model that Gson fills from the JSON keys "Id" and "FullName" and that exposes
 * its fields through the IUser getters and setters. It is Serializable, so it can go through Java
 * serialization whole.
 */
package ru.garvevo.storage.remote.chats.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.garvevo.ui.chats.chat.chat_kit.commons.models.IUser

class ChatUser(
    @SerializedName("Id")
    var userId: String? = null,
    @SerializedName("FullName")
    var userName: String? = null,
    var avatarPath: String? = null
) : IUser, Serializable {

    var LastSeenAt: String? = null

    override fun getAvatar(): String? {
        return avatarPath
    }

    override fun setAvatar(avatarPath: String) {
        this.avatarPath = avatarPath
    }

    override fun getId(): String? {
        return userId
    }

    override fun setId(userId: String) {
        this.userId = userId
    }

    override fun getName(): String? {
        return userName
    }

    override fun setName(userName: String) {
        this.userName = userName
    }
}
