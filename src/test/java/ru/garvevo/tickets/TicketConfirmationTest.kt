/*
 * Confirms or declines a customer ticket end to end. decide opens TicketsActivity, taps the
 * ticket's row and starts TicketConfirmationActivity from the intent the list fired. It then rates
 * and comments in RateAndSubmitTicketDialog and answers the prompt. Each test waits for its result
 * toast and checks State, Rating and Comment of the ticket stored in OrdersApi: R after a
 * confirmation and C after a refusal.
 */
package ru.garvevo.tickets

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.garvevo.R
import ru.garvevo.TestSupport
import ru.garvevo.TestSupport.waitFor
import ru.garvevo.ui.shared_dialogs.RateAndSubmitTicketDialog
import ru.garvevo.ui.tickets.TicketsActivity
import ru.garvevo.ui.tickets.ticket_list.TicketListFragment
import ru.garvevo.ui.tickets_ticket_confirmation.TicketConfirmationActivity

@RunWith(RobolectricTestRunner::class)
class TicketConfirmationTest {

    @Before
    fun setUp() {
        TestSupport.loginAs("petrov", "petrov123")
        server.OrdersApi.register()
        server.TicketsApi.register()
    }

    /** Opens the ticket from the list, rates it with [stars], comments and answers yes to the prompt. */
    private fun decide(ticketNumber: String, button: Int, stars: Int, comment: String): TicketConfirmationActivity {
        val list = Robolectric.buildActivity(TicketsActivity::class.java).setup().get()
        val fragment = list.hosted<TicketListFragment>(R.id.tickets_nav_host_fragment)
        // The list loads asynchronously, and the row lookup below needs it filled.
        waitFor { fragment.itemsAdapter.itemCount > 0 }
        fragment.requireView().findViewById<RecyclerView>(R.id.rvTicketList).row(R.id.tvTicketNumber, ticketNumber)
            .findViewById<View>(R.id.llTicketItem).performClick()
        // Robolectric only records the started activity, so the details screen is built here from
        // the intent the row click recorded.
        val details = Robolectric.buildActivity(TicketConfirmationActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("Талон № $ticketNumber", details.title)

        details.findViewById<Button>(button).performClick()
        val dialog = ShadowDialog.getLatestDialog() as RateAndSubmitTicketDialog
        // Stars count from 1, so stars must lie between 1 and the number of star rows.
        dialog.vb.rvRatingStars.rows()[stars - 1].findViewById<View>(R.id.ivRatingStar).performClick()
        dialog.vb.etTicketConfirmComment.setText(comment)
        dialog.vb.btnSubmit.performClick()
        confirmPrompt()
        // The confirm button is expected hidden after either decision.
        assertEquals(View.GONE, details.findViewById<Button>(R.id.btnTicketConfirm).visibility)
        return details
    }

    private fun ticket(orderId: String) = server.OrdersApi.find(orderId)!!.getAsJsonObject("Ticket")

    @Test
    fun confirmSignsTheTicketWithRatingAndComment() {
        decide("Т-7012", R.id.btnTicketConfirm, 5, "Всё выполнено в срок")
        waitFor { ShadowToast.getTextOfLatestToast() == "Талон заказчика подтвержден" }
        val ticket = ticket("e0000000-0000-4000-8000-000000000012")
        assertEquals(listOf("R", "5", "Всё выполнено в срок"), listOf("State", "Rating", "Comment").map { ticket.get(it).asString })
    }

    @Test
    fun declineRecordsTheRefusal() {
        decide("Т-7015", R.id.btnTicketDecline, 2, "Машина опоздала на 2 часа")
        waitFor { ShadowToast.getTextOfLatestToast() == "Отказ в подтверждении зафиксирован" }
        val ticket = ticket("e0000000-0000-4000-8000-000000000015")
        assertEquals(listOf("C", "2", "Машина опоздала на 2 часа"), listOf("State", "Rating", "Comment").map { ticket.get(it).asString })
    }
}
