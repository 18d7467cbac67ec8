/*
 * Bundles login credentials, a profile flag and an optional mobile token.
 */
package ru.garvevo.storage.remote.entities

class AuthRequest(
    private val UserName: String,
    private val Password: String,
    private val ShowProfile: Boolean,
    private val TokenMobile: String?
    )
