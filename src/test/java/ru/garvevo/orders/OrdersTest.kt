/*
 * Checks the orders list, its search, filters and row menu, and the details screen with its menu,
 * under Robolectric as the petrov login. Expected data comes from OrdersApi itself: expected
 * serializes the presenter's own request and runs it through OrdersApi.filter, so list assertions
 * compare the screen with what that request selects. openList must run before the row helpers,
 * because they use the activity and list fragment it stores. Started activities are only recorded,
 * so started and details take the recorded intent and build the next screen from it by hand.
 */
package ru.garvevo.orders

import android.app.Activity
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.garvevo.App
import ru.garvevo.R
import ru.garvevo.TestSupport
import ru.garvevo.TestSupport.waitFor
import ru.garvevo.storage.entities.Company
import ru.garvevo.storage.entities.Order
import ru.garvevo.storage.entities.OrderListRequest
import ru.garvevo.ui.chats.chat.ChatActivity
import ru.garvevo.ui.orders.OrdersActivity
import ru.garvevo.ui.orders.order_details.OrderDetailsActivity
import ru.garvevo.ui.orders.order_list.OrderListFragment
import ru.garvevo.ui.orders.order_new.OrderNewActivity
import ru.garvevo.ui.shared_dialogs.CancelOrderDialog
import ru.garvevo.ui.shared_dialogs.OrderHistoryDialog
import ru.garvevo.ui.shared_dialogs.SelectFromListDialog
import ru.garvevo.storage.remote.orders.OrderHistoryUseCase
import ru.garvevo.storage.remote.orders.OrderListUseCase
import ru.garvevo.storage.remote.orders.OrdersCountUseCase
import ru.garvevo.utils.DateTimeUtils
import server.OrdersApi

