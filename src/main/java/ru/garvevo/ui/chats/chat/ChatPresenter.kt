/*
 * Drives one chat screen: it reads a chat or an order id from the launch bundle. When the view is
 * ready, it either loads the participants of the existing chat or first asks the server for chat
 * info by order id. Each server call goes through a shared use-case object: the presenter resets
 * its value to null, observes it under lifecycleOwner, fires the request, and removes the owner's
 * observers on the first non-null result. After participants arrive, a chat is created if none is
 * known, and a timer then polls messages every 30 seconds, each batch marking the newest message
 * as read. chatListItem is the state these steps fill in turn.
 */
package ru.garvevo.ui.chats.chat

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import ru.garvevo.App
import ru.garvevo.api.chats.model.SameUsersUseCase
import ru.garvevo.storage.Prefs
import ru.garvevo.storage.remote.chats.ChatCreateNewUseCase
import ru.garvevo.storage.remote.chats.ChatInfoUseCase
import ru.garvevo.storage.remote.chats.ChatLastMsgIsReadUseCase
import ru.garvevo.storage.remote.chats.ChatMsgsUseCase
import ru.garvevo.storage.remote.chats.ChatSendMsgUseCase
import ru.garvevo.storage.remote.chats.OrderNumbersAndDatesUseCase
import ru.garvevo.storage.remote.chats.entities.ChatListItem
import ru.garvevo.storage.remote.chats.entities.ChatMsg
import ru.garvevo.storage.remote.chats.entities.ChatUser
import ru.garvevo.storage.remote.entities.OrderIdNumberAndDate
import ru.garvevo.ui.base.mvp.PresenterBase
import ru.garvevo.utils.NetworkUtils

/**
 * Registers itself on the given lifecycle so onDestroy can stop polling; lifecycleOwner is the
 * owner under which every use-case observer below is attached and removed.
 */
class ChatPresenter(lifecycle: Lifecycle, private val lifecycleOwner: LifecycleOwner) : PresenterBase<ChatContract.View>(), ChatContract.Presenter, DefaultLifecycleObserver {
    private var orderId: String? = null
    private var chatListItem: ChatListItem? = null

    private var timerNewMsgs: Timer? = null

    init {
        lifecycle.addObserver(this)
    }

    override fun setIntentArgs(bundle: Bundle?) {
        if(bundle != null) {
            // Either key may be missing: an orderId alone means no chat is known yet for that
            // order, while a ChatListItem marks an existing chat.
            orderId = bundle.getSerializable("OrderId") as String?
            chatListItem = bundle.getSerializable("ChatListItem") as ChatListItem?
            if(chatListItem != null) {
                // The name is pushed only if a view is already attached when the bundle arrives.
                if(isViewAttached) {
                    view!!.setChatName(chatListItem!!.name)
                }
            }
        }
    }

    /**
     * chatListItem wins over orderId; with neither set, nothing is requested.
     */
    override fun viewIsReady() {
        if(chatListItem != null) {
            //чат уже существует
            getSameUsers()
        } else if(orderId != null) {
            //чат по заказу orderId ещё не создавался, chatListItem не определён
            getChatInfo(orderId!!)
        }
    }

    private fun getChatInfo(orderId: String) {
        subscribeToChatInfoOnce()
        ChatInfoUseCase.getChatInfo(orderId)
    }

    private fun subscribeToChatInfoOnce() {
        // The observer skips null, so clearing the value first makes it react only to the result
        // of the request issued after it.
        ChatInfoUseCase.setValue(null)
        ChatInfoUseCase.observe(lifecycleOwner) { result: Pair<ChatListItem?, String?>? ->
            if (result == null) {
                return@observe
            }
            // Dropping observers after the first real result makes this a one-shot subscription;
            // each getChatInfo call subscribes anew.
            ChatInfoUseCase.removeObservers(lifecycleOwner)

            val message = result.second
            val chatInfo = result.first
            if (chatInfo == null) {  //произошла ошибка
                //here  Try to proceed further with the activity
                if (isViewAttached && !TextUtils.isEmpty(message))
                    view?.stopProgress()
            } else {
                chatListItem = chatInfo
            }

            // Runs even after an error; chatListItem then stays null, so getSameUsers falls back
            // to orderId and a successful reply leads to createNewChat.
            getSameUsers()
            // Company id, order number and date are fetched only for a chat that has an id but no
            // company yet.
            if (chatListItem?.id != null && chatListItem?.companyId == null) {
                getCompanyIdOrderNumberAndDate()
            }
        }
    }

    fun getSameUsers() {
        view?.startProgress() // wee need to start the simulation before querying the server
        subscribeToSameUsersOnce()
        // The chat id is preferred; for a chat not yet created the order id is sent instead, as
        // the chat id coincides with the order id.
        SameUsersUseCase.getSameUsers(chatListItem?.id ?: orderId)
    }

