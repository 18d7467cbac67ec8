/*
 * Validates phone numbers, e-mail addresses and decimal-number strings using Android's Patterns
 * and a regex.
 */
package ru.garvevo.utils

import android.util.Patterns
import java.util.regex.Pattern

object IdentityUtils {

    fun isPhoneNumberValid(strNumber: String?): Boolean {
        // Only "+79" followed by nine more characters passes, for example "+79123456789" (12
        // characters).
        return strNumber != null && strNumber.isNotBlank() && Patterns.PHONE.matcher(strNumber).matches()
                && strNumber.startsWith("+79") && strNumber.length == 12
    }

    fun isEMailValid(strEMail: String?): Boolean {
        return strEMail != null && strEMail.length > 5 && android.util.Patterns.EMAIL_ADDRESS.matcher(strEMail).matches()
    }

    fun isFloatNumberValid(strNumber: String): Boolean {
        // Accepts digits with at most one dot or comma, so "3.5" and "12," pass but ".5" does not.
        val p: Pattern = Pattern.compile("[0-9]+[\\.,]?[0-9]*")
        return p.matcher(strNumber).matches()
    }

}
