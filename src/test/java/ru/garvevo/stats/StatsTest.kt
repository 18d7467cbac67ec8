/*
 * Checks the statistics screen against the seeded order data. Each test gets a fresh StatsActivity
 * from setUp, switches tabs or picks a customer, department, month or date range through the real
 * views and dialogs, and compares the shown figures with values recomputed from OrdersApi.ORDERS.
 * The helpers orders and fact redo the screen's arithmetic on those rows, filtered by customer
 * company, optional department and rent-start day. waitFor polls until an asynchronous load has
 * filled a view. The pie chart tests also drive the chart's touch handling and centre text
 * directly, and choose answers whichever ListItemSelectionDialog opened last.
 */
package ru.garvevo.stats

import android.os.SystemClock
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.widget.Button
import android.widget.ListView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.RangeDateSelector
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.garvevo.R
import ru.garvevo.TestSupport
import ru.garvevo.TestSupport.waitFor
import ru.garvevo.storage.remote.entities.StatsLimitsRateResponse
import ru.garvevo.storage.remote.stats.CancellationReasonsUseCase
import ru.garvevo.storage.remote.stats.LimitsUseCase
import ru.garvevo.storage.remote.stats.PerformanceRateUseCase
import ru.garvevo.ui.stats.StatsActivity
import ru.garvevo.ui.stats.dialogs.ListItemSelectionDialog
import server.OrdersApi

@RunWith(RobolectricTestRunner::class)
class StatsTest {

    private lateinit var activity: StatsActivity
    /**
     * A getter, so every use reads the binding of the activity built in the current test's setUp.
     */
    private val vB get() = activity.vB
    /**
     * Locale.ROOT keeps the digits plain, and fixed-width yyyy-MM-dd strings compared as text sort
     * as days, which the range check in orders relies on.
     */
    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
    /**
     * Matched against each order's CustomerCompanyId; tche1 below is matched against
     * CustomerDepartmentId when a department filter is given.
     */
    private val petrovCompany = "c0000000-0000-4000-8000-000000000001"
    private val tche1 = "d0000000-0000-4000-8000-000000000012"

    @Before
    fun setUp() {
        TestSupport.loginAs("petrov", "petrov123")
        TestSupport.forgetLostPosts(PerformanceRateUseCase, LimitsUseCase, CancellationReasonsUseCase)
        // setup() carries the activity through create, start and resume, so its views exist when a
        // test starts.
        activity = Robolectric.buildActivity(StatsActivity::class.java).setup().get()
    }

