package ru.garvevo.storage

/**
 * App-wide constant tables: order and ticket states, types, priorities and their colours and
 * icons, report colours and texts.
 */
object Constants {
}
