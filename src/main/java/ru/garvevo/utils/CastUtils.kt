/*
 * Converts between date strings and epoch milliseconds with a fixed set of server and UI patterns,
 * all through SimpleDateFormat. SimpleDateFormat cannot read the long server pattern's six-digit
 * fraction as microseconds. For that pattern, toParsePattern and toParseInput swap in a
 * millisecond pattern and cut or pad the input fraction to three digits, and toFormatPattern
 * writes three literal zeros after the milliseconds. The one-argument toDateTime tries several
 * patterns until one gives a positive time. The other methods return null instead of throwing on
 * null or unparsable input. The top-level functions at the end forward to the object.
 */
package ru.garvevo.utils

import android.text.TextUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object CastUtils {

    const val SERVER_DATE_TIME_PATTERN_LONG = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZZZZ"
    const val SERVER_DATE_TIME_PATTERN_SHORT = "yyyy-MM-dd'T'HH:mm:ss"
    const val SERVER_DATE_PATTERN = "yyyy-MM-dd"

    const val UI_DATE_PATTERN_SHORT = "dd.MM.yyyy"
    const val UI_DATE_TIME_PATTERN_LONG_EE = "dd MMMM yyyy, EE HH:mm"

    const val UI_ONLY_DAY_MONTH_PATTERN = "d MMMM "
    const val UI_DATE_TIME_PATTERN_LONG = "dd.MM.yyyy HH:mm"

    // SimpleDateFormat reads every 'S' as milliseconds, so the six-digit server fraction is
    // handled as milliseconds followed by three zero digits.
    private const val SERVER_DATE_TIME_PATTERN_MILLIS_IN = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"
    private const val SERVER_DATE_TIME_PATTERN_MILLIS_OUT = "yyyy-MM-dd'T'HH:mm:ss.SSS'000'ZZZZZ"
    /**
     * Group 1 anchors on the seconds and dot, so only the fraction is rewritten. For example,
     * "12:30:45.123456+03:00" becomes "12:30:45.123+03:00", and a fraction of "5" becomes "500",
     * which is still half a second.
     */
    private val FRACTION_REGEX = Regex("(:\\d{2}\\.)(\\d+)")

    private fun toParsePattern(pattern: String) =
        if (pattern == SERVER_DATE_TIME_PATTERN_LONG) SERVER_DATE_TIME_PATTERN_MILLIS_IN else pattern

    private fun toFormatPattern(pattern: String) =
        if (pattern == SERVER_DATE_TIME_PATTERN_LONG) SERVER_DATE_TIME_PATTERN_MILLIS_OUT else pattern

    private fun toParseInput(str: String, pattern: String) =
        if (pattern != SERVER_DATE_TIME_PATTERN_LONG) str
        else FRACTION_REGEX.replace(str) { it.groupValues[1] + it.groupValues[2].padEnd(3, '0').take(3) }

    @JvmStatic
    fun toDateTime(strDateTime: String?): Date? {
        if (TextUtils.isEmpty(strDateTime))
            return null

        // The patterns are tried in this order: long server, UI date-time, UI date, short server,
        // then plain server date. A result at or before the epoch (time <= 0) counts as a failure,
        // so it falls through to the next pattern.
        var tmp = toDateTime(strDateTime, SERVER_DATE_TIME_PATTERN_LONG)
        if (tmp == null || tmp.time <= 0) {
            tmp = toDateTime(strDateTime, UI_DATE_TIME_PATTERN_LONG)
            if (tmp == null || tmp.time <= 0) {
                tmp = toDateTime(strDateTime, UI_DATE_PATTERN_SHORT)
                if (tmp == null || tmp.time <= 0) {
                    tmp = toDateTime(strDateTime, SERVER_DATE_TIME_PATTERN_SHORT)
                    if (tmp == null || tmp.time <= 0) {
                        tmp = toDateTime(strDateTime, SERVER_DATE_PATTERN)
                        if (tmp == null || tmp.time <= 0) {
                            tmp = null
                        }
                    }
                }
            }
        }
        return tmp
    }

    @JvmStatic
    fun toDateTime(strDateTime: String?, formatSrc: String): Date? {
        if (strDateTime == null)
            return null
        // No time zone is set, so the string is read in the device's default zone.
        val formatter: DateFormat = SimpleDateFormat(toParsePattern(formatSrc), Locale.ENGLISH)

        try {
            return formatter.parse(toParseInput(strDateTime, formatSrc))
        } catch (e: ParseException) {
            return null
        } catch (e: NullPointerException) {
            return null
        }
    }

    @JvmStatic
    fun toUIOnlyDate(dtime: Long?, timeGMT: Boolean = false): String? {
        return toDateTime(dtime, UI_ONLY_DAY_MONTH_PATTERN)
    }

    @JvmStatic
    fun toUIDate(dtime: Long?, timeGMT: Boolean = false): String? {
        return toDateTime(dtime, UI_DATE_PATTERN_SHORT)
    }

    @JvmStatic
    fun toUIDateTime(dtime: Long?, timeGMT: Boolean = false): String? {
        return toDateTime(dtime, UI_DATE_TIME_PATTERN_LONG)
    }

    @JvmStatic
    fun toServerDateTime(dtime: Long?): String? {
        return toDateTime(dtime, SERVER_DATE_TIME_PATTERN_SHORT)
    }

    @JvmStatic
    fun toServerDate(dtime: Long?): String? {
        return toDateTime(dtime, SERVER_DATE_PATTERN)
    }

    @JvmStatic
    fun toServerDateTime(dtime: Long?, shortPattern: Boolean) =
            toDateTime(dtime, if(shortPattern) SERVER_DATE_TIME_PATTERN_SHORT else SERVER_DATE_TIME_PATTERN_LONG)

    @JvmStatic
    fun toDateTime(dtime: Long?, formatDest: String, timeZone: String? = null): String? {
        if (dtime == null)
            return null
        // Zero is treated like null, so an instant at exactly the epoch never formats.
        if (dtime == 0L)
            return null
        val nd = Date(dtime)
        // The device's default time zone applies here as well.
        val formatter: DateFormat = SimpleDateFormat(toFormatPattern(formatDest), Locale.ENGLISH)
        return try {
            formatter.format(nd)
        } catch (e: NullPointerException) {
            null
        }
    }

    @JvmStatic
    fun <T, E> getKeyByValue(map: Map<T, E>, value: E): T? {
        // This is a linear scan that returns the key of the first match in the map's iteration
        // order. A null result can mean either no match or a null key.
        for (entry in map.entries) {
            val key = entry.key
            if (value == entry.value) {
                return key
            }
        }
        return null
    }

    @JvmStatic
    fun reformatDateTime(strDateTime: String?, formatSrc: String, formatDst: String): String? {
        if(strDateTime == null)
            return null

        try {
            // Both the parser and the formatter use the Russian locale and the Europe/Moscow zone.
            // Month and weekday names therefore come out in Russian, and an input without an
            // offset keeps its wall-clock time.
            val locale = Locale("ru", "RU")
            val parser: SimpleDateFormat = SimpleDateFormat(toParsePattern(formatSrc), locale);
            parser.timeZone = TimeZone.getTimeZone("Europe/Moscow");
            val dt = parser.parse(toParseInput(strDateTime, formatSrc));
            val formatter: SimpleDateFormat = SimpleDateFormat(toFormatPattern(formatDst), locale);
            formatter.timeZone = TimeZone.getTimeZone("Europe/Moscow");
            return formatter.format(dt)
        } catch (e: ParseException) {
            return null
        } catch (e: NullPointerException) {
            return null
        }
    }

}

fun <K, V> Map<K, V>.getKeyByValue(value: V): K? = CastUtils.getKeyByValue(this, value)

fun toDateTime(strDateTime: String?) = CastUtils.toDateTime(strDateTime)

fun toServerDateTime(dtime: Long?) = CastUtils.toServerDateTime(dtime)

fun toUIDate(dtime: Long?) = CastUtils.toUIDate(dtime)

fun toUIDateTime(dtime: Long?) = CastUtils.toUIDateTime(dtime)
