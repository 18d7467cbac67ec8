/*
 * Loads the board's orders through the shared BoardOrderListUseCase LiveData. onCreate subscribes;
 * requestOrdersList checks the network and starts the call. The observer stops progress, then
 * either shows the error or stores the list and redraws the rows and count.
 */
package ru.garvevo.ui.online_board.order_list

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.Calendar
import ru.garvevo.App
import ru.garvevo.storage.remote.entities.BoardOrder
import ru.garvevo.storage.remote.entities.BoardOrdersRequest
import ru.garvevo.storage.remote.online_board.BoardOrderListUseCase
import ru.garvevo.ui.base.mvp.PresenterBase
import ru.garvevo.utils.CastUtils
import ru.garvevo.utils.NetworkUtils

/**
 * Observes with the fragment as owner, so delivery happens only while the fragment is started and
 * stops when it is destroyed.
 */
class BoardOrderListPresenter(private val lifecycleOwner: LifecycleOwner) :
    PresenterBase<BoardOrderListContract.View>(), BoardOrderListContract.Presenter,
    DefaultLifecycleObserver {

    /**
     * Replaced, not changed in place, by each successful result; the fragment searches this list.
     */
    override var orderList: MutableList<BoardOrder> = mutableListOf()

    override fun viewIsReady() {
        requestOrdersList(prepareDefaultRequest())
    }

    //табло на сегодня
    override fun prepareDefaultRequest(): BoardOrdersRequest {
        // Today at 00:00:00 local time; a call at 14:35 yields 00:00 of the same day.
        val today = Calendar.getInstance()
        today[Calendar.HOUR_OF_DAY] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.SECOND] = 0
        return BoardOrdersRequest().apply { date = CastUtils.toServerDateTime(today.timeInMillis) }
    }

    override fun requestOrdersList(orderListRequest: BoardOrdersRequest) {
        // When offline, only a message is shown; neither the request nor the progress dialog
        // starts.
        if (!NetworkUtils.getInstance()!!.isNetworkAvailable(App.appInstance!!.applicationContext)) {
            view?.showMessage("Проверьте интернет подключение")
        } else {
            view?.startProgress()
            BoardOrderListUseCase.getOrders(orderListRequest)
        }
    }

    private fun subscribeToOrderList() {
        // Clears a value left by an earlier screen, which observe would otherwise deliver at once.
        BoardOrderListUseCase.value = null
        BoardOrderListUseCase.observe(lifecycleOwner) { data ->
            data ?: return@observe
            view?.stopProgress()
            // On error the stored orderList is kept as it was.
            if (data.second != null) {
                view?.showMessage(data.second)
                return@observe
            }
            orderList = data.first.orEmpty().toMutableList()
            view?.redrawOrderList(orderList)
            view?.redrawOrdersCountsTextView(orderList.size.toString())
            // An empty result still redraws, shows a count of 0 and then suggests the filter.
            if (orderList.isEmpty())
                view?.showErrorDialog("Не найдено заявок по заданным текущим параметрам\n\nИспользуйте фильтр")
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Keeps the progress dialog from staying up while the screen is paused.
        view?.stopProgress()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        subscribeToOrderList()
    }
}
