package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName

/** Filter of the online board: the day, and the customers and departments (null = all). */
class BoardOrdersRequest {
    @SerializedName("Date") var date: String? = null
    /**
     * Null means all and is left out; an empty list is sent as [] instead.
     */
    @SerializedName("CustomerCompanyIN") var customerCompanyIN: ArrayList<String?>? = null
    @SerializedName("CustomerDepartmentIN") var customerDepartmentIN: ArrayList<String?>? = null
}
