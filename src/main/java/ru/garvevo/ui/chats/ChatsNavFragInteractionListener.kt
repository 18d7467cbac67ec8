/*
 * Declares no members; ChatsActivity implements it.
 */
package ru.garvevo.ui.chats

interface ChatsNavFragInteractionListener {
}
