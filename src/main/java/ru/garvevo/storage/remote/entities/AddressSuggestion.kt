package ru.garvevo.storage.remote.entities

/**
 * One DaData suggestion: the address text and its details (fias id, coordinates).
 */
class AddressSuggestion {
    var value: String? = null
    /**
     * Null when a suggestion comes without details.
     */
    var data: DData? = null
}