    /**
     * Gives null for an absent key or a JSON null instead of throwing, so the filters below simply
     * do not match such rows.
     */
    private fun JsonObject.str(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asString

    /** The stored orders of petrov's customer company (or of one department) starting within [from, to] days. */
    private fun orders(from: String, to: String, department: String? = null) = OrdersApi.ORDERS.filter {
        // The !! on RentStartDate assumes every order of the company has one, and take(10) keeps
        // its leading day part, so a value with a time after the day still compares as a plain
        // day.
        it.str("CustomerCompanyId") == petrovCompany && (department == null || it.str("CustomerDepartmentId") == department) &&
            it.str("RentStartDate")!!.take(10) in from..to
    }

    /**
     * The month is shifted first and day 1 set afterwards; offset 0 gives the current month and -1
     * the one before, with the current time of day kept.
     */
    private fun monthStart(offset: Int) = Calendar.getInstance().apply { add(Calendar.MONTH, offset); set(Calendar.DAY_OF_MONTH, 1) }

    /** The limits fact of a month, in thousands as the centre of the ring shows it. */
    private fun fact(month: Calendar): String {
        val ym = day.format(month.time).take(7)
        // Day 31 is only a text bound, not a parsed date, so it also closes shorter months; orders
        // in state CN or RJ are left out, and a missing or null PlannedAmount counts as 0.
        val sum = orders("$ym-01", "$ym-31").filter { it.str("State") != "CN" && it.str("State") != "RJ" }
            .sumOf { it.get("PlannedAmount")?.takeUnless { a -> a.isJsonNull }?.asDouble ?: 0.0 } / 1000
        // Rounds to one decimal as a Float: a sum of 12.345 thousand gives round(123.45) = 123,
        // then 12.3, printed "12.3"; a whole 100 prints as "100.0".
        return (Math.round(sum * 10) / 10f).toString()
    }

    private fun waitForText(view: () -> CharSequence) = waitFor { view().isNotEmpty() }

    @Test
    fun performanceRateOfThisMonthIsFilledFromTheServerTitles() {
        waitForText { vB.lOrdersStats.tvOrdersAll.text }
        val month = orders(day.format(monthStart(0).time), day.format(Calendar.getInstance().time))
        assertEquals(month.size.toString(), vB.lOrdersStats.tvOrdersAll.text.toString())
        // RD orders make the processed count and CN orders the ones refused by the customer.
        assertEquals(month.count { it.str("State") == "RD" }.toString(), vB.lOrdersStats.tvOrdersProcessed.text.toString())
        assertEquals(month.count { it.str("State") == "CN" }.toString(), vB.lOrdersStats.tvOrdersRefusedByCustomer.text.toString())
        // The percentage is only checked for its shape: digits followed by %.
        assertTrue(vB.lOrdersStats.tvOrdersProcessingPercent.text.matches(Regex("\\d+%")))
    }

    @Test
    fun limitsOfThisMonthShowPlanAndFactWithPercentInTheRing() {
        vB.rbLimits.performClick()
        waitForText { vB.lLimits.tvPlannedAmount.text }
        // The plan is expected as a fixed figure, formatted like fact with one decimal and then
        // the unit.
        assertEquals("100.0 тыс.руб.", vB.lLimits.tvPlannedAmount.text.toString())
        val centre = vB.lLimits.pieChartLimits.centerText.toString()
        // The centre text reads fact, a line break, a space and the unit, and ends with the
        // percentage; the centre text itself serves as the failure message.
        assertTrue(centre, centre.startsWith(fact(monthStart(0)) + "\n тыс.руб.") && centre.endsWith("%"))
    }

    @Test
    fun pickerIndexMapsToMonthsEndingWithTheCurrentOne() {
        vB.rbLimits.performClick()
        waitForText { vB.lLimits.tvPlannedAmount.text }
        // Per the check below, index i shows the month i - 11 from now. Index 10 is last month and
        // index 0 is eleven months back, so index 11 would be the current month.
        for (index in listOf(10, 0)) {
            // Calls the activity's selection callback directly instead of going through the picker
            // dialog.
            activity.onItemSelected(index)
            waitForText { vB.lLimits.tvPlannedAmount.text }
            assertTrue("index $index", vB.lLimits.pieChartLimits.centerText.startsWith(fact(monthStart(index - 11)) + "\n"))
        }
    }

    @Test
    fun limitsPercentAboveHundredIsRed() {
        fun percentColor(usage: Float): Int {
            // Plan 10 and fact usage/10 make fact / plan × 100 equal usage: 150 gives fact 15, and
            // 40 gives fact 4.
            activity.updateLimits(StatsLimitsRateResponse().apply { planAmount = 10f; factAmount = usage / 10; usagePercentage = usage })
            val text = vB.lLimits.pieChartLimits.centerText as Spanned
            // String interpolation prints 150f as 150.0, so this finds "150.0%"; the span is then
            // read at its first character.
            val start = text.indexOf("$usage%")
            return text.getSpans(start, start + 1, ForegroundColorSpan::class.java).single().foregroundColor
        }
        assertEquals(activity.getColor(R.color.cl_f40000), percentColor(150f))
        // Slices are checked after each update, so the second updateLimits call must replace the
        // first call's four entries rather than add to them.
        assertArrayEquals(floatArrayOf(0f, 0f, 100f, 100f), slices(), 0.01f)
        assertEquals(activity.getColor(R.color.cl_00549F), percentColor(40f))
        assertArrayEquals(floatArrayOf(80f, 120f, 0f, 0f), slices(), 0.01f)
    }

    private fun slices() = vB.lLimits.pieChartLimits.data.dataSet.entries.map { it.y }.toFloatArray()

    @Test
    fun cancelReasonsOfBothSidesWithRowsAndSlicesHighlightingEachOther() {
        vB.rbCancels.performClick()
        val list = vB.lCancels.lvCancels
        waitFor { list.adapter.count > 0 }
        val customerRows = (0 until list.adapter.count).map { list.adapter.getItem(it) as Pair<*, *> }
        assertTrue(customerRows.toString(), Pair("Изменение графика работ", 2) in customerRows)
        // getView with a null convertView inflates a fresh row for the last item, and the click
        // goes to its llItemListCancels; the highlight check shows that rows and slices share
        // indices.
        list.adapter.getView(customerRows.lastIndex, null, list).findViewById<android.view.View>(R.id.llItemListCancels).performClick()
        assertEquals(customerRows.last().first, vB.lCancels.tvCancelReasonSelected.text.toString())
        assertEquals(customerRows.lastIndex, vB.lCancels.pieChartCancels.highlighted.single().x.toInt())

        // Switching to the performer side replaces the rows, which are expected largest count
        // first.
        vB.lCancels.rbPerformerCancelReason.performClick()
        assertEquals(listOf(Pair("Нет свободной техники", 3), Pair("Неисправность техники", 1), Pair("Нет водителя", 1)),
            (0 until list.adapter.count).map { list.adapter.getItem(it) })
        val pie = vB.lCancels.pieChartCancels
        pie.layout(0, 0, 600, 600)
        // The first slice (3 of 5) runs clockwise from 12 o'clock; tap the ring at its middle, 18°.
        val x = 300f + 220f * Math.cos(Math.toRadians(18.0)).toFloat()
        val y = 300f + 220f * Math.sin(Math.toRadians(18.0)).toFloat()
        val now = SystemClock.uptimeMillis()
        // The chart acts only on ACTION_UP; both events share one time and point.
        pie.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        pie.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
        assertEquals(0, pie.highlighted.single().x.toInt())
        assertEquals("Нет свободной техники", vB.lCancels.tvCancelReasonSelected.text.toString())
        // With this slice selected, the centre shows its count over the unit.
        assertEquals("3\nшт.", pie.centerText.toString())

        // ТЧЭ-6 has no «Неисправность техники»: the reason after the left-out one keeps its own name
        waitFor { vB.lCustomerSelection.llCustomerSelection.hasOnClickListeners() }
        vB.lCustomerSelection.llCustomerSelection.performClick()
        choose("Дирекция тяги")
        // the company's own reasons land before a department is asked for
        waitFor { activity.mPresenter.getCurCompanyDepartments() != null && !CancellationReasonsUseCase.hasActiveObservers() }
        vB.lDepartmentSelection.llDepartmentSelection.performClick()
        choose("ТЧЭ-6 Лихоборы")
        waitFor { list.adapter.count == 2 }
        list.adapter.getView(1, null, list).findViewById<android.view.View>(R.id.llItemListCancels).performClick()
        assertEquals("Нет водителя", vB.lCancels.tvCancelReasonSelected.text.toString())
    }

    private fun choose(row: String) {
        // The cast fails unless the dialog opened last is a ListItemSelectionDialog, and first
        // throws if no row's label (the Pair's second) equals row.
        val dialog = ShadowDialog.getLatestDialog() as ListItemSelectionDialog
        val list = dialog.findViewById<ListView>(R.id.lvTextStrings)
        val index = (0 until list.adapter.count).first { (list.adapter.getItem(it) as Pair<*, *>).second == row }
        list.adapter.getView(index, null, list).findViewById<Button>(R.id.btnItemName).performClick()
    }

    @Test
    fun customerDepartmentAndPeriodChosenFilterThePerformanceRate() {
        waitFor { vB.lCustomerSelection.llCustomerSelection.hasOnClickListeners() && vB.lOrdersStats.tvOrdersAll.text.isNotEmpty() }
        vB.lCustomerSelection.llCustomerSelection.performClick()
        choose("Дирекция тяги")
        waitFor { activity.mPresenter.getCurCompanyDepartments() != null }
        waitForText { vB.lOrdersStats.tvOrdersAll.text }
        assertEquals("Дирекция тяги", vB.lCustomerSelection.tvCustomerSelected.text.toString())

        vB.lDepartmentSelection.llDepartmentSelection.performClick()
        choose("ТЧЭ-1 Москва-Сортировочная")
        waitForText { vB.lOrdersStats.tvOrdersAll.text }
        val thisMonth = orders(day.format(monthStart(0).time), day.format(Calendar.getInstance().time), tche1)
        assertEquals(thisMonth.size.toString(), vB.lOrdersStats.tvOrdersAll.text.toString())

        shadowOf(activity).clickMenuItem(R.id.act_select_date)
        // Runs the work posted to the main looper, so the picker fragment is attached before it is
        // looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        val picker = activity.supportFragmentManager.fragments.single { it is MaterialDatePicker<*> } as MaterialDatePicker<androidx.core.util.Pair<Long, Long>>
        val month = monthStart(-1)
        // MaterialDatePicker works in UTC milliseconds, so the range is built in a cleared UTC
        // calendar, starting at midnight of day 1 of last month.
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { clear(); set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1) }
        val first = utc.timeInMillis
        // getActualMaximum gives that month's length, 28 to 31, so last is midnight of its final
        // day.
        utc.set(Calendar.DAY_OF_MONTH, utc.getActualMaximum(Calendar.DAY_OF_MONTH))
        val last = utc.timeInMillis
        (MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker) as RangeDateSelector)
            .setSelection(androidx.core.util.Pair(first, last))
        (MaterialDatePicker::class.java.getDeclaredField("confirmButton").apply { isAccessible = true }.get(picker) as Button).performClick()
        // The range was set on the picker's dateSelector field and confirmed through its
        // confirmButton, both read by reflection.
        waitForText { vB.lOrdersStats.tvOrdersAll.text }

        // Formatting in UTC prints the same days the UTC millis were built from; a zone behind UTC
        // would print the day before.
        val lastMonth = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
        assertEquals(lastMonth.format(first) + " - " + lastMonth.format(last), vB.tvDatesRange.text.toString())
        // The range runs from day 1 of last month to day 31 as text, the same bound as in fact.
        val inLastMonth = orders(day.format(month.time), day.format(month.time).take(8) + "31", tche1)
        assertEquals(inLastMonth.size.toString(), vB.lOrdersStats.tvOrdersAll.text.toString())
    }
}
