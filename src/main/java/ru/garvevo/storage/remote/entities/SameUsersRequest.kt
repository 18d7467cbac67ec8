package ru.garvevo.storage.remote.entities

import ru.garvevo.storage.Prefs

class SameUsersRequest {
    /**
     * Read from Prefs at construction; throws if the instance is null.
     */
    var UserId: String? = Prefs.getInstance()!!.userGuid
    var OrderId: String? = null
    var DepartmentId: String? = null
    var Functions: List<String>? = listOf("DSP")
    /**
     * A val with a fixed value, so every request sends true.
     */
    val ByCompany: Boolean = true
}
