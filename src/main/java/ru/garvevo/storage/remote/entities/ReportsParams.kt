/*
 * Holds report filters as private nullable values: customer companies and departments, a date
 * range and a user id.
 */
package ru.garvevo.storage.remote.entities

import java.io.Serializable

class ReportsParams(
    private val CustomerCompanyIN: Array<String>?,
    private val CustomerDepartmentIN: Array<out String?>?,
    private val DateFrom: String?, private val DateTo: String?,
    private val UserId: String?
) : Serializable {
    /**
     * This field starts false and has no accessor.
     */
    private var isDeleted = false
}
