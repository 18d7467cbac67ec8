package ru.garvevo.storage.entities

import java.io.Serializable

/**
 * All fields are nullable and unset by default; Serializable for passing between screens.
 */
class Inform : Serializable {
    var Type: String? = null
    var Name: String? = null
    var Address: String? = null
}
