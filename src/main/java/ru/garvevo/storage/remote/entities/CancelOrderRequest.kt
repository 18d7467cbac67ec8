/*
 * Order, cancel and user ids plus an optional comment for cancelling an order.
 */
package ru.garvevo.storage.remote.entities

data class CancelOrderRequest(
    val CancelOrderId: String,
    val Comment: String?,
    val OrderId: String,
    val UserId: String
)
