package ru.garvevo.storage.entities

/**
 * Shared shape for reference entities that have an Id, an optional Name and a soft-delete flag.
 */
abstract class IdName {
    abstract var Id: String
    abstract var Name: String?
    abstract var IsDeleted: Boolean?
}
