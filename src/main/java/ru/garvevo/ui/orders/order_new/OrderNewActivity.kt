/*
 * Hosts a multi-page order form whose pages are destinations of a navigation graph, moved through
 * by a bottom navigation bar and a forward floating button. Each page fragment hands entered
 * values to this activity through the listener and view interfaces, and every such call is passed
 * unchanged to the presenter, which keeps the Order. onCreate builds the binding, the presenter
 * and the nav controller, and onPostCreate then wires the views before telling the presenter the
 * view is ready. On the last page the button asks for confirmation and has the presenter check
 * limits or send the order. The presenter reports back through updateLimitViews, showErrorDialog
 * and finishWithTheResultCode.
 */
package ru.garvevo.ui.orders.order_new

import android.app.Activity
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ru.garvevo.R
import ru.garvevo.databinding.OrderNewActivityBinding
import ru.garvevo.storage.Prefs
import ru.garvevo.storage.entities.NatureOfWork
import ru.garvevo.storage.entities.Order
import ru.garvevo.storage.remote.entities.AddressSuggestion
import ru.garvevo.storage.remote.entities.ByPeriod
import ru.garvevo.ui.base.BaseActivity
import ru.garvevo.ui.orders.order_new.pages.OrderNewCustomerFragment
import ru.garvevo.ui.orders.order_new.pages.OrderNewSupplierFragment
import ru.garvevo.ui.orders.order_new.pages.OrderNewSupplyFragment
import ru.garvevo.ui.orders.order_new.pages.OrderNewTranspFragment
import ru.garvevo.utils.ViewUtils

/** Заявки на аренду Спецтехники. Создание и редактирование заявки  */

class OrderNewActivity : BaseActivity(), OrderNewContract.View, OrderNewNavFragInteractionListener {
    /**
     * Bound in onCreate to the layout inflated from the view stub, so initViews and
     * updateLimitViews may only run after onCreate.
     */
    lateinit var onBinding: OrderNewActivityBinding
    private var tabFilledUp = false
    /**
     * Copied from the presenter in onCreate and returned to pages through isOrderOfDatesRange;
     * null when the presenter gives no answer.
     */
    private var orderOfDatesRange: Boolean? = null

    /**
     * Both are built in initViews, right-to-left for moves to a higher step and left-to-right for
     * moves back, and both use single-top launch.
     */
    lateinit var optionsRightToLeft: NavOptions
    lateinit var optionsLeftToRight: NavOptions

    override fun isOrderOfDatesRange() = orderOfDatesRange

    fun setOrderOfDatesRange(orderOfDatesRange: Boolean?) {
        this.orderOfDatesRange = orderOfDatesRange
    }

    /**
     * Lazy, so the lookup happens on first use in initViews, after setContentView and the stub
     * inflation have put the button in the hierarchy.
     */
    private val fabNextPageOrder: FloatingActionButton by lazy { findViewById(R.id.fabNextPageOrder) }

    private val navOrderBottom: BottomNavigationView by lazy { findViewById(R.id.navOrderBottom) }

    private lateinit var navController: NavController
    /**
     * Zero-based index of the page on screen. It is compared with menu item titles read as
     * integers and with the numeric prefix of destination labels, and it starts at 0 for the first
     * page.
     */
    private var curStepNumber: Int = 0
    /**
     * Set in initViews from the graph's node count, so the last page has index stepsCount - 1.
     */
    private var stepsCount: Int = 0

    private lateinit var mPresenter: OrderNewContract.Presenter
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // This layout holds a ViewStub whose layout resource is swapped for the order form before
        // it is inflated.
        setContentView(R.layout.app_bar_order)
        val vsOrderNew = findViewById<ViewStub>(R.id.vViewStub)
        vsOrderNew?.let { vs ->
            vs.layoutResource = R.layout.order_new_activity
        }
        // Without the stub the binding is made over an empty view
        onBinding = OrderNewActivityBinding.bind(vsOrderNew?.inflate() ?: View(this))

