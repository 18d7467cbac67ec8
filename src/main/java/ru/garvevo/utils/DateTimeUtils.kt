package ru.garvevo.utils

/** Date and time formatting between the server's "yyyy-MM-dd'T'HH:mm:ss" and the screens. */
object DateTimeUtils {
}
