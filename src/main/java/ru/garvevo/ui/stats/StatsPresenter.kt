/*
 * Presenter for a statistics screen that keeps the selected company, department, date range and
 * month, and loads three reports: KVZ rates, limits and cancellation reasons. Each request method
 * checks the network, starts progress, builds ReportsParams, registers a one-shot observer on the
 * use case's shared value, and then starts the load. The observer skips null, stops progress,
 * removes itself, and shows the error, a no-data message or the data. viewIsReady loads the
 * customer list from the local database, and setCurrentCustomer then loads the chosen company.
 * Dates or the month must be set before a request, or progress only flickers.
 */
package ru.garvevo.ui.stats

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.Calendar
import ru.garvevo.App
import ru.garvevo.R
import ru.garvevo.storage.Prefs
import ru.garvevo.storage.entities.Company
import ru.garvevo.storage.remote.entities.ReportsParams
import ru.garvevo.storage.remote.stats.CancellationReasonsUseCase
import ru.garvevo.storage.remote.stats.LimitsUseCase
import ru.garvevo.storage.remote.stats.PerformanceRateUseCase
import ru.garvevo.ui.base.mvp.PresenterBase
import ru.garvevo.utils.CastUtils
import ru.garvevo.utils.DateTimeUtils
import ru.garvevo.utils.NetworkUtils

/**
 * Every observer here is bound to lifecycleOwner and removes itself after the first value it
 * handles.
 */
