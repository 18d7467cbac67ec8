package ru.garvevo.ui.chats.chat_list

import android.os.Bundle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import ru.garvevo.storage.remote.chats.ChatListUseCase
import ru.garvevo.storage.remote.chats.OrderNumbersAndDatesUseCase
import ru.garvevo.storage.remote.chats.entities.ChatListItem
import ru.garvevo.storage.remote.entities.OrderIdNumberAndDate
import ru.garvevo.ui.base.mvp.PresenterBase
import ru.garvevo.utils.CastUtils

/**
 * Презентер для фрагментов "Чаты", [Лист чатов][ChatListFragment]<br>
 * Загружает список чатов, дополняет его номерами и датами заявок
 * и передаёт результат на [вью][ChatListContract.View]
 * @see ChatListContract.Presenter
 */
class ChatListPresenter(
        lifecycle: Lifecycle,
        private val lifecycleOwner: LifecycleOwner) :
        PresenterBase<ChatListContract.View>(),
        ChatListContract.Presenter,
        DefaultLifecycleObserver {

    /** Список чатов */
    private var chatList: List<ChatListItem>? = null
    /** Список номеров и дат заявок */
    private var orderNumbersAndDates: List<OrderIdNumberAndDate>? = null
    /** Флаг обновления статуса прочтения чатов */
    private var updateChatsReadStatus: Boolean = true

    //region constructor & overloads
    init {
        // Registering here makes onStart call viewIsReady, so the list reloads on every start of
        // the lifecycle owner.
        lifecycle.addObserver(this)
    }

    /** Делегация - из вью -> сюда */
    override fun viewIsReady() {
        getChatsList()
    }

    /** Установка аргументов бандла фрагмента, если нужно */
    override fun setIntentArgs(bundle: Bundle?) {}

    /** Освобождение  */
    override fun cleanup() {}
    //endregion

    /** Получение списка чатов */
    fun getChatsList() {
        view?.startProgress()
        /* Подписка на обновление данных в ChatListUseCase, происходит конкретно тут ... */
        subscribeToChatListOnce()
        /* ...а тут запуск самой загрузки, результат которой придёт в обсервер выше */
        ChatListUseCase.getChats()
    }

    /** Одноразовая подписка на изменения в [ChatListUseCase] для передачи списка на вью */
    private fun subscribeToChatListOnce() {
        // Resetting to null before observing prevents an old result, delivered immediately on
        // subscribe, from being taken as the new one.
        ChatListUseCase.value = null
        /* Подписываемся на изменение данных по списку чатов в ChatListUseCase,
         * а именно - на появление ошибки, если она возникнет, и самого полученного списка,
         * а далее с ним переходим к получению номеров заявок и их дат */
        ChatListUseCase.observe(lifecycleOwner) { result ->
            if (result == null) return@observe
            // Если не убрать, можно один и тот же результат потом словить при переходе по навигации
            ChatListUseCase.removeObservers(lifecycleOwner)
            // The result holds either a list or an error; a null list means the load failed.
            val(mChatList, mError) = result
            if (mChatList == null) {
                // Progress is stopped on this error path as well.
                view?.stopProgress()
                when { isViewAttached && !mError.isNullOrEmpty() -> view!!.showMessage(mError) }
            } else {
                /* Полученный список передаём дальше для получения номеров и дат заявок */
                getOrderNumbersAndDates(mChatList)
            }
        }
    }

    /**
     * Получение номеров и дат заявок для списка чатов
     * @param mChatList список чатов
     */
    fun getOrderNumbersAndDates(mChatList: List<ChatListItem>) {
        // list of order IDs
        val idList = mChatList.mapNotNull { it.id }
        // Subscribe first, then request, so the result cannot arrive before anyone is listening.
        subscribeToOrderNumbersAndDatesOnce(mChatList)
        OrderNumbersAndDatesUseCase.getOrderNumbers(idList)
    }

    /** Одноразовая подписка на изменения в [OrderNumbersAndDatesUseCase] для получения списка заявок и их дат */
    private fun subscribeToOrderNumbersAndDatesOnce(mChatList: List<ChatListItem>) {
        // Same reset as for the chat list, so a previous response is not replayed to this new
        // subscription.
        OrderNumbersAndDatesUseCase.value = null
        /* Подписываемся на изменение данных по номерам и датам заявок в OrderNumbersAndDatesUseCase,
         * а именно - на появление ошибки, если она возникнет, и самого полученного списка,
         * а далее заполняем ими чаты и передаём список на вью */
        OrderNumbersAndDatesUseCase.observe(lifecycleOwner) { result ->
            if (result == null) return@observe
            // Если не убрать, можно один и тот же результат потом словить при переходе по навигации
            OrderNumbersAndDatesUseCase.removeObservers(lifecycleOwner)
            result.let{ (mOrderNumbersAndDates, mError) ->
                if (mOrderNumbersAndDates == null) {
                    if (isViewAttached && !mError.isNullOrEmpty()) {
                        view?.showMessage(mError)
                        // Progress is stopped only when a message is shown; an error without text
                        // leaves it running.
                        view?.stopProgress()
                    }
                } else {
                    orderNumbersAndDates = mOrderNumbersAndDates

                    // Chats with no matching order entry are dropped from the displayed list
                    // entirely.
                    val filteredChats = mChatList
                            .filter { chatListItem -> orderNumbersAndDates?.find { orderIdNumberAndDate ->
                                orderIdNumberAndDate.id == chatListItem.id } != null }
                    filteredChats.forEach { chatListItem ->
                                val orderEntry = mOrderNumbersAndDates.find {
                                    it.id == chatListItem.id }
                                val orderDate = CastUtils.reformatDateTime(
                                        orderEntry?.date,
                                        "yyyy-MM-dd", "dd.MM.yyyy") ?: ""
                                // For order number 123 dated 2024-03-05 the name becomes "По
                                // заявке № 123" and "от 05.03.2024" on the next line.
                                chatListItem.name = "По заявке № ${orderEntry?.number ?: ""}" +
                                        "\nот $orderDate"
                                chatListItem.companyId = orderEntry?.companyId
                                chatListItem.orderNumber = orderEntry?.number
                                // The raw yyyy-MM-dd date is stored; the fragment's search
                                // reformats it when matching.
                                chatListItem.orderDate = orderEntry?.date
                            }

                    // Сортировка по времени обновления (или создания) чата, новые сверху
                    val sortedChats = filteredChats.sortedByDescending { it.updatedAt ?: it.createdAt }
                    // Sort is by updatedAt, falling back to createdAt when it is null, newest
                    // first.
                    view?.redrawChatList(sortedChats)
                    view?.stopProgress()
                }
            }
        }
    }

    //region DefaultLifecycleObserver
    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        viewIsReady()
    }
    //endregion
}
