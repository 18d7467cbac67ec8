package ru.garvevo.storage.remote.entities

import java.io.Serializable

/**
 * All setters are private; instances are only filled by deserialization, not code.
 */
class DoneRequest : Serializable {
    var RequestCreatorId: String? = null
        private set
    var RequestCreatorName: String? = null
        private set
    var RequestDate: String? = null
        private set
    var RequestComment: String? = null
        private set
}
