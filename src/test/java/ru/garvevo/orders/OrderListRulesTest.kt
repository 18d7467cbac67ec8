/*
 * Checks order paging through OrderListUseCase and OrdersCountUseCase alone, with no screen. load
 * clears both LiveData values, requests a page and waits until a page and a count have both been
 * posted, so every call returns a fresh result. A request with reset true starts a new query at
 * its first page. null with reset false fetches the next page of the last request.
 */
package ru.garvevo.orders

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garvevo.TestSupport
import ru.garvevo.TestSupport.waitFor
import ru.garvevo.storage.entities.Order
import ru.garvevo.storage.entities.OrderListRequest
import ru.garvevo.storage.remote.orders.OrderListUseCase
import ru.garvevo.storage.remote.orders.OrdersCountUseCase
import ru.garvevo.utils.CastUtils
import java.util.Calendar

/** The paging rules the order list rests on, through the use cases and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class OrderListRulesTest {

    @Before
    fun setUp() = TestSupport.startServer()

    private fun load(request: OrderListRequest?, reset: Boolean): List<Order> {
        OrderListUseCase.value = null
        OrdersCountUseCase.value = null
        OrderListUseCase.getOrders(request, reset)
        waitFor { OrderListUseCase.value != null && OrdersCountUseCase.value != null }
        return OrderListUseCase.value!!.first!!
    }

    private fun count() = OrdersCountUseCase.value!!.first!!.count

    /**
     * Server date-time offset days from today at the given local time. For example, created(-1, 0)
     * spans yesterday 00:00:00 to today 23:59:59.
     */
    private fun day(offset: Int, hour: Int, minute: Int, second: Int): String = CastUtils.toServerDateTime(
        Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, offset)
            set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, second)
        }.timeInMillis)!!

    private fun created(from: Int, to: Int) = OrderListRequest().apply {
        createDateFrom = day(from, 0, 0, 0)
        createDateTo = day(to, 23, 59, 59)
    }

    @Test
    fun pagesFollowTheLastRequestAndTheCountFollowsTheFilter() {
        val window = created(-1, 0)
        val first = load(window, true)
        val total = count()!!
        // Pages hold 10 orders. A total above 10 guarantees that a second page exists.
        assertEquals(10, first.size)
        assertTrue(total > 10)
        // newest first
        assertEquals(first.map { it.createDate!! }.sortedDescending(), first.map { it.createDate!! })
        val second = load(null, false)
        // The second page holds the remainder up to 10, so a total of 14 gives 4, and it shares no
        // id with the first page.
        assertEquals(minOf(10, total - 10), second.size)
        assertTrue(second.none { it.id in first.map { o -> o.id } })
        var seen = first.size + second.size
        // Requests continue until a page comes back empty. The orders seen must then add up to the
        // count, so the empty page marks the end.
        do {
            val page = load(null, false)
            seen += page.size
        } while (page.isNotEmpty())
        assertEquals(total, seen)
        // a new request starts again at the first page
        val wide = load(created(-30, 0), true)
        assertEquals(10, wide.size)
        assertTrue(count()!! > total)
        assertEquals(first.map { it.id }, load(window, true).map { it.id })
    }
}
