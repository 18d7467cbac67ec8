/*
 * Drives the chat screens under Robolectric as the petrov login, and checks each result both on
 * screen and against the chat service the app reads and writes. Robolectric only records started
 * activities, so chatList builds the list activity and waits for rows, while openFromList and
 * openChat turn a recorded or hand-made intent into a ChatActivity. rows binds each adapter
 * position into a fresh view holder, so assertions see the rows without a layout pass. serverChats
 * and serverMessages read the service directly, which lets a test confirm what the app stored or
 * marked. login runs before each test.
 */
package ru.garvevo.chats

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ru.garvevo.R
import ru.garvevo.TestSupport
import ru.garvevo.storage.remote.ObjChatsRepo
import ru.garvevo.storage.remote.chats.ObjListChatsRepo
import ru.garvevo.storage.remote.chats.OrderNumbersAndDatesUseCase
import ru.garvevo.storage.remote.chats.PostObjChatsRepo
import ru.garvevo.storage.remote.chats.entities.ChatListItem
import ru.garvevo.storage.remote.chats.entities.ChatMsg
import ru.garvevo.ui.chats.ChatsActivity
import ru.garvevo.ui.chats.chat.ChatActivity

@RunWith(RobolectricTestRunner::class)
class ChatsTest {
    /**
     * petrov is the logged-in user's id, the one the chat list is requested for and the expected
     * author of sent messages and created chats. exd is the other party: it is the author of the
     * posted message and the second chat member.
     */
    private val petrov = "a0000000-0000-4000-8000-000000000001"
    private val exd = "a0000000-0000-4000-8000-000000000002"
    private val chatsUrl = "https://service.example/chat-nestjs/chats"

    /**
     * Puts n, zero-padded to two digits, into the id's last two places, so order(9) ends in "09"
     * and order(18) in "18". A chat has the same id as its order, as order(18) serves both as
     * chatId and as the chat's id.
     */
    private fun order(n: Int) = "e0000000-0000-4000-8000-0000000000%02d".format(n)

    /** The list row's text for a seed order: its number and creation date. */
    private fun chatName(n: Int): String {
        // The order must exist on the server, or the !! throws. CreateDate is parsed as an ISO
        // local date-time and reformatted, so only its day, month and year reach the row text.
        val order = server.OrdersApi.find(order(n))!!
        val date = LocalDateTime.parse(order.get("CreateDate").asString).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        return "По заявке № ${order.get("Number").asString}\nот $date"
    }

    /**
     * Requests petrov's chats, the list the app shows. The parsed list is the first item of the
     * returned pair, and a null there fails the test through the !!.
     */
    private fun serverChats() = ObjListChatsRepo.getInstance().requestObjList<ChatListItem>(
        "$chatsUrl?userId=$petrov", object : TypeToken<List<ChatListItem>>() {}.type, null).first!!

    /**
     * Reads the stored messages of one chat straight from the service, to check what a send left
     * there.
     */
    private fun serverMessages(chatId: String) = ObjListChatsRepo.getInstance().requestObjList<ChatMsg>(
        "https://service.example/chat-nestjs/messages/$chatId", object : TypeToken<List<ChatMsg>>() {}.type, null).first!!

    /** Each row of a list as its adapter binds it. */
    @Suppress("UNCHECKED_CAST")
    private fun rows(rv: RecyclerView): List<View> {
        // For each position the adapter's own view type is used to create a fresh holder, which is
        // then bound. Rows therefore exist even if the list was never laid out, but these views
        // are not attached to it.
        val adapter = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(rv, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
        }
    }

