package ru.garvevo.utils

import java.security.MessageDigest

/**
 * Every digest byte becomes two hex digits, so a result is always 32 characters.
 */
object CryptoUtils {

    /** Lower-case hex MD5 of the string's UTF-8 bytes. */
    fun md5(s: String): String? =
        MessageDigest.getInstance("MD5").digest(s.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
