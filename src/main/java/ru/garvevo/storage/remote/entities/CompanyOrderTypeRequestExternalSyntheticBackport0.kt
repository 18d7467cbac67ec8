/*
 * Declares an empty class that has no fields, members or behaviour.
 */
package ru.garvevo.storage.remote.entities

class CompanyOrderTypeRequestExternalSyntheticBackport0 {
}
