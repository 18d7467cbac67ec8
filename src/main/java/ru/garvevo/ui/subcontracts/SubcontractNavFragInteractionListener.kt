/*
 * Declares the callback that subcontract fragments use to ask their host activity to close.
 */
package ru.garvevo.ui.subcontracts

interface SubcontractNavFragInteractionListener {
    fun onBackPressedInvoked()
}
