/*
 * Loads the subcontract orders and sends accept or reject choices for them, pushing every result
 * to the view. Requests go through SubcontractListUseCase and AcceptSubcontractUseCase, and their
 * answers come back later to observers bound to lifecycleOwner. Each answer is a pair of a result
 * and an error message. The list observer is attached once in onCreate, so it must exist before
 * viewIsReady starts the first request. The accept observer is attached for each call and removed
 * after its first answer.
 */
package ru.garvevo.ui.subcontracts.subcontract_list

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.garvevo.App
import ru.garvevo.storage.entities.Order
import ru.garvevo.storage.remote.orders.AcceptSubcontractUseCase
import ru.garvevo.storage.remote.orders.SubcontractListUseCase
import ru.garvevo.ui.base.mvp.PresenterBase
import ru.garvevo.utils.NetworkUtils

class SubcontractListPresenter(
        private val lifecycleOwner: LifecycleOwner
) : PresenterBase<SubcontractListContract.View>(), SubcontractListContract.Presenter,
    DefaultLifecycleObserver {

    /**
     * The same list instance is cleared and refilled on each non-empty result, then passed to the
     * view.
     */
    override var orderList: MutableList<Order> = mutableListOf()
    var firstStart = true

    override fun viewIsReady() {
        requestSubcontractsList()
    }

    override fun requestSubcontractsList() {
        // With no network, only a message is shown and no progress indicator is started.
        if(!NetworkUtils.getInstance()!!.isNetworkAvailable(App.appInstance!!.applicationContext)) {
            view?.showMessage("Проверьте интернет подключение")
        } else {
            view?.startProgress()
            // The result arrives later through the observer from subscribeToOrderList, which stops
            // the progress indicator.
            SubcontractListUseCase.getOrders()
        }
    }

    private fun subscribeToOrderList() {
        // Clears any earlier pair before observing, and the null check below ignores that cleared
        // value, so old data is not drawn again.
        SubcontractListUseCase.setValue(null)
        SubcontractListUseCase.observe(lifecycleOwner, { pair ->
            if (pair == null) return@observe
            view?.stopProgress()

            // An error takes priority, so a pair carrying both data and an error only shows the
            // error; a null or empty list leaves orderList and the drawn list unchanged.
            when {
                pair.second != null -> {
                    // error
                    pair.second?.let { view?.showMessage(it) }
                }
                !pair.first.isNullOrEmpty() -> {
                    // success
                    orderList.clear()
                    orderList.addAll(pair.first!!)
                    view?.redrawSubcontractList(orderList)
                    view?.redrawSubcontractsCountsTextView(orderList.size.toString())
                    firstStart = false
                    view?.showListIsEmptyMsg(false)
                }
                else -> {
                    //empty
                    view?.showListIsEmptyMsg(true)
                }
            }
        })
    }

    override fun onSubcontractAccepted(orderId: String, isAccepted: Boolean) {
        if(!NetworkUtils.getInstance()!!.isNetworkAvailable(App.appInstance!!.applicationContext)) {
            view?.showMessage("Проверьте интернет подключение")
        } else {
            view?.startProgress()
            // The observer is attached before the request is sent, so the response cannot be
            // missed.
            subscribeToAcceptSubcontractOnce()
            AcceptSubcontractUseCase.orderDoneRequest(orderId, isAccepted)
        }
    }

    private fun subscribeToAcceptSubcontractOnce() {
        AcceptSubcontractUseCase.setValue(null)
        AcceptSubcontractUseCase.observe(lifecycleOwner, { pair ->
            if (pair == null) return@observe

            view?.stopProgress()
            // Detaching after the first non-null pair makes each accept call handle exactly one
            // response.
            AcceptSubcontractUseCase.removeObservers(lifecycleOwner)

            if (pair.first == null) { //first error happened

                // The server text is used only when it is non-null and non-empty, otherwise the
                // fixed fallback message is shown.
                val errorMsg = when {
                    pair.second != null && pair.second!!.isNotEmpty() ->
                        pair.second!!
                    else -> {
                        "Не удалось получить данные о заявках\nСервер перегружен запросами\nПопробуйте позже"
                    }
                }
                view?.showErrorDialog(errorMsg)
            } else { //success
                // A code of 0 confirms the choice and reloads the list so the view reflects it.
                if (pair.first?.code == 0) {
                    view?.showMessage("Выбор по согласованию отправлен успешно")
                    requestSubcontractsList()
                }
            }
        })

    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Hides any progress indicator left running when the screen is paused.
        view?.stopProgress()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        subscribeToOrderList()
    }

}
