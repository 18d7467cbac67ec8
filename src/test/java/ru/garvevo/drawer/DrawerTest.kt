/*
 * Checks the navigation drawer shared by the sections, starting from OrdersActivity after a real
 * login. select finds a drawer menu item by id and passes it straight to the activity's
 * onNavigationItemSelected, as a tap would. Each test reads the started intent from the shadow
 * activity and, where it matters, builds the next screen from that intent.
 */
package ru.garvevo.drawer

import android.app.Activity
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.garvevo.BuildConfig
import ru.garvevo.R
import ru.garvevo.TestSupport
import ru.garvevo.storage.Prefs
import ru.garvevo.ui.base.NavigationDrawerActivity
import ru.garvevo.ui.chats.ChatsActivity
import ru.garvevo.ui.log_in.LoginActivity
import ru.garvevo.ui.online_board.OnlineBoardActivity
import ru.garvevo.ui.orders.OrdersActivity
import ru.garvevo.ui.stats.StatsActivity
import ru.garvevo.ui.tickets.TicketsActivity

@RunWith(RobolectricTestRunner::class)
class DrawerTest {

    @Before
    fun login() = TestSupport.loginAs("petrov", "petrov123")

    private fun select(activity: Activity, itemId: Int) {
        val item = activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(itemId)
        (activity as NavigationDrawerActivity).onNavigationItemSelected(item)
    }

    @Test
    fun eachDrawerItemOpensItsSection() {
        val orders = Robolectric.buildActivity(OrdersActivity::class.java).setup().get()
        assertTrue(orders.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_orders).isChecked)
        // Selecting the section already on screen must start nothing. Each of the other four items
        // must start its own activity.
        select(orders, R.id.nav_orders)
        assertNull(shadowOf(orders).nextStartedActivity)
        for ((itemId, section) in listOf(
            R.id.nav_chats to ChatsActivity::class.java,
            R.id.nav_stats to StatsActivity::class.java,
            R.id.nav_online_board to OnlineBoardActivity::class.java,
            R.id.nav_tickets to TicketsActivity::class.java
        )) {
            select(orders, itemId)
            val started = shadowOf(orders).nextStartedActivity
            assertEquals(section.name, started.component!!.className)
            // setup() fails the test if the section cannot be created from that intent with the
            // logged-in state. None of its views are asserted.
            Robolectric.buildActivity(section, started).setup()
        }
    }

    @Test
    fun headerShowsTheUserAndTheVersion() {
        val orders = Robolectric.buildActivity(OrdersActivity::class.java).setup().get()
        val header = orders.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        // The header holds the user name that loginAs stored in Prefs. The version text is looked
        // up on the activity, not in the header, and must equal BuildConfig's version name.
        assertEquals(Prefs.instance!!.userName, header.findViewById<TextView>(R.id.tvUserFIO).text.toString())
        assertEquals(BuildConfig.VERSION_NAME, orders.findViewById<TextView>(R.id.tvAppVersion).text.toString())
    }

    @Test
    fun logOutClearsTheCredentialsAndShowsTheLoginScreen() {
        val orders = Robolectric.buildActivity(OrdersActivity::class.java).setup().get()
        // Logging out must blank the stored password and start LoginActivity.
        select(orders, R.id.nav_logout)
        assertTrue(Prefs.instance!!.prefPassword.isNullOrEmpty())
        val started = shadowOf(orders).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, started).setup().get()
        // After the looper is idled, the new login screen must start nothing: with the password
        // gone, it does not sign in by itself.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