    /**
     * Returns only once the adapter holds at least one row, so callers can match rows by title
     * right away.
     */
    private fun chatList(): Pair<ChatsActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(ChatsActivity::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rvChatList)
        TestSupport.waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        return activity to rv
    }

    /**
     * setup() runs the activity's create, start and resume steps. The intent carries whatever the
     * list or the test put in it, such as the OrderId extra.
     */
    private fun openChat(intent: Intent): ActivityController<ChatActivity> =
        Robolectric.buildActivity(ChatActivity::class.java, intent).setup()

    /** Taps the list row of order n and opens the chat it starts. */
    private fun openFromList(n: Int): ActivityController<ChatActivity> {
        val (list, rv) = chatList()
        // The row is found by its title, so chatName(n) must give exactly the text the adapter
        // binds, and first throws if no row matches. The click goes to the inner llChatListItem
        // view, not to the row's root.
        rows(rv).first { it.findViewById<TextView>(R.id.tvChatName).text == chatName(n) }
            .findViewById<View>(R.id.llChatListItem).performClick()
        // nextStartedActivity takes the recorded intent off the queue, and openChat builds the
        // chat screen from it.
        return openChat(shadowOf(list).nextStartedActivity)
    }

    /**
     * Waits for the first messages, then keeps only rows that have a messageTime view, so rows of
     * other kinds are not counted as messages.
     */
    private fun shownMessages(chat: ChatActivity): List<View> {
        val rv = chat.findViewById<RecyclerView>(R.id.chatMsgList)
        TestSupport.waitFor { rv.adapter!!.itemCount > 0 }
        return rows(rv).filter { it.findViewById<View>(R.id.messageTime) != null }
    }

    /**
     * Bold can come from a bold typeface or from fake-bold paint, and either one counts.
     */
    private fun TextView.bold() = typeface?.isBold == true || paint.isFakeBoldText

    /**
     * Text of a message row. A row without a messageText view throws here.
     */
    private fun View.text() = findViewById<TextView>(R.id.messageText).text.toString()

    @Before
    fun login() = TestSupport.loginAs("petrov", "petrov123")

    /**
     * The chat of order 12 must sit above the chat of order 15, and only the latter may be bold.
     * This pins both the ordering and the unread style for these two seed chats.
     */
    @Test
    fun chatListShowsOrderChatsNewestFirstUnreadInBoldAndSearches() {
        val (activity, rv) = chatList()
        val names = rows(rv).map { it.findViewById<TextView>(R.id.tvChatName) }
        val read = names.first { it.text == chatName(12) }
        val unread = names.first { it.text == chatName(15) }
        assertTrue(names.indexOf(read) < names.indexOf(unread))
        assertFalse(read.bold())
        assertTrue(unread.bold())
        // the seed chat of an order the server doesn't know is left out
        assertTrue(names.all { Regex("По заявке № \\d+\nот \\d\\d\\.\\d\\d\\.\\d{4}").matches(it.text) })
        // The service does hold a chat for order 99. The pattern check above needs a number and a
        // date on every row, so this shows the app, not the server, drops that chat.
        assertTrue(serverChats().any { it.id == order(99) })

        // The query is typed but not submitted (false), so the list must filter as the text
        // changes. The query is order 15's number, and exactly that one row must remain.
        activity.findViewById<SearchView>(R.id.svChats).setQuery(server.OrdersApi.find(order(15))!!.get("Number").asString, false)
        assertEquals(listOf(chatName(15)), rows(rv).map { it.findViewById<TextView>(R.id.tvChatName).text.toString() })
    }

    /**
     * A message from exd is posted straight to the service, which makes chat 18 unread before the
     * screen opens. Opening the chat must show that message next to an older one, and the unread
     * flag on the server is awaited rather than checked once.
     */
    @Test
    fun openingAChatShowsItsMessagesAndMarksThemRead() {
        PostObjChatsRepo.getInstance().postObject<Any>("https://service.example/chat-nestjs/messages", Any::class.java,
            mapOf("chatId" to order(18), "authorId" to exd, "text" to "Погрузка окончена."))
        assertTrue(serverChats().first { it.id == order(18) }.unread)

        val chat = openFromList(18)
        assertEquals(chatName(18), chat.get().title)
        val texts = shownMessages(chat.get()).map { it.text() }
        assertTrue(texts.containsAll(listOf("Водитель на месте, ждём погрузку.", "Погрузка окончена.")))
        TestSupport.waitFor { !serverChats().first { it.id == order(18) }.unread }
        chat.destroy()
    }

    @Test
    fun sentMessageIsShownAtOnceAndStored() {
        val chat = openFromList(12)
        // The result is not used. The call only waits for the first load, so the send happens
        // after it.
        shownMessages(chat.get())
        val text = "Пропуск готов, въезд с ул. Ташкентской."
        chat.get().findViewById<EditText>(R.id.messageInput).setText(text)
        chat.get().findViewById<View>(R.id.messageSendButton).performClick()

        // The message just sent must be at adapter position 0, not at the end of the list.
        val first = rows(chat.get().findViewById(R.id.chatMsgList))[0]
        assertEquals(text, first.text())
        assertNull(first.findViewById(R.id.messageUserAvatar)) // an outgoing row
        assertEquals("", chat.get().findViewById<EditText>(R.id.messageInput).text.toString())
        TestSupport.waitFor { serverMessages(order(12)).any { it.text == text && it.authorId == petrov } }
        chat.destroy()
    }

    /**
     * An OrderId extra alone opens an order's chat. For an order without a chat, opening creates
     * one on the server with petrov as author, petrov then exd as users, and no messages.
     */
    @Test
    fun orderWithAChatOpensItAndOrderWithoutOneGetsANewChat() {
        val withChat = openChat(Intent().putExtras(bundleOf("OrderId" to order(12))))
        assertTrue(shownMessages(withChat.get()).any { it.text() == "Хорошо, пропуск заказан." })
        withChat.destroy()

        // Precondition: the service has no chat for order 9, so the screen below has to create it.
        assertNull(ObjChatsRepo.instance!!.requestObj<ChatListItem>("$chatsUrl/${order(9)}", ChatListItem::class.java, null).first)
        val newChat = openChat(Intent().putExtras(bundleOf("OrderId" to order(9))))
        TestSupport.waitFor { serverChats().any { it.id == order(9) } }
        val created = serverChats().first { it.id == order(9) }
        assertEquals(petrov, created.authorId)
        assertEquals(listOf(petrov, exd), created.users!!.map { it.userId })
        assertEquals(0, newChat.get().findViewById<RecyclerView>(R.id.chatMsgList).adapter!!.itemCount)
        newChat.destroy()

        // the chat of an order the server doesn't know opens, without an order number
        OrderNumbersAndDatesUseCase.value = null
        val unknownOrder = openChat(Intent().putExtras(bundleOf("OrderId" to order(99))))
        TestSupport.waitFor { OrderNumbersAndDatesUseCase.value?.first?.isEmpty() == true }
        // The screen stays open even though no number or date was found.
        assertFalse(unknownOrder.get().isFinishing)
        unknownOrder.destroy()
    }

    @Test
    fun chatUsersMenuListsTheirNames() {
        val chat = openFromList(12)
        shownMessages(chat.get())
        // The chat-users menu item opens a dialog. Its lvTextStrings list must hold exactly these
        // two names, in this order.
        shadowOf(chat.get()).clickMenuItem(R.id.act_show_chat_users)
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.lvTextStrings)
        assertEquals(listOf("Петров Иван Сергеевич", "Смирнова Анна Викторовна"),
            (0 until list.adapter.count).map { list.adapter.getItem(it) })
        chat.destroy()
    }
}
