/*
 * Builds the shared drawer screen. It inflates the drawer layout, shows the version name, picks
 * one of two menus from a user flag in Prefs, and checks the subclass's own item.
 * onNavigationItemSelected closes the drawer; for another section it starts that section's
 * activity and finishes this one, so sections replace each other instead of stacking. The logout
 * item clears Prefs and restarts at the login screen in a new task.
 */
package ru.garvevo.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.GravityCompat
import com.google.android.material.navigation.NavigationView
import ru.garvevo.BuildConfig
import ru.garvevo.R
import ru.garvevo.databinding.LayoutDrawerBinding
import ru.garvevo.storage.Prefs
import ru.garvevo.ui.chats.ChatsActivity
import ru.garvevo.ui.log_in.LoginActivity
import ru.garvevo.ui.online_board.OnlineBoardActivity
import ru.garvevo.ui.orders.OrdersActivity
import ru.garvevo.ui.stats.StatsActivity
import ru.garvevo.ui.subcontracts.SubcontractsActivity
import ru.garvevo.ui.tickets.TicketsActivity

/**
 * The drawer shell of the app's sections: subclasses inflate their screen into vViewStub and set
 * up the toolbar and header; this class moves between the sections and logs out.
 */
abstract class NavigationDrawerActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set in onCreate; subclasses must not read it before calling super.onCreate.
     */
    protected lateinit var drawerBinding: LayoutDrawerBinding

    /** The drawer item of this section, shown as checked. */
    abstract fun getNavigationMenuItemId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        drawerBinding = LayoutDrawerBinding.inflate(layoutInflater)
        setContentView(drawerBinding.root)
        drawerBinding.tvAppVersion.text = BuildConfig.VERSION_NAME
        // Cleared first, because inflateMenu adds to the items already present; this way the
        // chosen menu replaces any menu from the layout.
        drawerBinding.navView.menu.clear()
        drawerBinding.navView.inflateMenu(
            if (Prefs.getInstance()!!.isEXDuser) R.menu.activity_main_drawer_exd else R.menu.activity_main_drawer
        )
        drawerBinding.navView.setCheckedItem(getNavigationMenuItemId())
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        drawerBinding.drawerLayout.closeDrawer(GravityCompat.START)
        // Tapping the current section only closes the drawer; no activity is started.
        if (item.itemId == getNavigationMenuItemId()) return true
        val section = when (item.itemId) {
            R.id.nav_orders -> OrdersActivity::class.java
            R.id.nav_chats -> ChatsActivity::class.java
            R.id.nav_stats -> StatsActivity::class.java
            R.id.nav_online_board -> OnlineBoardActivity::class.java
            R.id.nav_tickets -> TicketsActivity::class.java
            R.id.nav_subcontracts -> SubcontractsActivity::class.java
            R.id.nav_logout -> {
                Prefs.getInstance()!!.clear()
                // CLEAR_TASK together with NEW_TASK drops every activity of the task, so Back
                // cannot return to a section after logout.
                startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
                finish()
                return true
            }
            else -> return false
        }
        startActivity(Intent(this, section))
        // Finishing here leaves one section activity at a time in the back stack.
        finish()
        return true
    }
}
