/*
 * Wraps a single nullable Token string.
 */
package ru.garvevo.storage.remote.entities

data class TokenObj (
    val Token: String?
)
