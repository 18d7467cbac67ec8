/*
 * Shows one chat: the chat layout is inflated into the base stub and bound, then a presenter is
 * created and attached and given the intent extras. It is told the view is ready only after the
 * message adapter and input are set up. Typed messages are shown at once and handed to the
 * presenter to send, while the presenter pushes whole message lists back through redrawChatMsgs.
 */
package ru.garvevo.ui.chats.chat

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import java.util.Date
import ru.garvevo.R
import ru.garvevo.databinding.ChatBinding
import ru.garvevo.storage.Prefs
import ru.garvevo.storage.remote.chats.entities.ChatMsg
import ru.garvevo.storage.remote.chats.entities.ChatUser
import ru.garvevo.ui.base.BaseActivity
import ru.garvevo.ui.chats.chat.chat_kit.messages.MessageInput
import ru.garvevo.ui.chats.chat.chat_kit.messages.MessagesListAdapter

class ChatActivity : BaseActivity(), ChatContract.View {

    /**
     * Created in initView; reading it before onCreate throws.
     */
    lateinit var mPresenter:ChatContract.Presenter

    /**
     * Null until onInitCompleted, so safe calls on it do nothing before then.
     */
    private var adapter: MessagesListAdapter<ChatMsg>? = null
    lateinit var vb:ChatBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        setContentView(R.layout.activity_chat)

        val vsChat = findViewById(R.id.vViewStub) as ViewStub
        vsChat.setLayoutResource(R.layout.chat)
        val inflatedView: View? = vsChat.inflate()
        // Binds a blank View if inflation gives null.
        vb = ChatBinding.bind(inflatedView ?: View(this))

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.apply {
            disableTitleSingleLine()
        }

        initView()
    }

    private fun initView() {
        // Built with the activity lifecycle and this view.
        mPresenter = ChatPresenter(lifecycle, this)
        mPresenter.attachView(this)

        val args = intent.extras
        mPresenter.setIntentArgs(args)

        // Runs before viewIsReady so that a redraw the presenter triggers finds the adapter
        // instead of a null one.
        onInitCompleted()
        mPresenter.viewIsReady()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.chat_users, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        try {
            if (id == android.R.id.home) {
                finish()
            }
            else if (id == R.id.act_show_chat_users) {
                showChatUsersDialog()
            }
        } catch (e:Exception) {
            e.printStackTrace()
        }
        // Handled items still fall through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item)
    }

    fun showChatUsersDialog() {
        DialogList(this, "Пользователи чата", mPresenter.chatUserNames, "Закрыть")
                .show()
    }

    override fun redrawChatMsgs(alMsgs: List<ChatMsg>) {
        // Replaces the whole list on the UI thread, so any thread may call this.
        runOnUiThread {
            adapter?.clear(true);
            adapter?.addToEnd(alMsgs, true);
        }
    }

    override fun setChatName(chatName: String) {
        title = chatName
    }

    override fun close() {
    }

    fun onInitCompleted() {
        val iconPath = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                                R::class.java.getPackage()!!.getName() + "/" +
                                R.drawable.icon_avatar_user).toString()
        val user = ChatUser(Prefs.getInstance()!!.userGuid,
                            Prefs.getInstance()!!.userName,
                            iconPath)

        // The current user's GUID is passed as the adapter's sender id.
        adapter = MessagesListAdapter<ChatMsg>(user.id, null)
        vb.chatMsgList.setAdapter(adapter)

        // Each sent text becomes a ChatMsg with the current user's GUID and the present time, is
        // added to the start of the list, then passed to the presenter; the listener returns true.
        vb.chatMsgInput.setInputListener(MessageInput.InputListener {
            input: CharSequence? ->

            var newAdapterMsg = ChatMsg()
            newAdapterMsg.authorId = Prefs.getInstance()!!.userGuid;
            newAdapterMsg.setText(input.toString())
            newAdapterMsg.createdAt = Date(System.currentTimeMillis())

            adapter?.addToStart(newAdapterMsg, true)
            mPresenter.sendChatMsg(newAdapterMsg)

            true
        })

    }

    // helper function
    fun Toolbar.disableTitleSingleLine() {
        val childCount: Int = childCount
        for (index in 0..childCount) {
            getChildAt(index).let { view ->
                if (view is TextView) {
                    // Lets the toolbar title wrap onto several lines.
                    view.isSingleLine = false
                }
            }
        }
    }

    private fun createChatMsg(requestCode: Int, intentUri: Intent, imageUrl: String?) {
        if(imageUrl == null) return

        var chatMsg = ChatMsg()
        val senderGuid = Prefs.getInstance()!!.userGuid
        chatMsg.authorId = (senderGuid)
        chatMsg.createdAt = Date(System.currentTimeMillis())
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
