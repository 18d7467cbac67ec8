/*
 * Checks the ticket list as the petrov login: the default list and its count, quick confirmation
 * of one ticket, search by waybill number, and the filter dialog. setUp registers OrdersApi and
 * TicketsApi before building TicketsActivity, then waits for exactly four rows, so each test
 * starts from that list. Rows are read by ticket number, and the server state is checked after
 * confirming.
 */
package ru.garvevo.tickets

import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.garvevo.R
import ru.garvevo.TestSupport
import ru.garvevo.TestSupport.waitFor
import ru.garvevo.storage.remote.orders.OrderListUseCase
import ru.garvevo.storage.remote.orders.OrdersCountUseCase
import ru.garvevo.ui.tickets.TicketsActivity
import ru.garvevo.ui.tickets.ticket_list.FilterTicketsDialog
import ru.garvevo.ui.tickets.ticket_list.TicketListFragment

@RunWith(RobolectricTestRunner::class)
class TicketListTest {

    /**
     * The list page of the tickets nav host, set in setUp.
     */
    private lateinit var fragment: TicketListFragment

    @Before
    fun setUp() {
        TestSupport.loginAs("petrov", "petrov123")
        TestSupport.forgetLostPosts(OrderListUseCase, OrdersCountUseCase)
        // Both APIs are registered before the activity is built, so its first load already reaches
        // them.
        server.OrdersApi.register()
        server.TicketsApi.register()
        val activity = Robolectric.buildActivity(TicketsActivity::class.java).setup().get()
        fragment = activity.hosted(R.id.tickets_nav_host_fragment)
        // Four rows is the default list the tests start from, and rows are read only after this
        // point.
        waitFor { fragment.itemsAdapter.itemCount == 4 }
    }

    /**
     * Ticket numbers in row order, as the bound rows show them.
     */
    private fun numbers() = fragment.requireView().findViewById<RecyclerView>(R.id.rvTicketList)
        .rows().map { it.findViewById<TextView>(R.id.tvTicketNumber).text.toString() }

    @Test
    fun listShowsTheLastThreeDaysAndQuickConfirmSignsATicket() {
        val count = fragment.requireView().findViewById<TextView>(R.id.tvTicketsCount)
        waitFor { count.text.isNotEmpty() }
        assertEquals("ВСЕГО 4 ТАЛОНА", count.text.toString())
        assertEquals(listOf("Т-7005", "Т-7008", "Т-7012", "Т-7015"), numbers())

        val rv = fragment.requireView().findViewById<RecyclerView>(R.id.rvTicketList)
        // Confirm is the row's own button. After the click, the toast, the status text, the hidden
        // button and the ticket state "R" on order 8 on the server must all follow.
        rv.row(R.id.tvTicketNumber, "Т-7008").findViewById<Button>(R.id.btnTicketConfirm).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Талон заказчика подтвержден" }
        waitFor { rv.row(R.id.tvTicketNumber, "Т-7008").findViewById<TextView>(R.id.tvTicketStatus).text == "Подтвержден" }
        assertEquals(android.view.View.GONE, rv.row(R.id.tvTicketNumber, "Т-7008").findViewById<Button>(R.id.btnTicketConfirm).visibility)
        assertEquals("R", server.OrdersApi.find("e0000000-0000-4000-8000-000000000008")!!.getAsJsonObject("Ticket").get("State").asString)
    }

    @Test
    fun searchByWaybillNumberAndFilterByDepartment() {
        // The query is a waybill number, not a ticket number, and it is submitted. Only the ticket
        // that carries that waybill must remain.
        fragment.requireView().findViewById<androidx.appcompat.widget.SearchView>(R.id.svTicketNumber).setQuery("ПЛ-5312", true)
        waitFor { numbers() == listOf("Т-7012") }

        // Tapping the bottom bar's navigation icon opens FilterTicketsDialog.
        fragment.requireView().findViewById<Toolbar>(R.id.ticketsBottomAppBar).tapNavigation()
        val filter = ShadowDialog.getLatestDialog() as FilterTicketsDialog
        pick(filter.vb.actvOrderCustomer, "Дирекция тяги")
        pick(filter.vb.actvCustDepartment, "ТЧЭ-1 Москва-Сортировочная")
        // Two picks give 3, so one filter is already counted before them.
        assertEquals("3", filter.vb.tvActiveFiltersOrders.text.toString())
        filter.vb.btnFilterOrderSubmit.performClick()
        // After submitting, only the two tickets of the chosen department remain, in list order.
        waitFor { numbers() == listOf("Т-7008", "Т-7015") }
    }
}
