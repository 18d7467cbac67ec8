/*
 * Drives MyNotificationService as the messaging client would, with intents carrying a notification
 * title and body plus the push's data pairs. It then reads back the notification the service
 * posts, through Robolectric's NotificationManager shadow. One test checks that a done-request
 * push opens SplashActivity with its order id and that the subcontract list then shows that order.
 * The other checks that a chat push carries only its chat id and that a new-token intent is stored
 * in Prefs.
 */
package ru.garvevo.tickets

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.core.os.bundleOf
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.garvevo.R
import ru.garvevo.TestSupport
import ru.garvevo.TestSupport.waitFor
import ru.garvevo.services.MyNotificationService
import ru.garvevo.storage.Prefs
import ru.garvevo.ui.SplashActivity
import ru.garvevo.ui.subcontracts.SubcontractsActivity
import ru.garvevo.ui.subcontracts.subcontract_list.SubcontractListFragment

@RunWith(RobolectricTestRunner::class)
class PushTest {

    /** Delivers a push as the messaging client does and returns the notification posted for it. */
    private fun push(vararg data: Pair<String, String>): Notification {
        // The gcm.notification keys supply the title and body, and the data pairs go into the same
        // extras.
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").putExtras(
            bundleOf("gcm.notification.title" to "Автоконтроль", "gcm.notification.body" to "Новое сообщение", *data)
        )
        // create() followed by startCommand hands the intent to the service at once.
        Robolectric.buildService(MyNotificationService::class.java, intent).create().startCommand(0, 1)
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // last() throws if nothing was posted, so a push that posts no notification fails here.
        return shadowOf(manager).allNotifications.last()
    }

    @Test
    fun doneRequestPushOpensTheAppOnThatSubcontract() {
        TestSupport.loginAs("exd", "exd123")
        server.OrdersApi.register()
        server.TicketsApi.register()
        val notification = push("Type" to "DoneRequest", "OrderId" to "e0000000-0000-4000-8000-000000000012")
        assertEquals("admin_channel", notification.channelId)
        // savedIntent is the Intent wrapped inside the notification's PendingIntent.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opens.component!!.className)
        assertEquals("e0000000-0000-4000-8000-000000000012", opens.getStringExtra("OrderId"))

        val fragment = Robolectric.buildActivity(SubcontractsActivity::class.java).setup().get()
            .hosted<SubcontractListFragment>(R.id.subcontracts_nav_host_fragment)
        waitFor { fragment.itemsAdapter.itemCount > 0 }
        assertEquals(listOf("24112"), fragment.mPresenter.orderList.map { it.number })
        // After the list opens, no subcontract order id is left in Prefs.
        assertNull(Prefs.instance!!.subcontractOrderId)
    }

    @Test
    fun chatPushCarriesItsChatAndANewTokenIsKept() {
        // Cleared first, so the checks below see only what this push and token write.
        Prefs.instance!!.clear()
        val opens = shadowOf(push("Type" to "ChatMessage", "ChatId" to "chat-17").contentIntent).savedIntent
        assertEquals("chat-17", opens.getStringExtra("ChatId"))
        assertFalse(opens.hasExtra("OrderId"))
        assertNull(Prefs.instance!!.subcontractOrderId)

        val token = Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "fcm-token-1")
        // The token intent goes through the same service, under a second start id.
        Robolectric.buildService(MyNotificationService::class.java, token).create().startCommand(0, 2)
        assertEquals("fcm-token-1", Prefs.instance!!.firebaseInstanceId)
    }
}
