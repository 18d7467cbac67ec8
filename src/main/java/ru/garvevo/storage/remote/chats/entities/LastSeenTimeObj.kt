/*
 * Last-seen time for a chat, with UserId read from Prefs at construction.
 */
package ru.garvevo.storage.remote.chats.entities

import ru.garvevo.storage.Prefs

data class LastSeenTimeObj(
    val ChatId: String,
    val LastSeenAt: String
) {
    val UserId = Prefs.getInstance()!!.userGuid
}
