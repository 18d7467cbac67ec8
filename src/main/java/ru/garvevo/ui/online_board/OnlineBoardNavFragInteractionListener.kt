/*
 * Lets the host activity receive back presses passed to it.
 */
package ru.garvevo.ui.online_board

interface OnlineBoardNavFragInteractionListener {
    fun onBackPressedInvoked()
}
