/*
 * Wraps a list of id strings in one object under the field Ids.
 */
package ru.garvevo.storage.remote.chats.entities

data class StringsObj(
    val Ids: List<String>
)
