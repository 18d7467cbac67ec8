/*
 * Back-press callback a host implements; TicketsActivity finishes itself.
 */
package ru.garvevo.ui.tickets

interface TicketsNavFragInteractionListener {
    fun onBackPressedInvoked()
}
