/*
 * Defines the MVP contract for the statistics screen. The presenter keeps the date range, month,
 * department and customer choices and issues three data requests, while the view receives each
 * result and is told of customer changes.
 */
package ru.garvevo.ui.stats

import kotlin.Pair
import ru.garvevo.storage.entities.Company
import ru.garvevo.storage.remote.entities.StatsCancelsResponse
import ru.garvevo.storage.remote.entities.StatsKVZRateResponse
import ru.garvevo.storage.remote.entities.StatsLimitsRateResponse
import ru.garvevo.ui.base.mvp.MvpPresenter
import ru.garvevo.ui.base.mvp.MvpView

interface StatsContract {
    interface Presenter : MvpPresenter<View> {
        // region ---------- main flow ----------------------------------
        fun setDateStart(unixTimeStamp: Long?)
        fun setDateEnd(unixTimeStamp: Long?)
        var dateStart: String?
        var dateEnd: String?
        fun setCurMonthIndex(index: Int)
        fun buildCurMonthRangeString()

        // сохраняем выбор отдела в презентере
        fun setCurrentDepartmentId(first: String?)
        fun setCurrentCustomer(selection: String)
        /**
         * Returns a nullable list of string pairs; setCurrentDepartmentId takes a parameter named
         * first, like Pair's first component.
         */
        fun getCurCompanyDepartments(): ArrayList<Pair<String, String>>?

        fun observeCompanyById(id: String)

        // запросы -----------------------
        fun requestKVZdata()
        fun requestCancelsData()
        fun requestLimitsData()
        // endregion
    }

    interface View : MvpView {
        /**
         * Each update method accepts a null response.
         */
        fun updateKVZ(ordersPerformanceRateResponses: StatsKVZRateResponse?)
        fun updateCancels(rateResponses: StatsCancelsResponse?)
        fun updateLimits(rateResponses: StatsLimitsRateResponse?)
        fun setCurMonthToDatesRange(strDatesRange: String?)
        fun onCustomerChanged()
        fun initSelectCustomerDialog(companies: List<Company>?)
    }
}
