package ru.garvevo.utils

/** Date and time formatting between the server's "yyyy-MM-dd'T'HH:mm:ss" and the screens. */
object DateTimeUtils {
    /** Minutes as hours and minutes: 135 gives "2 ч 15 мин". */
    fun getTimeFromMinutes(minutes: Int): String = "${minutes / 60} ч ${minutes % 60} мин"

    /** Minutes as a timer "ЧЧ:ММ": 135 gives "02:15". */
    fun getTimerAsStringFromMins(minutes: Int): String = String.format("%02d:%02d", minutes / 60, minutes % 60)

    /** Whole hours of a daily rent; a day longer than 4 hours loses one hour to the lunch break. */
    fun calculateRentHoursWithLunchForGroupOrder(durationMillis: Long): Int {
        // Integer division drops part hours: 21,240,000 ms (5.9 hours) counts as 5.
        val hours = (durationMillis / 3600000).toInt()
        // Exactly 4 hours keeps all 4; 9 hours gives 8.
        return if (hours > 4) hours - 1 else hours
    }

    /** A server date-time as a Russian date: "2024-03-05T00:00:00" gives "05.03.2024". */
    fun toRussianDate(strDateTime: String?): String? =
        CastUtils.reformatDateTime(strDateTime, CastUtils.SERVER_DATE_TIME_PATTERN_SHORT, CastUtils.UI_DATE_PATTERN_SHORT)
}
