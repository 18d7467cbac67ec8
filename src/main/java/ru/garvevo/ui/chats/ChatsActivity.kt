/*
 * Hosts the chats section inside the shared drawer activity: it inflates the chats layout into the
 * base stub, installs the toolbar as action bar, puts the stored user name in the drawer header
 * and wires a drawer toggle. The navigation controller is looked up last, from the host fragment
 * inside the inflated layout, so that lookup must follow inflation.
 */
package ru.garvevo.ui.chats

import android.os.Bundle
import android.view.View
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

class ChatsActivity : NavigationDrawerActivity(), ChatsNavFragInteractionListener {

    private var navController: NavController? = null
    private var appBarConfiguration: AppBarConfiguration? = null

    /**
     * Reports the drawer menu entry that belongs to this screen.
     */
    override fun getNavigationMenuItemId(): Int {
        return R.id.nav_chats
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("Обсуждение")

        var vsChats = findViewById(R.id.vViewStub) as ViewStub?
        vsChats?.setLayoutResource(R.layout.chats_activity)
        vsChats?.inflate()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        var drawer_layout = findViewById<DrawerLayout>(R.id.drawer_layout)
        var navigationView = findViewById<NavigationView>(R.id.nav_view)

        var headerView: View = navigationView.getHeaderView(0)
        // Prefs.getInstance() must not be null here, since the !! throws otherwise.
        var userName: String? = Prefs.getInstance()!!.userName
        (headerView.findViewById(R.id.tvUserFIO) as TextView).text = userName

        val drawerToggle: ActionBarDrawerToggle = ActionBarDrawerToggle(this, drawer_layout, toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        )
        // Tapping the toolbar navigation icon closes the drawer if it is visible at the start edge
        // and opens it otherwise.
        drawerToggle.setToolbarNavigationClickListener(View.OnClickListener {
            if (drawer_layout.isDrawerVisible(GravityCompat.START)){
                drawer_layout.closeDrawer(GravityCompat.START)
            } else {
                drawer_layout.openDrawer(GravityCompat.START)
            }
        })
        drawer_layout.addDrawerListener(drawerToggle)
        // Syncs the toggle icon with the drawer's current open or closed state.
        drawerToggle.syncState()

        navigationView.setNavigationItemSelectedListener(this)

        initViews()
        // Must run after the stub inflation above, which adds the host fragment view.
        navController = Navigation.findNavController(this, R.id.chats_nav_host_fragment)
    }

    /**
     * Hides the soft keyboard before finishing the activity.
     */
    fun onBackPressedInvoked() {
        ViewUtils.hideSoftKeyboard(this)
        finish()
    }

    private fun initViews() {
    }

}
