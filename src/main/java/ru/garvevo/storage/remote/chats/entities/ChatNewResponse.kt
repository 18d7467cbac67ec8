package ru.garvevo.storage.remote.chats.entities

/** Body of the "Chat.New" reply; no field of it is read. */
class ChatNewResponse
