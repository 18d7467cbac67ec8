/*
 * Hosts the online board screen inside a navigation drawer. onCreate inflates the board layout
 * into the base stub, sets up the toolbar and drawer toggle, puts the stored user name into the
 * drawer header, and finally looks up the controller of the embedded navigation host.
 * onBackPressedInvoked, from the listener interface, hides the keyboard and closes the screen.
 */
package ru.garvevo.ui.online_board

import android.os.Bundle
import android.view.ViewStub
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration

import com.google.android.material.navigation.NavigationView

import ru.garvevo.R
import ru.garvevo.storage.Prefs
import ru.garvevo.ui.base.NavigationDrawerActivity
import ru.garvevo.utils.ViewUtils

class OnlineBoardActivity : NavigationDrawerActivity(), OnlineBoardNavFragInteractionListener {

    private var appBarConfiguration: AppBarConfiguration? = null
    private var navController: NavController? = null

    /**
     * Returns the drawer menu entry that stands for this screen.
     */
    override fun getNavigationMenuItemId(): Int {
        return R.id.nav_online_board
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Онлайн-табло"

        // The safe calls skip inflation when no stub with this id is found.
        val vsRoot = findViewById<ViewStub>(R.id.vViewStub)
        vsRoot?.layoutResource = R.layout.online_board_activity
        vsRoot?.inflate()

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        val headerView = navView.getHeaderView(0)
        // The !! throws if the preferences singleton is not available yet, so Prefs must be set up
        // before this activity starts.
        val prefs = Prefs.getInstance()!!
        val userName = prefs.userName

        val tvUserFIO = headerView.findViewById<TextView>(R.id.tvUserFIO)
        tvUserFIO.text = userName


        // The navigation click listener opens the drawer from the start edge when it is hidden and
        // closes it when any part of it is visible.
        val mDrawerToggle = ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        mDrawerToggle.setToolbarNavigationClickListener { v ->
            if (drawer.isDrawerVisible(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START)
            } else {
                drawer.openDrawer(GravityCompat.START)
            }
        }
        // Registering the toggle as a drawer listener keeps its icon in step with drawer slides;
        // syncState matches the icon to the drawer's current state.
        drawer.addDrawerListener(mDrawerToggle)
        mDrawerToggle.syncState()

        // Menu selections are handled by this activity itself.
        navView.setNavigationItemSelectedListener(this)

        initViews()
        // Looked up after the layout is inflated, because Navigation.findNavController throws when
        // no nav host with this id is in the view tree.
        navController = Navigation.findNavController(this, R.id.online_board_nav_host_fragment)
    }

    override fun onBackPressedInvoked() {
        ViewUtils.hideSoftKeyboard(this)
        finish()
    }

    private fun initViews() {

    }
}
