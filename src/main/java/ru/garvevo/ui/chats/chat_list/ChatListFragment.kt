package ru.garvevo.ui.chats.chat_list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf

import java.util.Locale

import ru.garvevo.R
import ru.garvevo.databinding.ChatListFragmentBinding
import ru.garvevo.storage.remote.chats.entities.ChatListItem
import ru.garvevo.ui.base.BaseFragment
import ru.garvevo.ui.chats.ChatsNavFragInteractionListener
import ru.garvevo.ui.chats.chat.ChatActivity
import ru.garvevo.utils.CastUtils
import ru.garvevo.utils.ViewUtils

/**
 * Фрагмент для представления чатов в виде списка
 * @see ChatListAdapter
 * @see ChatListPresenter
 * @see ChatListContract.View
 */
class ChatListFragment : BaseFragment(),
        ChatListContract.View, ChatListAdapter.IChatListListener, SearchView.OnQueryTextListener {

    /** Непосредственно адаптер для заполнения ресайклера чатов */
    private var chatListAdapter: ChatListAdapter? = null
    /** Интерфейс для взаимодействия с навигацией чатов */
    private var mListener: ChatsNavFragInteractionListener? = null
    /** Пресентер для обеспечения логики фрагмента "Чаты" */
    lateinit var mPresenter: ChatListContract.Presenter

    /** ViewBinding */
    private var vb: ChatListFragmentBinding? = null

    /** Коллекция чатов, полученных от сервера без какого-либо фильтра */
    var alChatList: List<ChatListItem> = ArrayList()

    /** Последняя строка, по которой производился поиск */
    private var lastSearchString: String = ""

    /**
     * Создание биндинга, настройка поиска,
     * вызов [initView] для настройки BottomAppBar и панели поиска
     * @see initView
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // The binding must exist before initView, which reads its views.
        this.vb = ChatListFragmentBinding.inflate(inflater, container, false)
        val rootView = vb!!.root
        // Submit stays off until the listener is attached in onViewCreated, where it is switched
        // back on.
        vb!!.svChats.setSubmitButtonEnabled(false)
        initView()
        return rootView
    }

    /** Инициализация пресентера и RecyclerView чатов, регистрация слушателя SearchView  */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Constructing the presenter adds it as a lifecycle observer; its onStart then triggers
        // the chat list load.
        mPresenter = ChatListPresenter(viewLifecycleOwner.lifecycle, this)
        mPresenter.attachView(this)
        // Must follow attachView so the presenter already has its view when it reads the
        // arguments.
        mPresenter.setIntentArgs(arguments)
        chatListAdapter = ChatListAdapter(R.layout.chat_list_item)
        // The adapter dereferences its listener on every tap, so it is set before the adapter is
        // attached to the RecyclerView.
        chatListAdapter!!.setListner(this)

        vb!!.rvChatList.setHasFixedSize(true)
        vb!!.rvChatList.adapter = chatListAdapter

        vb!!.svChats.setSubmitButtonEnabled(true)
        vb!!.svChats.setOnQueryTextListener(this)
    }

    /** Установка внешнего вида и взаимодействий с BottomAppBar и панелью поиска */
    private fun initView() {
        val llChatsSearchView = vb!!.llChatsSearchView
        // The search panel starts hidden and is shown only from the bottom bar menu.
        llChatsSearchView.visibility = View.GONE
        vb!!.flBtnCloseSearchView.setOnClickListener {
            llChatsSearchView.visibility = View.GONE
        }

        /* Пункт меню поиска переключает видимость панели поиска */
        vb!!.chatsBottomAppBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.searchForOrder -> {
                    llChatsSearchView.visibility =
                            if (llChatsSearchView.visibility == View.VISIBLE) View.GONE
                            else View.VISIBLE
                    true
                }
                else -> false
            }
        }
    }

    /** Освобождение  */
    override fun onDestroy() {
        super.onDestroy()
        // Detached in onDestroy, not onDestroyView, so the view stays attached while the fragment
        // object lives.
        mPresenter.detachView()
    }

    //region callbacks from presenter
    /**
     * Перерисовка [ChatListAdapter] как списка чатов
     * @param chatList список чатов для отрисовки
     * @see ChatListPresenter.getOrderNumbersAndDates
     */
    override fun redrawChatList(chatList: List<ChatListItem>) {
        // Use-case results may arrive off the main thread, so view updates are posted to the UI
        // thread.
        requireActivity().runOnUiThread {
            // Clearing the query first makes the new full list visible instead of stale search
            // results; submit is false so no filtering is triggered.
            vb?.svChats?.setQuery("", false)
            chatListAdapter?.setList(chatList)
            // Kept as the unfiltered source for later searches and for restoring after the query
            // is cleared.
            alChatList = chatList
        }
    }

    /** Закрываем фрагмент "Чаты" */
    override fun close() {}

    /** Открытие конкретного чата */
    override fun openChat(chatListItem: ChatListItem) {}

    //endregion

    //region Lifecycle

    /** Освобождение  */
    override fun onPause() {
        super.onPause()
        mPresenter.cleanup()
    }
    //endregion

    //region callbacks from Adapter
    /**
     * Реализация метода интерфейса из адаптера со списком чатов [ChatListAdapter]
     * Задаём аргументы интента, создаём интент (открываем чат)
     * @param chatListItem итем-чат, по тапу на который открываем чат
     */
    override fun onOpenChat(chatListItem: ChatListItem) {
        val intent = Intent(requireContext(), ChatActivity::class.java)
                .putExtras(
                        bundleOf("ChatListItem" to chatListItem)
                )
        startActivity(intent)
    }

    /** Удаление чата  */
    override fun onDeleteChat(chatListItem: ChatListItem) {
    }

    /** Тюнинг чата */
    override fun onTuneChat(chatListItem: ChatListItem) {

    }
    //endregion

    //region SearchView Interface
    /**
     * Вызывается при каждом изменении текста в поисковой строке,
     * список фильтруется сразу, без сабмита */
    override fun onQueryTextChange(newText: String): Boolean {
        // Clearing a non-empty query restores the full list instead of filtering by an empty
        // string, which would show nothing. lastSearchString is not reset here.
        if (newText.isEmpty() && lastSearchString.isNotEmpty()) {
            chatListAdapter!!.setList(alChatList)
            return true
        }
        updateQueriedList(newText)
        lastSearchString = newText
        return true
    }

    /**
     * При сабмите убираем клавиатуру с экрана и фильтруем список */
    override fun onQueryTextSubmit(queryString: String): Boolean {
        ViewUtils.hideSoftKeyboard(requireActivity())
        updateQueriedList(queryString)
        // Returning false lets SearchView also run its default submit handling.
        return false
    }

    /**
     * Обновляем список чатов результатами поиска по номеру или дате заявки
     * @param queryString строка поиска
     */
    private fun updateQueriedList(queryString: String) {
        // An empty query shows no chats; the full list is restored only through onQueryTextChange.
        if (queryString.isEmpty()) chatListAdapter!!.setList(ArrayList())
        else {
            // Matching ignores case because both the query and the order number are lowercased
            // with the same locale.
            val str = queryString.lowercase(Locale.getDefault())
            val newList = arrayListOf<ChatListItem>()
            for (item in alChatList) {
                val orderNumber = item.orderNumber?.lowercase(Locale.getDefault())
                // The date is matched in the displayed form, so typing "05.03" finds an order
                // dated 2024-03-05 shown as 05.03.2024.
                val orderDate = CastUtils.reformatDateTime(
                        item.orderDate,"yyyy-MM-dd", "dd.MM.yyyy")
                // A chat with no order number and no parseable date never matches a non-empty
                // query.
                if (orderNumber?.contains(str) == true || orderDate?.contains(str) == true) {
                    newList.add(item)
                }
            }
            chatListAdapter!!.setList(newList)  // просто перерисовываем список чатов
        }
    }

}
