package ru.garvevo.storage.remote.entities

/**
 * A backend error; code 0 means success.
 */
class WDError(
    val code: Int,
    val msg: String?
)
