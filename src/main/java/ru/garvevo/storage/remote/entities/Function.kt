/*
 * Pairs a Name with a ModificationDate string, and the keys match the property names.
 */
package ru.garvevo.storage.remote.entities

class Function {
    var Name: String? = null
    var ModificationDate: String? = null
}