    private fun subscribeToSameUsersOnce() {
        SameUsersUseCase.setValue(null)
        SameUsersUseCase.observe(lifecycleOwner) { result: Pair<List<ChatUser>?, String?>? ->
            if(result == null) {
                return@observe
            }
            SameUsersUseCase.removeObservers(lifecycleOwner)

            val mSameUsers = result.first
            val errMsg = result.second
            //errMsg != null ==> there is an error, and then mSameUsers == null
            if(mSameUsers == null) {
                // An error with an empty message is neither shown nor stops the progress here.
                if(isViewAttached && !TextUtils.isEmpty(errMsg)) {
                    view?.showMessage(errMsg)
                    view?.stopProgress()
                }
            } else {  //no error
                // A known chat just gets its users and starts polling; without one, these users
                // seed a new chat.
                if(chatListItem != null) {
                    view?.stopProgress()
                    chatListItem?.users = mSameUsers
                    requestNewMsgsUpdates()
                } else createNewChat(mSameUsers)
            }
        }
    }

    fun getChatMsgs() {
        // Also called from the timer thread; does nothing until chatListItem has an id, e.g. while
        // a new chat is still being created.
        if(chatListItem == null || chatListItem!!.id == null) return
        ChatMsgsUseCase.getChatMsgs(chatListItem!!.id!!)
    }

    private fun subscribeToChatMsgs() {
        ChatMsgsUseCase.setValue(null)
        // Unlike the other subscriptions this observer is never removed, so every poll result from
        // getChatMsgs lands here.
        ChatMsgsUseCase.observe(lifecycleOwner) { result: Pair<List<ChatMsg>?, String?>? ->
            if(result == null) {
                return@observe
            }
            val chatMsgs = result.first
            val errMsg = result.second
            if(isViewAttached) {
                if(chatMsgs == null) {
                    if(isViewAttached && !TextUtils.isEmpty(errMsg))
                        view!!.showMessage(errMsg)
                } else  //no error
                {
                    view!!.redrawChatMsgs(chatMsgs)
                    //проверим и установим признак прочтения последнего полученного сообщения
                    if(chatListItem != null && chatListItem!!.id != null) {
                        run {
                            //формируем strLastMsgReadTime
                            //последнее сообщение — с наибольшей из дат создания и изменения
                            val msg = chatMsgs.maxByOrNull { maxOf(it.strCreatedAt ?: "", it.strUpdatedAt ?: "") }
                            // The read time is the chosen message's update time if set, otherwise
                            // its creation time; an empty batch gives null and no notice is sent.
                            val strLastMsgReadTime = if (msg?.strUpdatedAt != null) msg.strUpdatedAt else if (msg != null) msg.strCreatedAt else null
                            if(strLastMsgReadTime != null)
                                notifySrvLastMsgIsRead(chatListItem?.id, strLastMsgReadTime)
                        }
                    }
                }
            }
        }
    }

    private fun createNewChat(mSameUsers: List<ChatUser>) {
        // This local shadows the field; the field is set only when the server returns the created
        // chat.
        val chatListItem = ChatListItem()
        chatListItem.users = mSameUsers
        // The new chat's id is the order id.
        chatListItem.id = orderId
        chatListItem.authorId = Prefs.getInstance()!!.userGuid
        subscribeToChatCreateNewOnce(mSameUsers)
        ChatCreateNewUseCase.createNew(chatListItem)
    }

    private fun subscribeToChatCreateNewOnce(mSameUsers: List<ChatUser>) {
        ChatCreateNewUseCase.setValue(null)
        ChatCreateNewUseCase.observe(lifecycleOwner) { result: Pair<ChatListItem?, String?>? ->
            if(result == null) {
                return@observe
            }
            ChatCreateNewUseCase.removeObservers(lifecycleOwner)

            val newChatListItem = result.first
            val errMsg = result.second
            // The created chat is stored, and polling started, only while a view is attached.
            if(isViewAttached) {
                if(newChatListItem == null) {
                    if(isViewAttached && !TextUtils.isEmpty(errMsg))
                        view!!.showMessage(errMsg)
                } else {
                    chatListItem = newChatListItem
                    newChatListItem.users = mSameUsers //заполняем данные

                    requestNewMsgsUpdates()

                    //основные данные получены, проверим и доспросим доп. данные
                    if(chatListItem?.id != null && chatListItem?.companyId == null) {
                        getCompanyIdOrderNumberAndDate()
                    }
                }
                view?.stopProgress()
            }
        }
    }

    //подразумеваем, что есть chatListItem и его chatListItem.companyId
    override fun sendChatMsg(chatMsg: ChatMsg) {
        // Fields are copied at call time, so with no chatListItem the chat and company ids go out
        // as null.
        chatMsg.companyId = chatListItem?.companyId
        chatMsg.chatId = chatListItem?.id
        chatMsg.authorId = Prefs.getInstance()!!.userGuid
        subscribeToChatSendMsgOnce()
        ChatSendMsgUseCase.sendMsg(chatMsg)
    }

