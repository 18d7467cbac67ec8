/*
 * Shows the ticket search screen inside the shared navigation-drawer activity. It inflates the
 * tickets layout into the base ViewStub and installs the toolbar as the action bar. It then puts
 * the stored user name in the drawer header, connects the drawer toggle and finds the
 * NavController of the tickets nav host. Back requests through TicketsNavFragInteractionListener
 * close the activity.
 */
package ru.garvevo.ui.tickets

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import com.google.android.material.navigation.NavigationView
import ru.garvevo.R
import ru.garvevo.storage.Prefs
import ru.garvevo.ui.base.NavigationDrawerActivity
import ru.garvevo.utils.ViewUtils

class TicketsActivity : NavigationDrawerActivity(), TicketsNavFragInteractionListener {
    private var navController: NavController? = null
    private var appBarConfiguration: AppBarConfiguration? = null

    /**
     * Menu item id this screen reports to the drawer base class.
     */
    override fun getNavigationMenuItemId(): Int = R.id.nav_tickets

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = "Поиск талонов"
        val stub = findViewById<ViewStub>(R.id.vViewStub)

        // Inflation has to happen before the view and NavController lookups below; the ?. calls
        // skip it when no stub is found.
        stub?.layoutResource = R.layout.tickets_activity
        stub?.inflate()

        val toolbar: Toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)

        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        val headerView: View = navigationView.getHeaderView(0)
        // Prefs must already be initialised, otherwise the !! throws.
        val prefs: Prefs = Prefs.getInstance()!!

        val userName: String? = prefs.userName
        // A null user name leaves the header text empty.
        headerView.findViewById<TextView>(R.id.tvUserFIO).text = userName
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        // Clicking the toolbar navigation button closes the start-side drawer if it is visible and
        // opens it otherwise.
        toggle.setToolbarNavigationClickListener {
            if (drawerLayout.isDrawerVisible(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START)
            } else drawerLayout.openDrawer(
                Gravity.START
            )
        }
        drawerLayout.addDrawerListener(toggle)
        // Brings the toggle icon in line with the drawer's current state once the listener is
        // attached.
        toggle.syncState()
        navigationView.setNavigationItemSelectedListener(this)

        initViews()
        // Throws if no NavController is attached to this id, so it runs only after the layout is
        // inflated.
        navController = Navigation.findNavController(this, R.id.tickets_nav_host_fragment)
    }

    override fun onBackPressedInvoked() {
        // Hides the keyboard first so it does not stay open after the activity finishes.
        ViewUtils.hideSoftKeyboard(this)
        finish()
    }

    private fun initViews() {

    }
}
