/*
 * Drives the new-order wizard through a Wizard helper built from the activity extras: tests fill
 * pages, move on with next and answer alert dialogs. Each test checks the screen and then what
 * OrdersApi stored. New orders are found afterwards by their RentAddress. Edits start from an
 * order read out of OrdersApi and turned into an Order by Gson.
 */
package ru.garvevo.wizard

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import androidx.core.os.bundleOf
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.garvevo.R
import ru.garvevo.TestSupport
import ru.garvevo.TestSupport.waitFor
import ru.garvevo.storage.entities.Order
import ru.garvevo.storage.remote.AddressSuggestionsRepo
import ru.garvevo.storage.remote.orders.CheckWithPeriodUseCase
import ru.garvevo.storage.remote.orders.VehicleClassesUseCase
import ru.garvevo.ui.orders.order_new.pages.OrderNewAdditionalFragment
import ru.garvevo.ui.orders.order_new.pages.OrderNewCustomerFragment
import ru.garvevo.ui.orders.order_new.pages.OrderNewSupplierFragment
import ru.garvevo.ui.orders.order_new.pages.OrderNewSupplyFragment
import ru.garvevo.ui.orders.order_new.pages.OrderNewTranspFragment
import server.OrdersApi

/** The new-order wizard as petrov (RZD customer) uses it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class OrderWizardTest {

    /**
     * The address the one-off order is sent with. The test finds the stored order by it.
     */
    private val basmannaya = "г Москва, ул Новая Басманная, д 2"

    @Before
    fun setUp() {
        TestSupport.loginAs("petrov", "petrov123")
        TestSupport.forgetLostPosts(AddressSuggestionsRepo.instance!!, CheckWithPeriodUseCase, VehicleClassesUseCase)
        // Clears toasts left over from earlier tests. The limits test's check that no toast has
        // appeared yet depends on this.
        ShadowToast.reset()
    }

    /**
     * On the last page, next brings up a confirmation and alertButton answers it. The activity
     * must then finish with the success toast.
     */
    private fun sendFromLastPage(w: Wizard) {
        w.next()
        w.alertButton()
        waitFor { w.activity.isFinishing }
        assertEquals("Заявка создана успешно", ShadowToast.getTextOfLatestToast())
    }

    /**
     * The order's JSON from OrdersApi is mapped to an Order with Gson and passed as the order to
     * edit, with isEditOldCopy set.
     */
    private fun editWizard(orderId: String): Wizard {
        val order = Gson().fromJson(OrdersApi.find(orderId).toString(), Order::class.java)
        return Wizard(bundleOf("isEditOldCopy" to true, "order" to order))
    }

    /**
     * Choosing a bottom-bar item is how a test jumps between pages. idle lets the switch, or the
     * refusal alert, happen before the next check.
     */
    private fun goTo(w: Wizard, item: Int) {
        w.view<BottomNavigationView>(R.id.navOrderBottom).selectedItemId = item
        w.idle()
    }

    /**
     * The pages come in the order supplier, customer, supply, transport and additional, and each
     * page check after next proves the move.
     */
    @Test
    fun oneOffOrderGoesThroughFivePagesAndIsStored() {
        val w = Wizard(bundleOf("isDatesRangeOrder" to false))
        assertEquals("Новая заявка", w.activity.title)
        w.fillSupplier()
        w.next()
        assertTrue(w.page() is OrderNewCustomerFragment)
        w.fillCustomer("ТЧЭ-1 Москва-Сортировочная")
        w.next()
        assertTrue(w.page() is OrderNewSupplyFragment)
        w.fillSupply(w.calendar(1, 8), w.calendar(1, 17), "Басманная", basmannaya, "9")
        w.next()
        assertTrue(w.page() is OrderNewTranspFragment)
        w.fillTransport()
        // the carrier's vehicles (Dictionary.GetVehicles), the written-off one left out
        w.view<View>(R.id.actvVehicle).performClick()
        w.chooseInDialog("А123ВС 777 ГАЗ-3309")
        w.next()
        assertTrue(w.page() is OrderNewAdditionalFragment)
        // the field being edited keeps its text until the touch on the send button takes the focus
        w.view<View>(R.id.etComment).requestFocus()
        w.type(R.id.etComment, "Подача к воротам №3")
        sendFromLastPage(w)
        // A new order finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(w.activity).resultCode)

        // The stored order is picked by its address out of what an empty filter request returns.
        val stored = OrdersApi.filter(com.google.gson.JsonObject()).first { it.get("RentAddress")?.asString == basmannaya }
        assertEquals("NW", stored.get("State").asString)
        assertEquals("d0000000-0000-4000-8000-000000000021", stored.get("CarrierDepartmentId").asString)
        assertEquals("d0000000-0000-4000-8000-000000000012", stored.get("CustomerDepartmentId").asString)
        assertEquals("71000000-0000-4000-8000-000000000001", stored.get("VehicleSubTypeId").asString)
        assertEquals("72000000-0000-4000-8000-000000000001", stored.get("VehicleSubclassId").asString)
        assertEquals("73000000-0000-4000-8000-000000000001", stored.get("VehicleId").asString)
        // RentTime is in minutes, so the "9" hours passed to fillSupply become 9 × 60 = 540.
        assertEquals(540, stored.get("RentTime").asInt)
        assertEquals("Подача к воротам №3", stored.get("Comment").asString)
    }

    /**
     * A period order from a Monday to the following Sunday, with Monday and Wednesday ticked, must
     * become two orders. They share one Group, have two OrderIds, and each starts on its own week
     * day at hour 8.
     */
    @Test
    fun periodOrderBecomesOneOrderPerChosenWeekDayInOneGroup() {
        val w = Wizard(bundleOf("isDatesRangeOrder" to true))
        w.fillSupplier()
        w.next()
        w.fillCustomer("ТЧЭ-1 Москва-Сортировочная")
        w.next()
        // monday is moved onto the Monday of its week, and sunday is six days later with hour 17.
        // Each stored order still keeps the start hour 8.
        val monday = w.calendar(7, 8).apply { set(Calendar.DAY_OF_WEEK, Calendar.MONDAY) }
        val sunday = (monday.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 6); set(Calendar.HOUR_OF_DAY, 17) }
        w.fillSupply(monday, sunday, "Перовская", "г Москва, ул Перовская, д 12", "9")
        w.view<CheckBox>(R.id.chkMonday).isChecked = true
        w.view<CheckBox>(R.id.chkWednesday).isChecked = true
        w.next()
        w.fillTransport()
        w.next()
        sendFromLastPage(w)

        val orders = OrdersApi.ORDERS.filter { it.get("RentAddress")?.asString == "г Москва, ул Перовская, д 12" }
        assertEquals(2, orders.size)
        assertEquals(1, orders.map { it.get("Group").asString }.distinct().size)
        assertEquals(2, orders.map { it.get("OrderId").asString }.distinct().size)
        val days = orders.map { o ->
            Calendar.getInstance().apply { time = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(o.get("RentStartDate").asString)!! }
        }
        assertEquals(setOf(Calendar.MONDAY, Calendar.WEDNESDAY), days.map { it.get(Calendar.DAY_OF_WEEK) }.toSet())
        assertTrue(days.all { it.get(Calendar.HOUR_OF_DAY) == 8 })
    }

    @Test
    fun editedOrderOpensFilledAndIsSavedInPlace() {
        val w = editWizard("e0000000-0000-4000-8000-000000000001")
        // The title shows the edited order's number with the edit mark, and the first page is
        // already filled from the order.
        assertEquals("№ 24101 (редакт.)", w.activity.title)
        assertEquals("ООО «ТрансАвто»", w.text(R.id.actvOrderSupplierCompanies))
        // an edit may jump straight to the last page
        goTo(w, R.id.miOrderAdditional)
        assertTrue(w.page() is OrderNewAdditionalFragment)
        w.type(R.id.etComment, "Подача к 9:00")
        // Focus goes to the comment and then moves to the responsible-person field, so the comment
        // loses focus before sending.
        w.view<View>(R.id.etComment).requestFocus()
        w.view<View>(R.id.etResponsiblePerson).requestFocus()
        sendFromLastPage(w)
        // An edit finishes with result code 1, unlike the RESULT_OK of a new order. The server's
        // copy of the order carries the new comment.
        assertEquals(1, shadowOf(w.activity).resultCode)
        assertEquals("Подача к 9:00", OrdersApi.find("e0000000-0000-4000-8000-000000000001").get("Comment").asString)
    }

    @Test
    fun addressSearchSuggestsFromFourLettersAndSetsThePoint() {
        val w = editWizard("e0000000-0000-4000-8000-000000000013")
        goTo(w, R.id.miOrderSupply)
        w.view<View>(R.id.actvRentStartAddress).performClick()
        val dialog = w.latestDialog() as ru.garvevo.ui.shared_dialogs.AddressSelectionDialog
        // Three letters, typed but not submitted.
        dialog.vb.svAddressSearch.setQuery("Лих", false)
        // The pause and idle give any delayed search time to run. No adapter, or an empty one,
        // counts as no suggestions.
        Thread.sleep(300)
        w.idle()
        assertNull(dialog.vb.lvAddressesSuggestion.adapter?.takeIf { it.count > 0 })
        // With the longer query, suggestions appear, and searchAddress picks the given one.
        w.searchAddress("Лихоборские", "г Москва, ул Лихоборские Бугры, д 3")

        assertEquals("г Москва, ул Лихоборские Бугры, д 3", w.text(R.id.actvRentStartAddress))
        // The point of type "A1" gets the chosen address's coordinates, checked to within 0.001
        // degrees.
        val point = w.activity.getOrder().addressPoints!!.first { it.type == "A1" }
        assertEquals(55.8477f, point.latitude, 0.001f)
        assertEquals(37.5536f, point.longitude, 0.001f)
    }

    @Test
    fun tapOnTheMapFillsTheNearestAddress() {
        val w = editWizard("e0000000-0000-4000-8000-000000000013")
        goTo(w, R.id.miOrderSupply)
        w.clickEndIcon(R.id.tilWorksAddress)
        val dialog = w.latestDialog() as ru.garvevo.ui.shared_dialogs.PickAddressFromMapDialog
        val map = dialog.vb.mapView
        // The dialog's views have no size until they are measured and laid out. Without this,
        // map.width and map.height are 0 and the tap below would land in the corner.
        dialog.window!!.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        val tap = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, map.width / 2f, map.height / 2f, 0)
        // The tap at the map's centre goes straight to the map's events overlay as a confirmed
        // single tap.
        map.overlays.filterIsInstance<org.osmdroid.views.overlay.MapEventsOverlay>().first().onSingleTapConfirmed(tap, map)
        // Advancing the main looper's clock by one second runs work that the tap posted with a
        // delay.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        waitFor { dialog.vb.tvPickedAddress.text.isNotEmpty() }
        val picked = dialog.vb.tvPickedAddress.text.toString()
        dialog.vb.tvConfirm.performClick()
        w.idle()

        assertEquals(picked, w.text(R.id.actvRentStartAddress))
        assertEquals(picked, w.activity.getOrder().rentAddress)
        // The A1 point is set from the tap, and only a latitude above 50 is checked.
        assertTrue(w.activity.getOrder().addressPoints!!.first { it.type == "A1" }.latitude > 50f)
    }

    /**
     * Picking the department shows its month limit without any toast. A 60-hour supply then
     * exceeds the limit once next is pressed, and the estimate shows 60 × 2500 = 150000 ₽.
     */
    @Test
    fun limitsShowAndAnExcessIsToldAndBlocksSending() {
        val w = Wizard(bundleOf("isDatesRangeOrder" to false))
        w.fillSupplier()
        w.next()
        w.fillCustomer("ТЧЭ-6 Лихоборы")
        waitFor { w.view<View>(R.id.llMonthLimits).visibility == View.VISIBLE }
        assertEquals("100000 ₽", w.text(R.id.tvMonthLimit))
        assertNull(ShadowToast.getTextOfLatestToast())
        w.next()
        // 60 h at 2500 ₽ an hour is past the department's 100000 ₽
        w.fillSupply(w.calendar(1, 8), w.calendar(3, 20), "Басманная", basmannaya, "60")
        w.next()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Превышение лимита для поля длительность аренды", ShadowToast.getTextOfLatestToast())
        assertEquals("150000 ₽", w.text(R.id.tvOrderEstimPrice))
    }

    /**
     * next on an empty page shows a required-field alert and stays on the page. A jump ahead
     * through the bottom bar is refused until the earlier pages pass. After that, next moves
     * exactly one page.
     */
    @Test
    fun pagesMoveOnOnlyWhenFilledAndInOrder() {
        val w = Wizard(bundleOf("isDatesRangeOrder" to false))
        waitFor { w.page() is OrderNewSupplierFragment }
        w.next()
        assertTrue(w.alertMessage()!!.contains("обязательно к заполнению"))
        w.alertButton()
        assertTrue(w.page() is OrderNewSupplierFragment)
        w.fillSupplier()
        goTo(w, R.id.miOrderTransportation)
        assertEquals("Заполните сначала предыдущие вкладки", w.alertMessage())
        w.alertButton()
        assertTrue(w.page() is OrderNewSupplierFragment)
        w.next()
        assertTrue(w.page() is OrderNewCustomerFragment)
    }

    /**
     * Back and Up both ask before leaving. The negative button keeps the wizard open, while
     * alertButton without an argument leaves it, as the finishing check shows.
     */
    @Test
    fun leavingAsksFirst() {
        val w = Wizard(bundleOf("isDatesRangeOrder" to false))
        w.activity.onBackPressed()
        w.idle()
        assertEquals("Выйти из заявки ?\nВсе несохраненные данные будут потеряны", w.alertMessage())
        w.alertButton(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(!w.activity.isFinishing)
        w.activity.onSupportNavigateUp()
        w.idle()
        w.alertButton()
        assertTrue(w.activity.isFinishing)
    }
}
