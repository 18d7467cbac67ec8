package ru.garvevo.ui.chats.chat_list

import android.os.Bundle

import ru.garvevo.storage.remote.chats.entities.ChatListItem
import ru.garvevo.ui.base.mvp.MvpPresenter
import ru.garvevo.ui.base.mvp.MvpView

/**
 * Контракт для фрагментов "Чаты" <br>
 * [View] реализуется в [ChatListFragment], [Presenter] - в [ChatListPresenter]
 */
interface ChatListContract {
    /**
     * View для фрагментов "Чаты"
     */
    interface View : MvpView {
        /**
         * Перерисовка [ChatListAdapter] (через [ChatListFragment]), а соответственно и списка
         * Вызов метода = [ChatListPresenter]
         * @param chatList список для отрисовки
         */
        fun redrawChatList(chatList: List<ChatListItem>)
        /** Закрываем фрагмент "Чаты" */
        fun close()
        /**
         * Открываем конкретный чат в [ChatActivity]
         * @param chatListItem чат, который нужно открыть
         */
        fun openChat(chatListItem: ChatListItem)
    }

    /**
     * Контракт для [Presenter]'а
     */
    interface Presenter : MvpPresenter<View> {
        /**
         * Установка аргументов при инстанцировании фрагментов "Чаты"
         * @param bundle bundle, переданный из активити при инстанцировании фрагмента
         */
        fun setIntentArgs(bundle: Bundle?)
    }

}
