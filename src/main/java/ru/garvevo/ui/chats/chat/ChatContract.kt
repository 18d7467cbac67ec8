/*
 * Contract between the chat screen and its presenter: the presenter takes intent extras, sends
 * messages and lists user names, and the view redraws messages, sets the title and closes.
 */
package ru.garvevo.ui.chats.chat

import android.os.Bundle
import ru.garvevo.storage.remote.chats.entities.ChatMsg
import ru.garvevo.ui.base.mvp.MvpPresenter
import ru.garvevo.ui.base.mvp.MvpView

interface ChatContract {
    interface View : MvpView{
        fun redrawChatMsgs(alMsgs: List<ChatMsg>)
        fun setChatName(chatName:String)
        fun close()
    }

    interface Presenter : MvpPresenter<View>{
        val chatUserNames: List<String>
        fun setIntentArgs(bundle: Bundle?)
        fun sendChatMsg(chatMsg: ChatMsg)

    }

}
