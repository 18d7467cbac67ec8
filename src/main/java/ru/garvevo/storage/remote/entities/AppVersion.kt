package ru.garvevo.storage.remote.entities

/**
 * Both fields are null unless filled by deserialization.
 */
class AppVersion {
    val Android: String? = null
    val Web: String? = null
}
