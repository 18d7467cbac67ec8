package ru.garvevo.storage.remote.entities

/**
 * Count stays null when the response omits it; it is not zero.
 */
class OrdersCount {
    var Count: Int? = null
        private set
}
