/*
 * Text helpers that color matched substrings with a foreground span and sort string pairs by their
 * second value.
 */
package ru.garvevo.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.util.Collections
import java.util.Locale

object MyTextUtils {

    fun colorString(strSource: String, substringsToColor: Array<String>, color: Int): SpannableString {

        val lowerSource = strSource.lowercase(Locale.ROOT)
        val spannable: Spannable = SpannableString(strSource)

        val sb: Spannable = SpannableString(spannable)
        for (mySubstring in substringsToColor) {
            // The search runs on the lowercased source, so substrings must be passed in lower
            // case. Only the first occurrence of each one is colored. For example, "Hello hello"
            // with "hello" colors indices 0 to 5.
            val fromI = lowerSource.indexOf(mySubstring)
            val toI = fromI + mySubstring.length

            // An empty substring gives toI == fromI and is skipped.
            if ((fromI > -1) && (toI > -1) && (toI > fromI) && (toI <= strSource.length)) {
                sb.setSpan(ForegroundColorSpan(color), fromI, toI, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return sb as SpannableString
    }

    fun sortListInAlphaOrderBySecond(list: ArrayList<Pair<String, String>>) {
        // Sorts in place. compareTo is case-sensitive, so Latin capitals sort before lowercase
        // letters.
        Collections.sort(list, Comparator { o1, o2 -> o1.second.compareTo(o2.second) })
    }
}
