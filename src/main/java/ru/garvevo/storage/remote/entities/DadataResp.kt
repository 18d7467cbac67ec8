/*
 * Wraps a nullable list of AddressSuggestion items that outside code can read but not assign.
 */
package ru.garvevo.storage.remote.entities

class DadataResp {
    var suggestions: List<AddressSuggestion>? = null
        private set
}