        setSupportActionBar(findViewById(R.id.toolbar))

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // The dates-range flag is read only after setArgs has received the intent extras.
        mPresenter = OrderNewPresenter(this).also {
            lifecycle.addObserver(it)
            it.attachView(this)
            it.setArgs(intent?.extras)
            setOrderOfDatesRange(it.isDatesRangeOrder())
        }

        // The nav host fragment lives in the inflated order layout, so this lookup has to follow
        // the stub inflation above.
        navController = Navigation.findNavController(this, R.id.order_new_nav_host_fragment)

        appBarConfiguration = AppBarConfiguration.Builder(navController.graph).build()
    }

    /**
     * Views are wired here, after onCreate has set up the nav controller and presenter, and
     * viewIsReady is sent only once the listeners are in place.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        initViews()

        mPresenter.viewIsReady()
    }

    private fun initViews() {
        val titleBuilder = StringBuilder()
        val args = intent?.extras
        // Without an "order" extra this is a new order; otherwise the title shows the existing number and
        // the planned amount is shown in roubles, cut to a whole number (e.g. 1234.9 → "1234 ₽").
        if (args?.get("order") == null) {
            titleBuilder.append("Новая заявка")
        } else {
            val order = mPresenter.getOrder()
            if (order.number != null) {
                titleBuilder.append("№ ${order.number}")
                titleBuilder.append(" (редакт.)")
            }
            order.plannedAmount?.let { plannedAmount ->
                val strPlannedAmount = "${plannedAmount.toInt()} ₽"
                onBinding.tvOrderEstimPrice.text = strPlannedAmount
            }
        }
        title = titleBuilder.toString()

        //Предварительно отключаем лимиты и запрет заявки
        onBinding.llMonthLimits.visibility = View.GONE
        onBinding.llEstimOrderPrice.visibility = View.GONE

        // Treats each node of the graph as one page; with five nodes the steps run 0 to 4.
        stepsCount = navController.graph.count()
        var options = NavOptions.Builder().build()
        optionsRightToLeft = NavOptions.Builder().setLaunchSingleTop(true)
                .setEnterAnim(R.anim.slide_in_right)
                .setExitAnim(R.anim.slide_out_left)
                .setPopEnterAnim(R.anim.slide_in_right)
                .setPopExitAnim(R.anim.slide_out_left).build()
        optionsLeftToRight = NavOptions.Builder().setLaunchSingleTop(true)
                .setEnterAnim(R.anim.slide_in_left)
                .setExitAnim(R.anim.slide_out_right)
                .setPopEnterAnim(R.anim.slide_in_left)
                .setPopExitAnim(R.anim.slide_out_right).build()

        // Tapping an item moves to the page whose menu title holds its step number, e.g. the item
        // titled "2" moves to step 2.
        navOrderBottom.setOnNavigationItemSelectedListener {
            // Each menu item's title must be its step number written as an integer, or toInt
            // throws.
            val newStep = it.title.toString().toInt()
            val menu = navOrderBottom.menu
            // The item of the page now on screen, re-checked when a move is refused.
            val menuItem = menu.children.elementAt(curStepNumber)
            // A forward move is refused while the current page has unfilled fields. Returning true
            // still lets the bar mark the tapped item, so the old item is checked again after 100
            // ms.
            if (newStep > curStepNumber && !areAllFieldsFilledUp()) {
                Handler(Looper.getMainLooper()).postDelayed({
                    menuItem.isChecked = true
                }, 100)
                return@setOnNavigationItemSelectedListener true
            } else if (newStep > curStepNumber + 1 && mPresenter.isEditOldCopy() != true) {
                Handler(Looper.getMainLooper()).postDelayed({ menuItem.isChecked = true }, 100)
                showErrorDialog("Заполните сначала предыдущие вкладки")
                return@setOnNavigationItemSelectedListener true
            }

            // A higher step slides the new page in from the right, and a lower or equal one from
            // the left.
            options = if (newStep > curStepNumber) optionsRightToLeft else optionsLeftToRight

            // Every accepted move resets the button to the blue arrow, and only the additional
            // page turns it into the green checkmark below.
            fabNextPageOrder.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.cl_00549F, theme))
            fabNextPageOrder.setImageResource(R.drawable.fab_arrow_right_2layers)

            when (it.itemId) {
                R.id.miOrderSupplier ->        navController.navigate(R.id.orderNewSupplierFragment, null, options)
                R.id.miOrderCustomer ->        navController.navigate(R.id.orderNewCustomerFragment, null, options)
                R.id.miOrderSupply ->          navController.navigate(R.id.orderNewSupplyFragment, null, options)
                R.id.miOrderTransportation ->  navController.navigate(R.id.orderNewTransportationFragment, null, options)
                R.id.miOrderAdditional  ->  {  navController.navigate(R.id.orderNewAdditionalFragment, null, options)
                    fabNextPageOrder.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.cl_69BE28, theme))
                    fabNextPageOrder.setImageResource(R.drawable.fab_checkmark_2layers)
                }
            }
            // Updated only after the navigate call, so the checks above compare against the step
            // that was on screen.
            curStepNumber = newStep
            true
        }

        // On press, focus moves to the button and away from any input field on the page. Only a
        // release with every field filled moves forward, and because each event is consumed no
        // click listener fires.
        fabNextPageOrder.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.requestFocus()
            }
            if (event.action != MotionEvent.ACTION_UP || !areAllFieldsFilledUp()) {
                return@setOnTouchListener true
            }
            navigateForward()
            true
        }
    }

    /**
     * Only the four page types below validate their fields, and any other page on screen, or none,
     * counts as filled.
     */
    private fun areAllFieldsFilledUp(): Boolean {
        val curFragment = getCurrentVisibleFragment()

        return when (curFragment) {
            is OrderNewSupplierFragment -> {
                curFragment.areAllFieldsFilledUp()
            }
            is OrderNewCustomerFragment -> {
                curFragment.areAllFieldsFilledUp()
            }
            is OrderNewSupplyFragment -> {
                curFragment.areAllFieldsFilledUp()
            }
            is OrderNewTranspFragment -> {
                curFragment.areAllFieldsFilledUp()
            }
            else -> { true }
        }
    }

    /**
     * Expects the nav host to be the activity's primary navigation fragment, and its primary child
     * is the page shown; the !! throws when there is no such host.
     */
    private fun getCurrentVisibleFragment(): Fragment? {
        // Find the last set primary navigation fragment
        val navHostFragment = supportFragmentManager.primaryNavigationFragment as NavHostFragment?

        // Return the last child fragment (which is the current visible fragment)
        return navHostFragment!!.childFragmentManager.primaryNavigationFragment
    }

    /**
     * Below the last step the step is raised first, then the first destination whose label starts
     * with the new number is opened, e.g. step 1 becomes 2 and the first label beginning with "2"
     * is shown. On the last step the order is sent after confirmation instead.
     */
    private fun navigateForward() {
        if (curStepNumber != stepsCount - 1) {
            curStepNumber++
            for (i in 0 until stepsCount) {
                val myDestination = navController.graph.elementAt(i)
                if (!myDestination.label.toString().startsWith(curStepNumber.toString())) {
                    continue
                }
                navController.navigate(myDestination.id, null, optionsRightToLeft)
                break
            }
            // Reaching the last step gives the button the same green checkmark that selecting the
            // additional item does.
            if (curStepNumber == stepsCount - 1) {
                fabNextPageOrder.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.cl_69BE28, theme))
                fabNextPageOrder.setImageResource(R.drawable.fab_checkmark_2layers)
            }
        } else {
            // The question uses the plural wording when the presenter reports a dates-range order.
            var strSend = "Отправить заявку ?"
            if (mPresenter.isDatesRangeOrder() == true) {
                strSend = "Отправить заявки ?"
            }
            ViewUtils.okCancelAlertDialog(this,
                    { dialog, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // Only the positive button starts the limit check or sending; any
                            // other button just closes the dialog.
                            mPresenter.checkLimitsOrSendOrder()
                        }
                        dialog.dismiss()
                    }, "Требуется подтверждение",
                    strSend, "Да", "Нет")
        }
        // Keeps the bottom bar in line with the step. On the last step the same item is checked
        // again, since the step does not change.
        navOrderBottom.menu.children.elementAt(curStepNumber).isChecked = true
    }

    /**
     * The Up arrow and the back button both go through warnAndClose, so leaving always asks for
     * confirmation first.
     */
    override fun onSupportNavigateUp(): Boolean {
        warnAndClose()
        return true
    }

    override fun onBackPressed() {
        warnAndClose()
    }

    /**
     * Only the positive button closes the activity, hiding the soft keyboard first.
     */
    override fun warnAndClose() {
        ViewUtils.okCancelAlertDialog(this,
                { dialog, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        ViewUtils.hideSoftKeyboard(this)
                        finish()
                    }
                    dialog.dismiss()
                },
                "Предупреждение", "Выйти из заявки ?\nВсе несохраненные данные будут потеряны", "Выйти", "Не выходить")
    }

    /**
     * This and the methods below forward page values to and from the presenter unchanged, so the
     * Order is held in one place.
     */
    override fun getOrder(): Order {
        return mPresenter.getOrder()
    }

    // OrderNewSuppFragment
    // с целью заполнения полей ввода значениями из справочников
    override fun setSupplierCompany(id: String?, companyShortName: String?) {
        mPresenter.setSupplierCompany(id, companyShortName)
    }

    override fun setSupplierDepartment(id: String?, dept: String?) {
        mPresenter.setSupplierDepartment(id, dept)
    }

    // OrderNewCustFragment
    override fun setCustomerCompany(id: String?, companyShortName: String?) {
        mPresenter.setCustomerCompany(id, companyShortName)
    }

    override fun setCustomerDepartment(id: String?, department: String?) {
        mPresenter.setCustomerDepartment(id, department)
    }

    override fun setContactPersonName(persName: String?) {
        mPresenter.setContactPersonName(persName)
    }

    override fun setContactPersonPhoneNumber(contactPersPhoneNumber: String?) {
        mPresenter.setContactPersonPhoneNumber(contactPersPhoneNumber)
    }

    // Вкладка "Дополнительно"
    override fun setSmsInform(isChecked: Boolean) {
        mPresenter.setSmsInform(isChecked)
    }

    override fun setRentDuration(strRentDuration: String?) {
        mPresenter.setRentDuration(strRentDuration)
    }

    override fun setPlanningDistance(strPlanningDistance: String?) {
        mPresenter.setPlanningDistance(strPlanningDistance)
    }

    override fun setOrderPriorityId(priorityGuid: String?) {
        // Forwarded to the presenter's setOrderPriority under a different name.
        mPresenter.setOrderPriority(priorityGuid)
    }

    override fun setCreateUserName(responsiblePerson: String?) {
        mPresenter.setResponsiblePerson(responsiblePerson)
    }

    override fun setOrderComment(comment: String?) {
        mPresenter.setOrderComment(comment)
    }

    override fun setDateTimeRentStart(dateTimeStart: Long?) {
        mPresenter.setDateTimeRentStart(dateTimeStart)
    }

    override fun setDateTimeRentEnd(dateTimeEnd: Long?) {
        mPresenter.setDateTimeRentEnd(dateTimeEnd)
    }

    override fun getDateTimeRentStart(): Long? {
        return mPresenter.getDateTimeRentStart()
    }

    override fun setOrderType(orderType: Char) {
        mPresenter.setOrderType(orderType)
    }

    override fun setVehicleClassif(typeId: String?, typeName: String?) {
        mPresenter.setVehicleClassif(typeId, typeName)
    }

    override fun setVehicleSubtype(subTypeId: String?, subtypeName: String?) {
        mPresenter.setVehicleSubType(subTypeId, subtypeName)
    }

    override fun getVehicleClassifName(): String? {
        return mPresenter.getVehicleClassifName()
    }

    override fun getVehicleClassifId(): String? {
        return mPresenter.getVehicleClassifId()
    }

    override fun setVehicleSubclass(subclassId: String?, subclassName: String?) {
        mPresenter.setVehicleSubclass(subclassId, subclassName)
    }

    override fun getVehicleTypeOptions(): List<String>? {
        return mPresenter.getVehicleTypeOptions()
    }

    override fun setVehicleTypeOptions(updatedOptions: List<String>?) {
        mPresenter.setVehicleTypeOptions(updatedOptions)
    }

    override fun setIsWithDriver(withDriver: Boolean) {
        mPresenter.setIsWithDriver(withDriver)
    }

    override fun setTrafficType(text: String?) {
        mPresenter.setTrafficType(text)
    }

    override fun setRoute(route: String?) {
        mPresenter.setRoute(route)
    }

    override fun setVehicleModel(id: String?, name: String?) {
        mPresenter.setVehicleModel(id, name)
    }

    override fun setIsBusinessTrip(isBusinessTrip: Boolean) {
        mPresenter.setIsBusinessTrip(isBusinessTrip)
    }

    override fun setIsOversizedCargo(isOversizedCargo: Boolean) {
        mPresenter.setIsOversizedCargo(isOversizedCargo)
    }

    override fun setTrailerType(id: String?, name: String?) {
        mPresenter.setTrailerType(id, name)
    }

    override fun setVehicle(id: String?, name: String?) {
        mPresenter.setVehicle(id, name)
    }

    override fun setNaturesOfWork(naturesChosen: List<NatureOfWork>?) {
        mPresenter.setNaturesOfWork(naturesChosen)
    }

    override fun setCargoName(cargoName: String?) {
        mPresenter.setCargoName(cargoName)
    }

    override fun setCargoWeight(cargoWeight: String?) {
        mPresenter.setCargoWeight(cargoWeight)
    }

    override fun setOversizedCargoWidth(strNumberWithPoint: String?) {
        mPresenter.setOversizedCargoWidth(strNumberWithPoint)
    }

    override fun setOversizedCargoLength(strNumberWithPoint: String?) {
        mPresenter.setOversizedCargoLength(strNumberWithPoint)
    }

    override fun setOversizedCargoHeight(strNumberWithPoint: String?) {
        mPresenter.setOversizedCargoHeight(strNumberWithPoint)
    }

    override fun setNumberOfPassengers(passengerNumber: String?) {
        mPresenter.setNumberOfPassengers(passengerNumber)
    }

    override fun getStrNaturesOfWork(): String {
        // A null from the presenter becomes an empty string, so callers never receive null.
        return mPresenter.getStrNaturesOfWork() ?: ""
    }

    override fun setWorksAddress(address: String?) {
        mPresenter.setWorksAddress(address)
    }

    override fun getCustomerCompanyId(): String? {
        return mPresenter.getCustomerCompanyId()
    }

    override fun setAddressPoint(addrDdata: AddressSuggestion?, isLastPoint: Boolean) {
        mPresenter.setAddressPoint(addrDdata, isLastPoint)
    }

    override fun setEquipmentTime(equipmentTime: String?) {
        mPresenter.setEquipmentTime(equipmentTime)
    }

    override fun setWorkNearPowerLine(checked: Boolean) {
        mPresenter.setWorkNearPowerLine(checked)
    }

    override fun setAreaOfWork(areaOfWork: String?) {
        mPresenter.setAreaOfWork(areaOfWork)
    }

    override fun setSlingers(slingers: String?) {
        mPresenter.setSlingers(slingers)
    }

    override fun setCraneControlResponsiblePerson(responsiblePersonFIO: String?) {
        mPresenter.setCraneControlResponsiblePerson(responsiblePersonFIO)
    }

    /**
     * The daily rent duration is passed in minutes.
     */
    override fun setRentDurationDaily(timeDailyMins: Int) {
        mPresenter.setRentDurationDaily(timeDailyMins)
    }

    override fun setOrderWeekDays(rentWeekDays: List<Boolean>) {
        mPresenter.setOrderWeekDays(rentWeekDays)
    }

    override fun setMotorcadeName(motorcadeName: String?) {
        mPresenter.setMotorcadeName(motorcadeName)
    }

    override fun setVehicleCapacityClass(capacityClassId: String?) {
        mPresenter.setVehicleCapacityClass(capacityClassId)
    }

    override fun setVehicleTypeGroupId(vehicleTypeGroupId: String?) {
        mPresenter.setVehicleTypeGroupId(vehicleTypeGroupId)
    }

    /**
     * Only stores the flag, and nothing else in this class reads it.
     */
    override fun isTabFilledUp(tabIsFilledUp: Boolean) {
        tabFilledUp = tabIsFilledUp
    }

    /**
     * Result code 0 means success. It sets RESULT_OK, or 1 when editing an old copy, then
     * finishes. Any other code sets RESULT_CANCELED and goes through onBackPressed, which shows
     * the exit dialog rather than closing at once.
     */
    override fun finishWithTheResultCode(resultCode: Int) {
        val editResult = if (mPresenter.isEditOldCopy() == true) 1 else Activity.RESULT_OK
        setResult(if (resultCode == 0) editResult else Activity.RESULT_CANCELED)
        if (resultCode == 0) {
            // Skips finish when the activity is already finishing or destroyed.
            if (!isFinishing && !isDestroyed) {
                finish()
            }
        } else {
            onBackPressed()
        }
    }

    /**
     * The dialog's only action is to close itself.
     */
    override fun showErrorDialog(msg: String) {
        ViewUtils.alertMsgDialog(this, { dialog, _ -> dialog.dismiss() }, msg)
    }

    /**
     * Only the first period is shown. A null list leaves the views as they are.
     */
    override fun updateLimitViews(byPeriod: List<ByPeriod>?) {
        val firstPeriod = byPeriod?.get(0)
        firstPeriod?.let { pm ->
            // true: limits in roubles, false: limits in rent time (minutes)
            val limitsInRoubles = Prefs.getInstance()!!.transpProjectCode != "SVZD"
            val limit = if (limitsInRoubles) pm.limit else pm.limitTime
            val spent = if (limitsInRoubles) pm.spent else pm.spentTime
            // In rouble mode this holds the order's price, in time mode its rent time in minutes.
            val rentTime = if (limitsInRoubles) pm.priceForOne else pm.rentTime

            if (limit != null) {
                onBinding.llMonthLimits.visibility = View.VISIBLE
                val limitInt = limit.toInt()
                val str = StringBuilder()
                if (limitsInRoubles) {
                    str.append("$limitInt ₽")
                } else {
                    // Integer division drops leftover minutes, so a limit of 150 minutes shows "2
                    // ч.".
                    str.append("${limitInt / 60} ч.")
                }
                val strLimit = str.toString()
                onBinding.tvMonthLimit.text = strLimit

                if (spent != null) {
                    // The remainder is truncated before display. For example, limit 10000.5 and
                    // spent 2500 show "7500 ₽", and in time mode 6000 minus 1230 gives 4770, then
                    // 4770 / 60 gives "79 ч.".
                    val strRemained = if (limitsInRoubles) "${(limit - spent).toInt()} ₽" else "${(limit - spent).toInt() / 60} ч."
                    onBinding.tvLimitRemained.text = strRemained
                }
            } else
                onBinding.llMonthLimits.visibility = View.GONE

            if (rentTime != null) {
                onBinding.llEstimOrderPrice.visibility = View.VISIBLE

                val rentCost = rentTime.toInt()
                val str = StringBuilder()
                if (limitsInRoubles) {
                    str.append("$rentCost ₽")
                } else {
                    // Same hour conversion as the limit, e.g. 90 minutes shows "1 ч.".
                    str.append("${rentCost / 60} ч.")
                }
                val strEstimPrice = str.toString()
                onBinding.tvOrderEstimPrice.text = strEstimPrice
                // The title is changed only for time mode and is not set back here.
                if (limitsInRoubles == false) onBinding.tvOrderEstimPriceTitle.text = "Время аренды: "
                // The estimate turns red when the remaining amount is less than the price or rent time
                // of this order.
                if (limit != null && spent != null && limit - spent < rentTime)
                    // For example, limit 10000, spent 9500 and price 800 leave 500 < 800, so the
                    // text turns red.
                    onBinding.tvOrderEstimPrice.setTextColor(resources.getColor(R.color.cl_f24949, theme))
            } else
                onBinding.llEstimOrderPrice.visibility = View.GONE
        }
    }
}
