/*
 * Loads an order's details for the screen and cancels orders, connecting the view with two use
 * cases that publish observable results. setArgs must run first so that the order and the action
 * come from the bundle. viewIsReady then refreshes the order from the server. On success, the
 * first returned order replaces the held one, is saved to the local database and is redrawn, and
 * then the pending action runs. Each request attaches an observer tied to lifecycleOwner, which
 * removes itself once a non-null result arrives.
 */
package ru.garvevo.ui.orders.order_details

import android.os.Bundle

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import ru.garvevo.App
import ru.garvevo.storage.Constants
import ru.garvevo.storage.Prefs
import ru.garvevo.storage.database.AppDatabase
import ru.garvevo.storage.database.ModelExecutor
import ru.garvevo.storage.entities.Order
import ru.garvevo.storage.remote.entities.CancelOrderRequest
import ru.garvevo.storage.remote.orders.CancelOrderUseCase
import ru.garvevo.storage.remote.orders.OrderUseCase
import ru.garvevo.ui.base.mvp.PresenterBase
import ru.garvevo.utils.CastUtils
import ru.garvevo.utils.NetworkUtils

class OrderDetailsPresenter(private val lifecycleOwner: LifecycleOwner) : PresenterBase<OrderDetailsContract.View>(), OrderDetailsContract.Presenter, LifecycleObserver {

    /**
     * Action name taken from the arguments and passed to view.performAction after each successful
     * refresh; when it is null, nothing is performed.
     */
    private var strAction: String? = null

    /**
     * Stays null until setArgs supplies an order; a successful refresh replaces it with the
     * server's copy.
     */
    private var order: Order? = null

    override fun setArgs(extras: Bundle?) {
        // A missing bundle or key leaves the field null, but a value of another type makes the
        // cast throw.
        order = extras?.get("order") as Order?
        strAction = extras?.get("action") as String?
    }

    /**
     * Never returns null: with no held order, it returns a new empty Order that is not stored, so
     * any changes made to it are lost.
     */
    override fun getOrder(): Order {
        return order?:Order()
    }

    /**
     * Does nothing when no order is held; after it runs, requestOrder finds no ID and sends no
     * request.
     */
    override fun clearOrderIdAndNumber() {
        order?.id = null
        order?.orderId = null
        order?.number = null
    }

    override fun isOrderInStateCreated(): Boolean {
        // Finds the key that ORDER_STATES maps to the "Создана" label and compares it with the
        // state; with no order, it is true only if that lookup also gives null.
        return CastUtils.getKeyByValue(
            Constants.ORDER_STATES,
            "Создана"
        ) == order?.state
    }

    override fun viewIsReady() {
        //обновляем заявку с сервера, связываемся с сервером
        requestOrder()
    }

    fun requestOrder() {
        // When offline, the method only shows a message and starts no progress or observer.
        if (!NetworkUtils.getInstance()!!.isNetworkAvailable(App.appInstance!!.applicationContext)) {
            view?.showMessage("Проверьте интернет подключение")
        } else {
            // The observer is attached before the request is sent, so an early result is not
            // missed.
            subscribeToOrderOnce()
            view?.startProgress()
            // orderId is preferred over id; when both are null no request is sent, and the
            // progress and observer started above are undone.
            val idOrder = if (order?.orderId != null) {
                order?.orderId
            } else {
                order?.id
            }
            if (idOrder != null) {
                OrderUseCase.getOrder(idOrder, true)
            } else {
                view?.stopProgress()
                OrderUseCase.removeObservers(lifecycleOwner)
            }
        }
    }

    private fun subscribeToOrderOnce() {
        // Clearing the value first keeps a result from an earlier request from firing the new
        // observer at once; the observer ignores null values.
        OrderUseCase.value = null
        OrderUseCase.observe(lifecycleOwner, {
            if (it != null) {
                view?.stopProgress()
                // Removing the observer here makes it one-shot, so a later request can attach a
                // fresh one without stacking observers.
                OrderUseCase.removeObservers(lifecycleOwner)
                when {
                    // A null first element marks an error; the second element holds the message,
                    // which is shown if present.
                    it.first == null -> it.second?.let { message -> view?.showMessage(message) }
                    else -> it.first?.let { orders ->
                        if (orders.isNotEmpty()) {
                            // An empty list only stops the progress, and both the order and the
                            // action stay unused.
                            order = orders[0]

                            val modelExecutor = ModelExecutor(AppDatabase.INSTANCE)
                            order?.let { modelExecutor.insert(it) }

                            order?.let { view?.redrawOrderSerialAndStatus(it) }

                            // strAction is never cleared, so the action runs again after every
                            // successful refresh.
                            strAction?.let { action ->
                                view?.performAction(action)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Picks the ID the same way requestOrder does. It needs both an ID and a stored user GUID;
     * without either, it only shows an error, with no request and no progress.
     */
    override fun cancelOrder(textComment: String?) {
        val idOrder = if (order?.orderId != null) {
            order?.orderId
        } else {
            order?.id
        }
        if (idOrder != null && Prefs.getInstance()!!.userGuid != null) {
            subscribeToCancelOrderOnce()

            // The reason is always the customer-cancel constant; the comment text may be null.
            val cancelOrderRequest = CancelOrderRequest(
                Constants.CANCEL_REASON_CUSTOMER_ID,
                textComment,
                idOrder,
                Prefs.getInstance()!!.userGuid!!
            )

            view?.startProgress()
            CancelOrderUseCase.cancelOrder(cancelOrderRequest)
        } else {
            view?.showMessage("ID заявки не должно быть пустым, невозможно выполнить отмену заявки")
        }
    }

    private fun subscribeToCancelOrderOnce() {
        CancelOrderUseCase.value = null
        CancelOrderUseCase.observe(lifecycleOwner, {
            if (it != null) {
                view?.stopProgress()
                CancelOrderUseCase.removeObservers(lifecycleOwner)
                when {
                    it.first == null -> it.second?.let { message -> view?.showMessage(message) }
                    else -> it.first?.let { result ->
                        when(result.code) {
                            // Only result code 0 is handled, by showing success and closing the
                            // view; any other code just stops the progress.
                            0 -> {
                                view?.showMessage("Заявка успешно отменена")
                                view?.close()
                            }
                        }
                    }
                }
            }
        })
    }


}
