/*
 * Contract for back-press requests, which OrdersActivity handles by finishing itself.
 */
package ru.garvevo.ui.orders

interface OrdersNavFragInteractionListener {
    fun onBackPressedInvoked()
}