    private fun subscribeToChatSendMsgOnce() {
        ChatSendMsgUseCase.setValue(null)
        ChatSendMsgUseCase.observe(lifecycleOwner) { result: Pair<Any?, String?>? ->
            if(result == null) {
                return@observe
            }
            ChatSendMsgUseCase.removeObservers(lifecycleOwner)

            val newChatMsg = result.first
            val errMsg = result.second
            if(isViewAttached) {
                // Any non-null payload counts as success; the sent message reaches the list only
                // through the next poll.
                if(newChatMsg == null) {
                    if(isViewAttached && !TextUtils.isEmpty(errMsg))
                        view!!.showMessage(errMsg)
                } else {
                    Log.d("TAG", "Chat msg is sent")
                }
                view?.stopProgress()
            }
        }
    }

    private fun notifySrvLastMsgIsRead(chatId: String?, lastMsgReadTime: String) {
        subscribeToLastMsgIsReadOnce()
        // Callers pass the chat id only after checking it is non-null; a null here would throw.
        ChatLastMsgIsReadUseCase.notifyLastMsgIsRead(chatId!!, lastMsgReadTime)
    }

    private fun subscribeToLastMsgIsReadOnce() {
        ChatLastMsgIsReadUseCase.setValue(null)
        ChatLastMsgIsReadUseCase.observe(lifecycleOwner) { result: Pair<Any?, String?>? ->
            if(result == null) {
                return@observe
            }
            ChatLastMsgIsReadUseCase.removeObservers(lifecycleOwner)

            val newChatMsgReadTime = result.first
            val errMsg = result.second
            if(isViewAttached) {
                if(newChatMsgReadTime == null) {
                    if(isViewAttached && !TextUtils.isEmpty(errMsg))
                        view!!.showMessage(errMsg)
                } else {
                    Log.d("TAG", "Last msg is read, notify sent")
                }
                view?.stopProgress()
            }
        }
    }

    /**
     * Rebuilt on every read from the chat's users, skipping null users and null names; empty when
     * no chat or users are known.
     */
    override val chatUserNames: List<String> get() {
        // TODO: Добавить данные о компании  и водителе к списку ников user
        val userNames: MutableList<String> = ArrayList()
        val users = chatListItem?.users
        if(users != null) for(user in users)
            if(user != null && user.userName != null)
                userNames.add(user.userName!!)
        return userNames
    }

    private fun getCompanyIdOrderNumberAndDate() {
        val id = chatListItem?.id
        if(id != null) {  //chat of this order is already created, since the chat identifier coincides with the identifier of the order
            subscribeToOrderNumbersAndDatesOnce()
            // One id is requested, so at most one entry is expected back.
            OrderNumbersAndDatesUseCase.getOrderNumbers(listOf(id))
        }
    }

    private fun subscribeToOrderNumbersAndDatesOnce() {
        OrderNumbersAndDatesUseCase.setValue(null)
        OrderNumbersAndDatesUseCase.observe(lifecycleOwner) { result: Pair<List<OrderIdNumberAndDate?>?, String?>? ->
            if(result == null) {
                return@observe
            }
            OrderNumbersAndDatesUseCase.removeObservers(lifecycleOwner)
            // Progress stops on both success and failure.
            view?.stopProgress() //we stop progressBar simulation
            if(result.first == null) {
                val errMsg = result.second
                if(isViewAttached && !TextUtils.isEmpty(errMsg))
                    view?.showMessage(errMsg)
            } else  //no error
            {
                // An empty list (an order the server doesn't know) leaves the chat without its
                // company, number and date.
                val chatOrderIdNumberAndDate: OrderIdNumberAndDate = result.first!!.firstOrNull() ?: return@observe
                //повесим данные по компании на  ChatListItem
                chatListItem?.companyId = chatOrderIdNumberAndDate.companyId
                // Only the first returned entry is used; the companyId set here is what
                // sendChatMsg later copies.
                chatListItem?.orderNumber   = chatOrderIdNumberAndDate.number
                chatListItem?.orderDate = chatOrderIdNumberAndDate.date
            }
        }
    }

    private fun requestNewMsgsUpdates() {
        subscribeToChatMsgs()

        // Each call creates a new timer; the first tick runs after 1 second, then every 30
        // seconds, on the timer's own thread.
        timerNewMsgs = Timer()

        timerNewMsgs!!.schedule(object : TimerTask() {
            override fun run() {
                //chat msgs update request only is network avail
                if (NetworkUtils.getInstance()!!.isNetworkAvailable(App.appInstance!!)) {
                    getChatMsgs()
                    // ToDo рассмотреть возможность работы по FCM и offline
                }
            }
        }, 1000, 30000)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        // Cancelling stops all future ticks so the presenter no longer polls after the screen is
        // gone.
        timerNewMsgs?.cancel()//stop timer

        detachView()
    }

    override fun cleanup() {
    }
}
