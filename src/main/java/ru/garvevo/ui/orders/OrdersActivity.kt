/*
 * Sets up the orders screen inside the drawer-based base activity. It inflates the orders layout
 * into a stub, installs the toolbar, and wires a drawer toggle. It shows the stored user name in
 * the drawer header. Next it creates the presenter, registers it for lifecycle events, attaches
 * the view and signals readiness. Last, it looks up the navigation controller.
 */
package ru.garvevo.ui.orders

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

class OrdersActivity : NavigationDrawerActivity(), OrdersContract.View, OrdersNavFragInteractionListener {

    private lateinit var mPresenter: OrdersContract.Presenter
    private lateinit var navController: NavController
    private var appBarConfiguration: AppBarConfiguration? = null

    override fun getNavigationMenuItemId(): Int {
        return R.id.nav_orders
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = "Управление заявками"

        // Inflation runs before the view lookups below, so views supplied by orders_activity exist
        // when they are searched for; the safe calls skip inflation if the stub is absent.
        val viewStub = findViewById<ViewStub>(R.id.vViewStub)
        viewStub?.layoutResource = R.layout.orders_activity
        viewStub?.inflate()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        val navigationView: NavigationView = findViewById(R.id.nav_view)
        val headerView = navigationView.getHeaderView(0)
        // The non-null assertion throws if Prefs has no instance yet.
        val userName = Prefs.getInstance()!!.userName
        headerView.findViewById<TextView>(R.id.tvUserFIO).text = userName
        val mDrawerToggle = ActionBarDrawerToggle(
            this,
            drawer,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        // A toolbar navigation click opens the start drawer when it is hidden and closes it when
        // any part of it is visible.
        mDrawerToggle.toolbarNavigationClickListener = View.OnClickListener {
            if (drawer.isDrawerVisible(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START)
            } else {
                drawer.openDrawer(GravityCompat.START)
            }
        }
        // The toggle listens to drawer slides, and syncState sets the icon to match the drawer's
        // current state.
        drawer.addDrawerListener(mDrawerToggle)
        mDrawerToggle.syncState()
        navigationView.setNavigationItemSelectedListener(this)

        mPresenter = OrdersPresenter(this)
        // This cast requires the presenter to be an OrdersPresenter, so that its ON_START and
        // ON_PAUSE handlers are called.
        lifecycle.addObserver(mPresenter as OrdersPresenter)
        mPresenter.attachView(this)

        initViews()
        mPresenter.viewIsReady()

        navController = Navigation.findNavController(this, R.id.orders_nav_host_fragment)
    }

    private fun initViews() {}

    /**
     * Hides the keyboard before finishing, so it does not stay open after the screen closes.
     */
    override fun onBackPressedInvoked() {
        ViewUtils.hideSoftKeyboard(this)
        finish()
    }
}
