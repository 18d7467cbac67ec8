package ru.garvevo.storage.entities

import com.google.gson.annotations.SerializedName

/**
 * Filter of the order (and ticket) lists; null fields don't filter. Page and PageSize are set by
 * OrderListUseCase, not by the screens.
 */
class OrderListRequest {
    @SerializedName("CreateDateFrom") var createDateFrom: String? = null
    @SerializedName("CreateDateTo") var createDateTo: String? = null
    @SerializedName("DateFrom") var dateFrom: String? = null
    @SerializedName("DateTo") var dateTo: String? = null
    @SerializedName("UserId") var userId: String? = null
    @SerializedName("Number") var number: String? = null
    @SerializedName("VehicleNumber") var vehicleNumber: String? = null
    @SerializedName("ConsumerType") var consumerType: String? = null
    @SerializedName("State") var state: String? = null
    /**
     * Char fields go out as one-character JSON strings.
     */
    @SerializedName("OrderType") var orderType: Char? = null
    @SerializedName("PriorityId") var priorityId: String? = null
    @SerializedName("CustomerCompanyId") var customerCompanyId: String? = null
    @SerializedName("CustomerDepartmentId") var customerDepartmentId: String? = null
    @SerializedName("CarrierDepartmentId") var carrierDepartmentId: String? = null
    @SerializedName("TicketState") var ticketState: Char? = null
    /**
     * Private with no getter: only setTicketOrWayNumber writes it, yet Gson reads the field
     * directly, so it still goes out as TicketOrWayNumber.
     */
    @SerializedName("TicketOrWayNumber") private var ticketOrWayNumber: String? = null
    /**
     * Non-null, so always sent, unlike the filters, which Gson leaves out while null; 0 and 10 go
     * unless changed.
     */
    @SerializedName("Page") var page: Int = 0
    @SerializedName("PageSize") var pageSize: Int = 10

    /** Search by a ticket's number or its waybill number. */
    fun setTicketOrWayNumber(number: String?) {
        ticketOrWayNumber = number
    }
}
