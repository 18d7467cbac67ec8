package ru.garvevo.storage.remote.entities

import ru.garvevo.storage.Prefs
import ru.garvevo.storage.entities.Ticket

class EditTicket {
    /**
     * Read at construction; throws if the Prefs instance is null.
     */
    var UserId: String? = Prefs.getInstance()!!.userGuid
    var OrderId: String? = null
    var Rating: String? = null
    var DeclineReasonId: String? = null
    var Ticket: Ticket? = null
}
