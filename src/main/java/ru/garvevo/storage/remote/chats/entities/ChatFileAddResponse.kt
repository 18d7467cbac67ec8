package ru.garvevo.storage.remote.chats.entities

/** Body of the "Chat.FileAdd" reply; no field of it is read. */
class ChatFileAddResponse
