/*
 * Loads supplier companies from the local database and passes them once to the supplier view. As a
 * lifecycle observer, it re-runs the query at every ON_START of the owning fragment.
 */
package ru.garvevo.ui.orders.order_new.pages

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

import ru.garvevo.App
import ru.garvevo.ui.base.mvp.PresenterBase

class OrderNewSupplierPresenter(private val lifecycleOwner: LifecycleOwner) : PresenterBase<OrderNewSupplierContract.View>(), OrderNewSupplierContract.Presenter, LifecycleObserver {

    override fun viewIsReady() {
        observeCompaniesLocalOnce()
    }

    private fun observeCompaniesLocalOnce() {
        val liveData = App.database!!.companyDao()?.getAllSupplierCompanies()
        // All observers for the owner are removed on the first emission, so each start delivers
        // one list; the !! means a null list throws.
        liveData?.observe(lifecycleOwner, Observer { companies ->
            liveData.removeObservers(lifecycleOwner)
            view?.initSuppliersList(companies!!)
        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        viewIsReady()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
    }
}
