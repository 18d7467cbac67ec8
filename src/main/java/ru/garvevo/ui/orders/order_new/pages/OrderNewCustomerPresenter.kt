/*
 * Loads customer companies from the local database for the new-order customer page and passes them
 * to the attached view. As a lifecycle observer it repeats the load at every ON_START, and each
 * query's LiveData is observed only until its first emission.
 */
package ru.garvevo.ui.orders.order_new.pages

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

import ru.garvevo.App
import ru.garvevo.ui.base.mvp.PresenterBase

class OrderNewCustomerPresenter(private val lifecycleOwner: LifecycleOwner) : PresenterBase<OrderNewCustomerContract.View>(), OrderNewCustomerContract.Presenter, LifecycleObserver {

    override fun viewIsReady() {
        observeCompaniesCustomersLocalOnce()
    }

    private fun observeCompaniesCustomersLocalOnce() {
        val liveData = App.database!!.companyDao()?.getAllCustomerCompanies()
        // Removing this LiveData's observers for the owner inside the first callback makes the
        // read one-shot, so later database changes do not reach the view.
        liveData?.observe(lifecycleOwner, Observer { companies ->
            liveData.removeObservers(lifecycleOwner)
            view?.initCustomersList(companies!!)
        })
    }

    override fun observeCompanyById(id: String) {
        val liveData = App.database!!.companyDao()?.getCompanyById(id)
        liveData?.observe(lifecycleOwner, Observer { companies ->
            liveData.removeObservers(lifecycleOwner)
            // An empty result leaves the view untouched; otherwise only the first matching company
            // is used to fill the department list.
            if(companies.isNotEmpty()){
                view?.initCustomerDepartList(companies[0])
            }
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
