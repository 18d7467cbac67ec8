/*
 * Sends an order id, a one-character State and the stored user GUID.
 */
package ru.garvevo.storage.remote.entities

import ru.garvevo.storage.Prefs

data class SubcontractDoneRequest(
    val OrderId: String,
    val State: Char
) {
    val UserId: String? = Prefs.getInstance()!!.userGuid
}
