/*
 * Gathers a user id, order id, rating, decline reason id and a Ticket under capitalised keys.
 */
package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName
import ru.garvevo.storage.Prefs
import ru.garvevo.storage.entities.Ticket

class EditTicket {
    /**
     * This is read from Prefs when the object is built, and the !! throws if Prefs.getInstance()
     * returns null.
     */
    @SerializedName("UserId") var userId: String? = Prefs.getInstance()!!.userGuid
    @SerializedName("OrderId") var orderId: String? = null
    @SerializedName("Rating") var rating: String? = null
    @SerializedName("DeclineReasonId") var declineReasonId: String? = null
    @SerializedName("Ticket") var ticket: Ticket? = null
}
