package ru.garvevo.storage.entities

import java.io.Serializable

class NatureOfWork : IdName(), Serializable {
    override var Id = "00000000-0000-0000-0000-000000000000"

    override var Name: String? = null

    override var IsDeleted: Boolean? = null
    /**
     * Not part of IdName, and defaults to false for every new instance.
     */
    var isSelected: Boolean = false
}
