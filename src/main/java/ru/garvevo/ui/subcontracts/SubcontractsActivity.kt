/*
 * Hosts the subcontract screens inside the navigation-drawer base activity. onCreate inflates this
 * screen's layout into the base layout's view stub, installs the toolbar, puts the saved user name
 * into the drawer header, wires a drawer toggle, and finally looks up the navigation controller of
 * the nav host fragment. The activity also implements the fragment callback: when a hosted
 * fragment reports back navigation, the activity hides the keyboard and finishes.
 */
package ru.garvevo.ui.subcontracts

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

class SubcontractsActivity :
  NavigationDrawerActivity(),
  SubcontractNavFragInteractionListener {


  private var navController: NavController? = null
  private var appBarConfiguration: AppBarConfiguration? = null

  override fun getNavigationMenuItemId(): Int {
    return R.id.nav_subcontracts
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    title = "Согласование перевозок"

    val viewStub = findViewById<ViewStub>(R.id.vViewStub)
    // Both calls are null-safe, so a missing stub skips the inflation silently instead of
    // crashing.
    viewStub?.layoutResource = R.layout.subcontracts_activity
    viewStub?.inflate()

    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    setSupportActionBar(toolbar)

    val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
    val navigationView = findViewById<NavigationView>(R.id.nav_view)
    // This assumes the navigation view has at least one header view.
    val headerView = navigationView.getHeaderView(0)
    // This throws if Prefs has not been initialised before the activity is created.
    val prefs = Prefs.instance!!
    val userName = prefs.userName
    val fio = headerView.findViewById<TextView>(R.id.tvUserFIO)
    fio.text = userName


    val toggle = ActionBarDrawerToggle(
      this, drawer, toolbar, R.string.navigation_drawer_open,
      R.string.navigation_drawer_close
    )

    // This replaces the toggle's navigation click handling. The drawer on the start side closes if
    // it is visible, even while it is partly open, and opens otherwise.
    toggle.toolbarNavigationClickListener = View.OnClickListener {
      if (drawer.isDrawerVisible(GravityCompat.START))
        drawer.closeDrawer(GravityCompat.START)
      else
        drawer.openDrawer(GravityCompat.START)
    }
    drawer.addDrawerListener(toggle)
    // Registering the toggle lets it follow drawer slides, and syncState matches the indicator to
    // the drawer's current open or closed state.
    toggle.syncState()

    navigationView.setNavigationItemSelectedListener(this)

    initViews()
    this.navController = Navigation.findNavController(this, R.id.subcontracts_nav_host_fragment)
  }



  private fun initViews() {
  }

  override fun onBackPressedInvoked() {
    ViewUtils.hideSoftKeyboard(this)
    // The keyboard is hidden before finishing so that it does not stay open over the next screen.
    super.finish()
  }


}
