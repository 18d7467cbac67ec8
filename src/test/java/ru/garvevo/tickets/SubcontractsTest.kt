/*
 * Exercises the subcontract ticket list after a login and after registering the OrdersApi and
 * TicketsApi handlers. setUp hosts SubcontractListFragment in SubcontractsActivity and waits for
 * its three rows. The tests search by order number and open and submit the filter dialog. They
 * also accept or decline tickets through their row buttons and the confirmation prompt, checking
 * row text, the toast and the ticket state that OrdersApi keeps.
 */
package ru.garvevo.tickets

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import ru.garvevo.ui.subcontracts.SubcontractsActivity
import ru.garvevo.ui.subcontracts.subcontract_list.FilterSubcontractsDialog
import ru.garvevo.ui.subcontracts.subcontract_list.SubcontractListFragment

@RunWith(RobolectricTestRunner::class)
class SubcontractsTest {

    private lateinit var fragment: SubcontractListFragment
    /**
     * Looked up on each use, so it always refers to the fragment's current view.
     */
    private val rv get() = fragment.requireView().findViewById<RecyclerView>(R.id.rvSubcontractList)

    @Before
    fun setUp() {
        TestSupport.loginAs("exd", "exd123")
        server.OrdersApi.register()
        server.TicketsApi.register()
        fragment = Robolectric.buildActivity(SubcontractsActivity::class.java).setup().get().hosted(R.id.subcontracts_nav_host_fragment)
        // Every later check assumes exactly three tickets have loaded.
        waitFor { fragment.itemsAdapter.itemCount == 3 }
    }

    /**
     * rows() lays the list out on a tall screen, so every row is bound before its number is read.
     */
    private fun numbers() = rv.rows().map { it.findViewById<TextView>(R.id.tvTicketNumber).text.toString() }

    private fun status(ticketNumber: String) = rv.row(R.id.tvTicketNumber, ticketNumber).findViewById<TextView>(R.id.tvTicketStatus).text

    @Test
    fun listsTheDoneRequestsSearchesThemAndOpensTheFilter() {
        assertEquals("ВСЕГО 3 ТАЛОНА", fragment.requireView().findViewById<TextView>(R.id.tvSubcontractsCount).text.toString())
        assertEquals("Соколов Андрей Николаевич", rv.row(R.id.tvTicketNumber, "Т-7008").findViewById<TextView>(R.id.tvPersonResponsible).text)

        // submit=true runs the search. Order number 24112 leaves only ticket Т-7012, so the query
        // matches order numbers, not ticket numbers.
        fragment.requireView().findViewById<SearchView>(R.id.svSubcontractNumber).setQuery("24112", true)
        assertEquals(listOf("Т-7012"), numbers())

        // The bottom bar's navigation icon opens the filter dialog.
        fragment.requireView().findViewById<Toolbar>(R.id.subcontractsBottomAppBar).tapNavigation()
        val filter = ShadowDialog.getLatestDialog() as FilterSubcontractsDialog
        assertTrue(filter.isShowing)
        filter.vb.btnFilterOrderSubmit.performClick()
        // Submitting the filter unchanged brings back all three rows.
        waitFor { numbers().size == 3 }
    }

    @Test
    fun acceptAndDeclineSetTheTicketState() {
        rv.row(R.id.tvTicketNumber, "Т-7008").findViewById<Button>(R.id.btnSubcontractAccept).performClick()
        confirmPrompt()
        waitFor { ShadowToast.getTextOfLatestToast() == "Выбор по согласованию отправлен успешно" }
        // status looks the row up again on every poll.
        waitFor { status("Т-7008") == "Подтвержден" }
        assertEquals(View.GONE, rv.row(R.id.tvTicketNumber, "Т-7008").findViewById<Button>(R.id.btnSubcontractAccept).visibility)

        rv.row(R.id.tvTicketNumber, "Т-7015").findViewById<Button>(R.id.btnSubcontractDecline).performClick()
        confirmPrompt()
        waitFor { status("Т-7015") == "Отклонен" }
        // The stored ticket of the declined order carries state C.
        assertEquals("C", server.OrdersApi.find("e0000000-0000-4000-8000-000000000015")!!.getAsJsonObject("Ticket").get("State").asString)
    }
}
