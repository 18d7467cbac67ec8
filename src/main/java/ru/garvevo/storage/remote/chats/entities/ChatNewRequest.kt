package ru.garvevo.storage.remote.chats.entities

/** Params of "Chat.New"; the property names are the JSON keys. */
class ChatNewRequest {
    /**
     * Capitalised on purpose: renaming a property renames its JSON key.
     */
    var ChatId: String? = null
    var UserId: String? = null
    var UserName: String? = null
}
