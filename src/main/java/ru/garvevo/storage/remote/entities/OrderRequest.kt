/*
 * Carries a list of Id strings, and ShowHistory is false unless a value is passed.
 */
package ru.garvevo.storage.remote.entities

data class OrderRequest(
    val Id: List<String>,
    val ShowHistory: Boolean = false
)
