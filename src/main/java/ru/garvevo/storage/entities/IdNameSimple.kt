package ru.garvevo.storage.entities

/**
 * Not derived from IdName; valueName is an extra field that IdName does not have.
 */
class IdNameSimple {
    var Id = "00000000-0000-0000-0000-000000000000"
    var Name: String? = null
    var valueName: String? = null
    var IsDeleted: Boolean? = null
}
