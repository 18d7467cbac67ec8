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
import ru.garvevo.storage.remote.entities.CancelOrderRequest
import ru.garvevo.storage.remote.orders.CancelOrderUseCase
import ru.garvevo.storage.remote.orders.OrderListUseCase
import ru.garvevo.storage.remote.orders.OrdersCountUseCase
import ru.garvevo.storage.Constants
import ru.garvevo.utils.CastUtils
import java.util.Calendar

/** The paging, filter and cancel rules the order list rests on, through the use cases and the stand-in server. */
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
        assertEquals(10, first.size)
        assertTrue(total > 10)
        // newest first
        assertEquals(first.map { it.createDate!! }.sortedDescending(), first.map { it.createDate!! })
        val second = load(null, false)
        assertEquals(minOf(10, total - 10), second.size)
        assertTrue(second.none { it.id in first.map { o -> o.id } })
        var seen = first.size + second.size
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

    @Test
    fun filtersNarrowTheListAndItsCount() {
        val window = created(-1, 0)
        val all = load(window, true) + load(null, false)
        assertTrue(all.all { it.createDate!! >= window.createDateFrom!! && it.createDate!! <= window.createDateTo!! })

        // by arrival: the rent start, not the creation, falls in the period
        val arriving = load(OrderListRequest().apply { dateFrom = day(1, 0, 0, 0); dateTo = day(1, 23, 59, 59) }, true)
        assertTrue(arriving.isNotEmpty())
        assertTrue(arriving.all { it.rentStartDate!!.startsWith(day(1, 0, 0, 0).take(10)) })

        // the vehicle number matches a part of it in any case
        val byVehicle = load(OrderListRequest().apply { vehicleNumber = "а123" }, true)
        assertTrue(byVehicle.map { it.vehicleName }.toString(), byVehicle.isNotEmpty() && byVehicle.all { it.vehicleName!!.contains("А123") })
        assertEquals(byVehicle.size, count())

        val byType = load(OrderListRequest().apply { orderType = 'S'; state = "RD" }, true)
        assertTrue(byType.isNotEmpty() && byType.all { it.orderType == 'S' && it.stateName == "Выполнена" })

        assertTrue(load(OrderListRequest().apply { number = "99999" }, true).isEmpty())
        assertEquals(0, count())
    }

    @Test
    fun onlyANewOrderCanBeCancelled() {
        CancelOrderUseCase.value = null
        CancelOrderUseCase.cancelOrder(CancelOrderRequest(Constants.CANCEL_REASON_CUSTOMER_ID, null,
            "e0000000-0000-4000-8000-000000000004", "a0000000-0000-4000-8000-000000000001"))
        waitFor { CancelOrderUseCase.value != null }
        assertEquals(null to "Отменить можно только заявку в статусе «Создана»", CancelOrderUseCase.value)
        assertEquals("EX", server.OrdersApi.find("e0000000-0000-4000-8000-000000000004")!!["State"].asString)
    }
}
