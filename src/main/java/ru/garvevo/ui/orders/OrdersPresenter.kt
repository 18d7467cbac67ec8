/*
 * Presenter for the orders screen. It receives ON_START and ON_PAUSE callbacks because the
 * activity adds it as a lifecycle observer. Its handlers and viewIsReady have empty bodies, so
 * none of these calls has any effect.
 */
package ru.garvevo.ui.orders

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import ru.garvevo.ui.base.mvp.PresenterBase

class OrdersPresenter(
    private val lifecycleOwner: LifecycleOwner
) : PresenterBase<OrdersContract.View>(), OrdersContract.Presenter, LifecycleObserver {

    override fun viewIsReady() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
    }
}
