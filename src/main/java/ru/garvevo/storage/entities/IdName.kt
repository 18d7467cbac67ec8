/*
 * Common shape for reference entries: a required id, an optional name and an optional deleted
 * flag.
 */
package ru.garvevo.storage.entities

abstract class IdName {
    abstract var id: String
    abstract var name: String?
    abstract var isDeleted: Boolean?
}
