package ru.garvevo.storage.remote.entities

/**
 * The backend's response envelope: error is null on success, body then holds the result.
 */
class WDResponse<T>(
    val error: WDError?,
    val body: T?
)
