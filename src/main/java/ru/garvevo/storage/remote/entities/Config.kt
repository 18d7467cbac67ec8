package ru.garvevo.storage.remote.entities

import java.io.Serializable

/**
 * Every field is nullable, because any of them may be absent in a response.
 */
class Config : Serializable {
    var SystemTime: String? = null
    var AppVersion: AppVersion? = null
        private set
    var Functions: List<Function>? = null
}
