package ru.garvevo.storage.remote.chats.entities

/** Params of "Chat.FileAdd"; nothing builds one yet. */
class ChatFileAddRequest