class StatsPresenter(
        private val lifecycleOwner: LifecycleOwner
) : PresenterBase<StatsContract.View>(), LifecycleObserver, StatsContract.Presenter {

    /**
     * Server-format strings, filled by the setters or by buildCurMonthRangeString; only the KVZ
     * and cancels requests read them.
     */
    override var dateStart: String? = null
    override var dateEnd: String? = null

    private var curCompanyId: String? = null
    private var curCompany: Company? = null
    /**
     * A null department means the whole company: requests replace it with curCompanyId, and the
     * replacement stays in the field.
     */
    private var curDepartmentId: String? = null
    /**
     * Calendar month index, zero-based (January is 0); only the limits request reads it.
     */
    private var monthIndex: Int? = null

    override fun setCurrentCustomer(selection: String) {
        // A department equal to the old company's id is the whole-company default, so it is
        // cleared to let the next request fall back to the new company. Any other department is
        // kept.
        if (curDepartmentId == curCompanyId) curDepartmentId = null
        curCompanyId = selection
        observeCompanyById(selection)
    }

    override fun getCurCompanyDepartments(): java.util.ArrayList<Pair<String, String>>? {
        // Returns null until observeCompanyById has loaded a company that has a department list.
        if (curCompany?.departments == null) return null

        val arr: java.util.ArrayList<Pair<String, String>> = arrayListOf()
        curCompany!!.departments!!.forEach {
            // The entry whose id equals its companyId gets the fixed all-departments label; a null
            // name becomes an empty string.
            arr.add(Pair(it.id, if (it.id == it.companyId) "Все подразделения" else it.name
                ?: ""))
        }
        return arr
    }

    override fun setCurrentDepartmentId(departmentId: String?) {
        this.curDepartmentId = departmentId
    }

    override fun setDateStart(unixTimeStamp: Long?) {
        // If toServerDate yields null, dateStart is null and the KVZ and cancels requests send
        // nothing.
        dateStart = CastUtils.toServerDate(unixTimeStamp)?.plus("T00:00:00")
    }

    override fun setDateEnd(unixTimeStamp: Long?) {
        // The picked day is taken to its last second, so the chosen end date is included in full.
        dateEnd = CastUtils.toServerDate(unixTimeStamp)?.plus("T23:59:59")
    }

    /**
     * Displays KVZ data in corresponding corner after responce is recieved.
     * @see PerformanceRateUseCase
     */
    override fun requestKVZdata() {
        if (NetworkUtils.instance!!.isNetworkAvailable(App.appInstance!!.applicationContext)) {
            getView()?.startProgress()
            // Progress is started before this check, so when either date is missing no request is
            // sent and progress is stopped again.
            if (this.dateStart != null && this.dateEnd != null) {
                if (this.curDepartmentId == null) this.curDepartmentId = this.curCompanyId

                // The department list holds the single selected id, or the company id from the
                // fallback above.
                val params = ReportsParams(null, arrayOf(this.curDepartmentId), dateStart, dateEnd, Prefs.instance!!.userGuid)
                // Subscribing clears the earlier result, so it must happen before the load;
                // clearing afterwards could wipe a response that had already arrived.
                subscribeToKVZDataOnce()
                PerformanceRateUseCase.getPerformanceRates(params)
            } else {
                getView()?.stopProgress()
            }
        } else {
            getView()?.showMessage("Проверьте интернет подключение")
        }
    }

    private fun subscribeToKVZDataOnce() {
        // The use case holds its last result, so clearing it stops a previous response from being
        // shown as the answer to this request.
        PerformanceRateUseCase.value = null
        PerformanceRateUseCase.observe(lifecycleOwner, { data ->
            if (data == null) return@observe
            getView()?.stopProgress()
            // Removing all of this owner's observers on the use case makes the subscription
            // one-shot.
            PerformanceRateUseCase.removeObservers(lifecycleOwner)
            // An error wins over data: a pair of (data, message) shows only the message.
            when {
                data.second != null -> data.second?.let { getView()?.showMessage(it) }
                data.first == null -> getView()?.showMessage(R.string.msgNoDataToDisplay)
                else -> getView()?.updateKVZ(data.first)
            }
        })
    }

    /**
     * Sets both dates to the month so far: on the 15th, the range runs from the 1st at 00:00:00 to
     * the 15th at 23:59:59.
     */
    override fun buildCurMonthRangeString() {
        val c = Calendar.getInstance()
        c.set(Calendar.DAY_OF_MONTH, 1)
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        // Written directly in server date-time form, not through setDateStart.
        dateStart = CastUtils.toServerDateTime(c.timeInMillis)
        val start = DateTimeUtils.toRussianDate(dateStart)

        // the range ends today at the end of the day
        val c2 = Calendar.getInstance()
        c2.set(Calendar.HOUR_OF_DAY, 23)
        c2.set(Calendar.MINUTE, 59)
        c2.set(Calendar.SECOND, 59)
        dateEnd = CastUtils.toServerDateTime(c2.timeInMillis)
        val end = DateTimeUtils.toRussianDate(dateEnd)

        val resultStr = "$start - $end"

        // The view gets the readable range "start - end", while the server strings stay in
        // dateStart and dateEnd.
        getView()?.setCurMonthToDatesRange(resultStr)
    }

    /**
     * Displays limits data in corresponding corner after responce is recieved.
     * @see LimitsUseCase
     */
    override fun requestLimitsData() {
        if (NetworkUtils.instance!!.isNetworkAvailable(App.appInstance!!.applicationContext)) {
            getView()?.startProgress()

            // Progress is already started here, and no request follows when no month is set, so
            // progress is stopped before returning.
            if (monthIndex == null) {
                getView()?.stopProgress()
                return
            }

            val c = Calendar.getInstance()
            // Example: with monthIndex 11 in March (2), the range is December 1 of the previous
            // year.
            c.set(Calendar.MONTH, monthIndex!!)
            c.set(Calendar.DAY_OF_MONTH, 1)
            // A month after the current one (December as 11) is taken from the previous year.
            if (monthIndex != null && monthIndex!! > Calendar.getInstance().get(Calendar.MONTH)) c.set(Calendar.YEAR, c.get(Calendar.YEAR) - 1)
            c.set(Calendar.HOUR_OF_DAY, 0)
            c.set(Calendar.MINUTE, 0)
            c.set(Calendar.SECOND, 0)
            val cycleBeginning = CastUtils.toServerDateTime(c.timeInMillis)

            val c2 = Calendar.getInstance()
            c2.set(Calendar.MONTH, monthIndex!!)
            // The last day comes from c, which already has the adjusted year, so February gets 29
            // days in a leap year.
            c2.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH))
            if (monthIndex != null && monthIndex!! > Calendar.getInstance().get(Calendar.MONTH)) c2.set(Calendar.YEAR, c2.get(Calendar.YEAR) - 1)
            c2.set(Calendar.HOUR_OF_DAY, 23)
            c2.set(Calendar.MINUTE, 59)
            c2.set(Calendar.SECOND, 59)
            val cycleEnding = CastUtils.toServerDateTime(c2.timeInMillis)

            if (curDepartmentId == null) curDepartmentId = curCompanyId

            // The department list is null when both the department and the company id are null.
            val params = ReportsParams(null, if (curDepartmentId != null) arrayOf(curDepartmentId!!) else null, cycleBeginning, cycleEnding, Prefs.instance!!.userGuid)
            subscribeToLimitsDataOnce()
            LimitsUseCase.getLimits(params)
        } else {
            getView()?.showMessage("Проверьте интернет подключение")
        }
    }

    private fun subscribeToLimitsDataOnce() {
        LimitsUseCase.value = null
        LimitsUseCase.observe(lifecycleOwner, { data ->
            if (data == null) return@observe
            getView()?.stopProgress()
            LimitsUseCase.removeObservers(lifecycleOwner)
            when {
                data.second != null -> data.second?.let { getView()?.showMessage(it) }
                data.first == null -> getView()?.showMessage(R.string.msgNoDataToDisplay)
                else -> getView()?.updateLimits(data.first)
            }
        })
    }

    /**
     * Displays cancels data in corresponding corner after responce is recieved.
     * @see CancellationReasonsUseCase
     */
    override fun requestCancelsData() {
        if (NetworkUtils.instance!!.isNetworkAvailable(App.appInstance!!.applicationContext)) {
            getView()?.startProgress()

            // Same flow as the KVZ request: without both dates, the progress just started is
            // stopped and nothing is sent.
            if (dateStart != null && dateEnd != null) {
                if (curDepartmentId == null) curDepartmentId = curCompanyId

                val params = ReportsParams(null, arrayOf(this.curDepartmentId), dateStart, dateEnd, Prefs.instance!!.userGuid)
                subscribeToCancelsDataOnce()
                CancellationReasonsUseCase.getCancelationReasons(params)
            } else {
                getView()?.stopProgress()
            }
        } else {
            getView()?.showMessage("Проверьте интернет подключение")
        }
    }

    private fun subscribeToCancelsDataOnce() {
        // Cleared for the same reason as in the KVZ subscription.
        CancellationReasonsUseCase.value = null
        CancellationReasonsUseCase.observe(lifecycleOwner, { data ->
            if (data == null) return@observe
            getView()?.stopProgress()
            CancellationReasonsUseCase.removeObservers(lifecycleOwner)
            when {
                // Same priority: message first, then no-data, then the cancels update.
                data.second != null -> data.second?.let { getView()?.showMessage(it) }
                data.first == null -> getView()?.showMessage(R.string.msgNoDataToDisplay)
                else -> getView()?.updateCancels(data.first)
            }
        })
    }

    override fun observeCompanyById(id: String) {
        // Returns without doing anything if the DAO is unavailable.
        val data = App.database!!.companyDao()?.getCompanyById(id) ?: return
        data.observe(lifecycleOwner, { companies ->
            data.removeObservers(lifecycleOwner)
            // An empty result keeps the previous curCompany and does not notify the view.
            if (companies.isNotEmpty()) {
                curCompany = companies[0]
                getView()?.onCustomerChanged()
            }
        })
    }

    /**
     * Gets Companies-List from local storage once and then calls for initialization of customers selector dialog.
     */
    private fun observeCompaniesCustomersLocalOnce() {
        val companiesData = App.database!!.companyDao()?.getAllCustomerCompanies() ?: return
        companiesData.observe(lifecycleOwner, {
            // One-shot: the customer selector is set up once from the first emitted list.
            companiesData.removeObservers(lifecycleOwner)
            getView()?.initSelectCustomerDialog(it)
        })
    }

    override fun setCurMonthIndex(index: Int) {
        monthIndex = index
    }

    /**
     * Only the customer list is loaded here; reports wait until the view asks for them.
     */
    override fun viewIsReady() {
        observeCompaniesCustomersLocalOnce()
    }
}
