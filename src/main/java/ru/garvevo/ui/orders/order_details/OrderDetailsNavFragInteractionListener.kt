/*
 * Lets the order detail pages read the order held by their host activity.
 */
package ru.garvevo.ui.orders.order_details

import ru.garvevo.storage.entities.Order

interface OrderDetailsNavFragInteractionListener {

    fun getOrder(): Order?
}