/** The jobs of the orders screens, logged in as the customer dispatcher, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    /**
     * Set by openList. A helper that reads rows before openList has run fails on an uninitialized
     * lateinit.
     */
    private lateinit var activity: OrdersActivity
    /**
     * The nav host's first child fragment. Tests drive its presenter and adapter directly.
     */
    private lateinit var list: OrderListFragment

    @Before
    fun setUp() {
        TestSupport.loginAs("petrov", "petrov123")
        TestSupport.forgetLostPosts(OrderListUseCase, OrdersCountUseCase)
    }

    /**
     * Round-trips the request through Gson into a JsonObject, the form OrdersApi.filter takes. It
     * returns the selected orders in the order the filter gives, and the list is expected to match
     * that order.
     */
    private fun expected(request: OrderListRequest): List<JsonObject> =
        OrdersApi.filter(JsonParser().parse(Gson().toJson(request)).asJsonObject)

    /**
     * Returns only after the first rows arrive, so callers can read page one right away.
     */
    private fun openList() {
        activity = Robolectric.buildActivity(OrdersActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.orders_nav_host_fragment) as NavHostFragment
        list = host.childFragmentManager.fragments[0] as OrderListFragment
        waitFor { list.itemsAdapter.itemCount > 0 }
    }

    /**
     * Reads each adapter position through row, so every call lays the list out again. Numbers come
     * back in adapter order.
     */
    private fun shownNumbers() = (0 until list.itemsAdapter.itemCount).map { row(it).findViewById<TextView>(R.id.tvOrderNumber).text.toString() }

    /**
     * Without a measure and layout the RecyclerView has no view holders, and the !! below throws.
     * The list is laid out at a fixed 1080 by 20000 px, and a position that still gets no holder
     * throws the same way.
     */
    private fun row(position: Int): View {
        val rv = activity.findViewById<RecyclerView>(R.id.rvOrderList)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * A number that is not shown gives indexOf -1, and row(-1) then fails on the !!.
     */
    private fun rowOf(number: String) = row(shownNumbers().indexOf(number))

    private fun countText() = activity.findViewById<TextView>(R.id.tvOrdersCount).text.toString()

    /**
     * The row's three-dots view opens an AlertDialog of actions. These tests use the neutral
     * button for history, the negative one for cancel and the positive one for copy. Idling the
     * main looper runs whatever the click posted before the caller checks the result.
     */
    private fun rowMenu(number: String, button: Int) {
        rowOf(number).findViewById<View>(R.id.flVertThreePoints).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Calls openList first, which replaces any activity and list the test already had. The tapped
     * row's recorded intent then becomes the details screen.
     */
    private fun openDetails(number: String): OrderDetailsActivity {
        openList()
        rowOf(number).findViewById<View>(R.id.llOrderItem).performClick()
        return details(shadowOf(activity).nextStartedActivity)
    }

    /**
     * Fails unless the intent targets the details screen. A title starting with "№", as in "№
     * 24111", is taken as the sign that the fetched order is shown.
     */
    private fun details(intent: Intent): OrderDetailsActivity {
        assertEquals(OrderDetailsActivity::class.java.name, intent.component!!.className)
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, intent).setup().get()
        waitFor { details.title.startsWith("№") }
        return details
    }

    /**
     * Peeking waits for the intent without consuming it. nextStartedActivity then takes it off the
     * queue, so a second call on the same activity sees the next intent.
     */
    private fun started(from: Activity, cls: Class<*>): Intent {
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return intent
    }

    /**
     * The first page must show the first ten orders of the default request, and the caption must
     * show that request's total.
     */
    @Test
    fun listShowsYesterdayAndTodayPagedWithTheCount() {
        openList()
        val all = expected(list.mPresenter.prepareDefaultRequest(false))
        assertEquals(all.take(10).map { it["Number"].asString }, shownNumbers())
        // Only the prefix is compared because the word's ending changes with the count, as "ВСЕГО
        // 1 ЗАЯВКА" in the search test shows.
        waitFor { countText().startsWith("ВСЕГО ${all.size} ЗАЯВ") }

        // the end of the scroll asks for the next page of the same request
        for (page in 1..(all.size - 1) / 10) {
            // With 23 orders, (23 - 1) / 10 = 2 more pages are requested, and the list must grow
            // to 20 rows and then to min(23, 30) = 23. With ten orders or fewer the loop does not
            // run.
            list.mPresenter.requestOrdersList(null, false)
            waitFor { list.itemsAdapter.itemCount == minOf(all.size, (page + 1) * 10) }
        }
        assertEquals(all.map { it["Number"].asString }, shownNumbers())
        // Row 0 must carry the first order's state name and customer department.
        val first = all[0]
        row(0).run {
            assertEquals(first["StateName"].asString, findViewById<TextView>(R.id.tvOrderStatus).text.toString())
            assertEquals(first["CustomerDepartmentName"].asString, findViewById<TextView>(R.id.tvCustomerDepartmentName).text.toString())
        }
        // past the last page nothing is added and no "not found" message comes up
        list.mPresenter.requestOrdersList(null, false)
        // An empty first in the use case shows that the extra request was answered with no orders.
        // The item count is checked only after that.
        waitFor { OrderListUseCase.value?.first?.isEmpty() == true }
        assertEquals(all.size, list.itemsAdapter.itemCount)
        // A dialog's context can be a wrapper around the activity, so the chain of base contexts
        // is walked until it reaches this activity or ends at a non-wrapper. Only a dialog of this
        // activity whose message starts with "Не найдено" fails the check.
        assertTrue(ShadowDialog.getShownDialogs().none { dialog ->
            generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity } &&
                dialog.findViewById<TextView>(android.R.id.message)?.text?.startsWith("Не найдено") == true
        })
    }

    /**
     * The searchForOrder action shows the search row. Submitting a number finds an order outside
     * the default list, and the search row hides again.
     */
    @Test
    fun searchFindsAnOrderByNumber() {
        openList()
        activity.findViewById<BottomAppBar>(R.id.ordersBottomAppBar).menu.performIdentifierAction(R.id.searchForOrder, 0)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.llOrderSearchView).visibility)
        // an order of two days ago is outside the default list, the search finds it by number
        activity.findViewById<androidx.appcompat.widget.SearchView>(R.id.svOrderNumber).setQuery("24115", true)
        // setQuery with true submits the query. The list must then hold only that order, and the
        // caption must use the singular form.
        waitFor { shownNumbers() == listOf("24115") }
        waitFor { countText() == "ВСЕГО 1 ЗАЯВКА" }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.llOrderSearchView).visibility)
    }

    @Test
    fun filterByDepartmentStateAndAuthorCountsFiltersAndReloads() {
        openList()
        val bar = activity.findViewById<BottomAppBar>(R.id.ordersBottomAppBar)
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // The first ImageButton child of the bottom bar opens filtersDialog, as the isShowing
        // check confirms.
        val dialog = list.filtersDialog
        assertTrue(dialog.isShowing)
        // the default period is one active filter
        assertEquals("1", dialog.vb.tvActiveFiltersOrders.text.toString())

        // The customer field gets its click listener only after loading, so an earlier click would
        // do nothing.
        waitFor { dialog.vb.actvOrderCustomer.hasOnClickListeners() }
        dialog.vb.actvOrderCustomer.performClick()
        val customers = ShadowDialog.getLatestDialog() as SelectFromListDialog
        var company: Company? = null
        // The company comes from the app's database through LiveData. observeForever receives it
        // without a lifecycle owner, and the wait holds until it arrives.
        App.database!!.companyDao().getCompanyById("c0000000-0000-4000-8000-000000000001").observeForever { company = it.firstOrNull() }
        waitFor { company != null }
        // Calls OnItemSelected on the dialog directly instead of tapping its list. The department
        // picker opened next then offers this company's departments.
        customers.OnItemSelected(company!!)
        dialog.vb.actvCustDepartment.performClick()
        (ShadowDialog.getLatestDialog() as SelectFromListDialog).OnItemSelected(
            company!!.departments!!.first { it.id == "d0000000-0000-4000-8000-000000000012" })
        // A throwaway ListView carries the state field's adapter, so onItemClick gets a parent
        // whose getItemAtPosition works. The position passed is the one labelled "Создана".
        val states = ListView(activity).apply { adapter = dialog.vb.actvOrderState.adapter }
        dialog.vb.actvOrderState.onItemClickListener.onItemClick(states, null, (0 until states.count).first { states.getItemAtPosition(it) == "Создана" }, 0)
        dialog.vb.chkOrdersByCurrentUserId.isChecked = true
        // Five active filters: the default one plus customer, department, state and own orders.
        assertEquals("5", dialog.vb.tvActiveFiltersOrders.text.toString())

        dialog.vb.btnFilterOrderSubmit.performClick()
        val wanted = expected(list.mPresenter.ordersRequest).map { it["Number"].asString }
        // Between one and nine hits keeps the result on one page, so the comparison needs no
        // paging.
        assertTrue(wanted.isNotEmpty() && wanted.size < 10)
        waitFor { shownNumbers() == wanted }
        waitFor { countText().startsWith("ВСЕГО ${wanted.size} ") }
        // Each hit must carry the picked values in the server data: state "NW" for the picked
        // state, petrov's id as author and the picked department.
        OrdersApi.ORDERS.filter { it["Number"].asString in wanted }.forEach {
            assertEquals("NW", it["State"].asString)
            assertEquals("a0000000-0000-4000-8000-000000000001", it["CreateUserId"].asString)
            assertEquals("d0000000-0000-4000-8000-000000000012", it["CustomerDepartmentId"].asString)
        }

        // a cleared filter asks for a customer again instead of offering the old departments
        dialog.vb.tvClearOrdersFilter.performClick()
        // With the customer cleared, the department field shows this toast.
        dialog.vb.actvCustDepartment.performClick()
        assertEquals("Сначала выберите заказчика", ShadowToast.getTextOfLatestToast())
    }

    /**
     * The details screen is checked across pages reached through the bottom bar, the next-page
     * button and a swipe.
     */
    @Test
    fun detailsShowTheFetchedOrderOnFivePages() {
        val order = OrdersApi.find("e0000000-0000-4000-8000-000000000011")!!
        val details = openDetails("24111")
        assertEquals("№ 24111", details.title)
        assertEquals("Выполняется", details.vb.tvOrderStatus.text.toString())
        assertEquals(order["CarrierDepartmentName"].asString, details.findViewById<TextView>(R.id.tvSuppDepartment).text.toString())

        // Choosing a bottom-bar item switches the page. The wait covers the page's views appearing
        // after the switch.
        details.findViewById<BottomNavigationView>(R.id.navOrderBottom).selectedItemId = R.id.miOrderCustomer
        waitFor { details.findViewById<TextView>(R.id.tvCustomerDepartment) != null }
        assertEquals(order["CustomerDepartmentName"].asString, details.findViewById<TextView>(R.id.tvCustomerDepartment).text.toString())

        details.findViewById<View>(R.id.fabNextPageOrder).performClick()
        waitFor { details.findViewById<TextView>(R.id.tvRentDuration) != null }
        // RentTime is stored in minutes and is expected to appear through the same formatter the
        // app uses.
        assertEquals(DateTimeUtils.getTimerAsStringFromMins(order["RentTime"].asInt), details.findViewById<TextView>(R.id.tvRentDuration).text.toString())

        // Two touch events go straight to the swipe layout's interceptor: down at x 600 and up at
        // x 200 on the same y, a 400 px leftward drag lasting 10 ms. It must lead to the page with
        // the vehicle name.
        val swipe = details.vb.llSwipeDetectOrderDetails
        swipe.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 600f, 300f, 0))
        swipe.onInterceptTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 200f, 300f, 0))
        waitFor { details.findViewById<TextView>(R.id.tvVehicleName) != null }
        assertEquals(order["VehicleName"].asString, details.findViewById<TextView>(R.id.tvVehicleName).text.toString())
    }

    /**
     * History opened from the row menu must list as many entries as the order's History array,
     * oldest first, with these four state names.
     */
    @Test
    fun rowMenuShowsTheHistorySortedByDate() {
        openList()
        val order = OrdersApi.find("e0000000-0000-4000-8000-000000000005")!!
        rowMenu("24105", DialogInterface.BUTTON_NEUTRAL)
        waitFor { ShadowDialog.getLatestDialog() is OrderHistoryDialog }
        val history = ShadowDialog.getLatestDialog() as OrderHistoryDialog
        val dates = history.offers.map { it.date }
        assertEquals(order["History"].asJsonArray.size(), dates.size)
        // Comparing the dates with a sorted copy proves they are in ascending order.
        assertEquals(dates.sortedBy { it }, dates)
        assertEquals(listOf("Создана", "Принята", "Выполняется", "Выполнена"), history.offers.map { it.stateName })
        assertEquals(dates.size, history.vb.rvOrderHistory.adapter!!.itemCount)

        // an order the server no longer returns has no history to show
        list.mPresenter.requestOrderHistory("e0000000-0000-4000-8000-0000000000ff")
        // An id the server does not return gives an empty first. After that only one history
        // dialog, the earlier one, has ever been shown.
        waitFor { OrderHistoryUseCase.value?.first?.isEmpty() == true }
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is OrderHistoryDialog })
    }

    @Test
    fun cancelFromTheRowMenuAndFromDetails() {
        openList()
        rowMenu("24101", DialogInterface.BUTTON_NEGATIVE)
        val dialog = ShadowDialog.getLatestDialog() as CancelOrderDialog
        // The comment must end up in the last History record together with the user's name, and
        // the state becomes "CN".
        dialog.findViewById<TextView>(R.id.etCancelOrderComment).text = "Работы перенесены"
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Заявка успешно отменена" }
        val cancelled = OrdersApi.find("e0000000-0000-4000-8000-000000000001")!!
        assertEquals("CN", cancelled["State"].asString)
        val record = cancelled["History"].asJsonArray.last().asJsonObject
        assertEquals("Работы перенесены", record["Comment"].asString)
        assertEquals("Петров Иван Сергеевич", record["UserName"].asString)
        // the list is reloaded and shows the new state
        waitFor { rowOf("24101").findViewById<TextView>(R.id.tvOrderStatus).text == "Отменена" }

        val details = openDetails("24113")
        // From details, the act_delete menu item opens the same cancel dialog. Submitting it
        // without a comment still cancels the order and closes the screen.
        shadowOf(details).clickMenuItem(R.id.act_delete)
        (ShadowDialog.getLatestDialog() as CancelOrderDialog).findViewById<View>(R.id.btnSubmit).performClick()
        waitFor { details.isFinishing }
        assertEquals("CN", OrdersApi.find("e0000000-0000-4000-8000-000000000013")!!["State"].asString)
    }

    /**
     * The positive row-menu button goes through the details screen, which then opens the wizard
     * with a copy. The copy has no id or number but keeps the carrier department and has
     * isEditOldCopy set. Edit, by contrast, keeps the id and number.
     */
    @Test
    fun copyAndEditOpenTheWizardWithTheOrder() {
        openList()
        rowMenu("24103", DialogInterface.BUTTON_POSITIVE)
        // The copy action opens details first, and each started call consumes the next recorded
        // intent in turn.
        val copy = details(started(activity, OrderDetailsActivity::class.java))
        val copyIntent = started(copy, OrderNewActivity::class.java)
        val copied = copyIntent.getSerializableExtra("order") as Order
        assertTrue(copyIntent.getBooleanExtra("isEditOldCopy", false))
        assertNull(copied.id)
        assertNull(copied.number)
        assertEquals(OrdersApi.find("e0000000-0000-4000-8000-000000000003")!!["CarrierDepartmentName"].asString, copied.carrierDepartmentName)
        // the order shown behind the unsaved copy keeps its id
        shadowOf(copy).clickMenuItem(R.id.act_open_chat)
        // The chat still opens with the source order's id, even though the copy has none.
        assertEquals("e0000000-0000-4000-8000-000000000003", started(copy, ChatActivity::class.java).getSerializableExtra("OrderId"))

        val details = openDetails("24103")
        shadowOf(details).clickMenuItem(R.id.act_edit)
        val edited = started(details, OrderNewActivity::class.java).getSerializableExtra("order") as Order
        assertEquals("e0000000-0000-4000-8000-000000000003", edited.id)
        assertEquals("24103", edited.number)
    }

    /**
     * The chat menu item in details sends the order id as OrderId and leaves details open.
     */
    @Test
    fun detailsOpenTheOrderChat() {
        val details = openDetails("24111")
        shadowOf(details).clickMenuItem(R.id.act_open_chat)
        val intent = started(details, ChatActivity::class.java)
        assertEquals("e0000000-0000-4000-8000-000000000011", intent.getSerializableExtra("OrderId"))
        assertFalse(details.isFinishing)
    }
}
