package ru.garvevo.storage.remote.entities

import java.io.Serializable

/**
 * The setters are private, so these values arrive only from deserialization.
 */
class OrderIdNumberAndDate : Serializable {
    var Id: String? = null
        private set
    var Number: String? = null
        private set
    var Date: String? = null
        private set
    var CompanyId: String? = null
        private set
}
