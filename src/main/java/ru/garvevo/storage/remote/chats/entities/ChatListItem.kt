package ru.garvevo.storage.remote.chats.entities

import java.io.Serializable

/**
 * A chat of the chat service; its id is the id of the order it discusses. name and the order's
 * number, date and company are filled in by the app from the orders.
 */
class ChatListItem : Serializable {
    var id: String? = null
    /**
     * The defaults hold when a key is absent; a JSON null still lands as null despite the non-null
     * type.
     */
    var name: String = ""
    var authorId: String? = null
    var users: List<ChatUser>? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var unread: Boolean = false
    var companyId: String? = null
    var orderNumber: String? = null
    var orderDate: String? = null
}
