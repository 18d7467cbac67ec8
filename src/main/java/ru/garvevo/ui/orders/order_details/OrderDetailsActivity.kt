/*
 * Shows one order's details as a series of step fragments in a navigation host, where a step is a
 * zero-based number held in curStepNumber. Bottom menu items, the floating button, horizontal
 * swipes and Back all change the step. A step number is matched three ways: to a bottom menu
 * item's title, to its position in the menu, and to the first characters of a destination's label.
 * The presenter gets the intent extras in onCreate, and viewIsReady runs only in onPostCreate,
 * after initViews has set up navController, the listeners and stepsCount. Edit and copy screens
 * are launched for a result, which either refreshes this screen or closes it.
 */
package ru.garvevo.ui.orders.order_details

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewStub
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import ru.garvevo.R
import ru.garvevo.databinding.OrderDetailsActivityBinding
import ru.garvevo.storage.entities.Order
import ru.garvevo.ui.base.BaseActivity
import ru.garvevo.ui.chats.chat.ChatActivity
import ru.garvevo.ui.custom_views.SwipeDetectLinearLayout
import ru.garvevo.ui.orders.order_new.OrderNewActivity
import ru.garvevo.ui.shared_dialogs.CancelOrderDialog
import ru.garvevo.utils.ViewUtils

class OrderDetailsActivity
    : BaseActivity(), OrderDetailsContract.View, OrderDetailsNavFragInteractionListener,
    SwipeDetectLinearLayout.onSwipeEventDetected {

    lateinit var vb: OrderDetailsActivityBinding

    private val fabNextPageOrder: FloatingActionButton by lazy {
        findViewById(R.id.fabNextPageOrder)
    }

    private lateinit var mPresenter: OrderDetailsContract.Presenter

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController
    private val navOrderBottom: BottomNavigationView by lazy {
        findViewById(R.id.navOrderBottom)
    }

    lateinit var optionsRightToLeft: NavOptions
    lateinit var optionsLeftToRight: NavOptions
    // Zero-based index of the step on screen, from 0 to stepsCount - 1; it also selects the bottom
    // menu item by position.
    private var curStepNumber = 0
    // Number of nodes in the navigation graph, set in initViews; the last step is stepsCount - 1.
    private var stepsCount = 0

    // True when the floating button moves forward. It turns false on reaching the last step and
    // true again on reaching step 0, and the button icon changes to match.
    private var forwardBackward = true
    private var startForResult: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The stub's layout is set before inflate(), so the details layout is inflated inside the
        // app bar layout and the binding is made from that inflated view.
        setContentView(R.layout.app_bar_order)

        val vsContentData: ViewStub? = findViewById(R.id.vViewStub)
        vsContentData?.layoutResource = R.layout.order_details_activity

        val vStubInflatedData: View? = vsContentData?.inflate()

        vb = OrderDetailsActivityBinding.bind(vStubInflatedData ?: View(this))

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The presenter is registered as a lifecycle observer and attached before it receives the
        // intent extras; viewIsReady waits until onPostCreate.
        mPresenter = OrderDetailsPresenter(this)
        lifecycle.addObserver(mPresenter as OrderDetailsPresenter)
        mPresenter.attachView(this)
        mPresenter.setArgs(intent.extras)

        // Registered in onCreate, as activity result launchers must be registered before the
        // activity is started. RESULT_OK from the editor makes the presenter run viewIsReady
        // again, and result code 1 closes this screen; any other code, such as a plain cancel,
        // changes nothing.
        startForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                mPresenter.viewIsReady()
            } else if (result.resultCode == 1) {
                finish()
            }
        }
    }

    // Runs after onCreate and onStart, when the navigation host fragment can be found, so the
    // views are wired up before the presenter is told the view is ready.
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initViews()
        mPresenter.viewIsReady()
    }

    private fun initViews() {

        navController = Navigation.findNavController(this, R.id.order_details_nav_host_fragment)
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph).build()

        title = "Заявка"

        stepsCount = navController.graph.count()

        // Replaced on every bottom menu selection with the animation that matches the direction of
        // travel.
        var options: NavOptions = NavOptions.Builder().build()

        // Both option sets launch single-top, so navigating to the destination already shown does
        // not stack a second copy of it.
        optionsRightToLeft = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_right)
            .setPopExitAnim(R.anim.slide_out_left)
            .build()

        optionsLeftToRight = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setEnterAnim(R.anim.slide_in_left)
            .setExitAnim(R.anim.slide_out_right)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)
            .build()

        // Menu item titles hold the step numbers
        navOrderBottom.setOnNavigationItemSelectedListener {

            // A title of "3" gives step 3; a title that is not an integer throws
            // NumberFormatException.
            val newStep : Int = it.title.toString().toInt()

            // From step 1, choosing step 3 slides right to left; choosing step 0, or the same step
            // 1, slides left to right.
            options = if (newStep > curStepNumber)
                optionsRightToLeft
            else
                optionsLeftToRight

            when (it.itemId) {
                R.id.miOrderSupplier -> {
                    navController.navigate(
                        R.id.orderDetailsSupplierFragment,
                        null,
                        options
                    )

                    // Only the first and last items set the button direction; the middle items
                    // leave forwardBackward as it was.
                    forwardBackward = true
                    fabNextPageOrder.setImageResource(R.drawable.fab_arrow_right_2layers)
                }
                R.id.miOrderCustomer -> {
                    navController.navigate(
                        R.id.orderDetailsCustomerFragment,
                        null,
                        options
                    )
                }
                R.id.miOrderSupply -> {
                    navController.navigate(
                        R.id.orderDetailsSupplyFragment,
                        null,
                        options
                    )
                }
                R.id.miOrderTransportation -> {
                    navController.navigate(
                        R.id.orderDetailsTransportationFragment,
                        null,
                        options
                    )
                }
                R.id.miOrderAdditional -> {
                    navController.navigate(
                        R.id.orderDetailsAdditionalFragment,
                        null,
                        options
                    )

                    forwardBackward = false
                    fabNextPageOrder.setImageResource(R.drawable.fab_arrow_left_2layers)
                }
            }

            curStepNumber = newStep

            // Returning true lets the bottom bar mark the tapped item as selected.
            true
        }

        fabNextPageOrder.setOnClickListener {

            if (forwardBackward) {
                navigateForward()

            } else {
                navigateBackward()
            }
        }

        vb.llSwipeDetectOrderDetails.registerToSwipeEvents(this)
    }

    private fun navigateForward() {

        // At the last step there is nothing further, so nothing changes.
        if (curStepNumber == stepsCount - 1)
            return

        curStepNumber++

        var destinationFragment : NavDestination

        // Finds the destination whose label begins with the new step's digits and navigates to the
        // first match; if no label matches, the step counter and the menu still move.
        for (i in 0 until stepsCount) {

            destinationFragment = navController.graph.elementAt(i)

            if (destinationFragment.label.toString().startsWith(curStepNumber.toString())) {
                navController.navigate(destinationFragment.id, null, optionsRightToLeft)
                break
            }
        }

        if (curStepNumber == stepsCount-1) {
            forwardBackward = false
            fabNextPageOrder.setImageResource(R.drawable.fab_arrow_left_2layers)
        }

        // Keeps the bottom bar's checked item in line with the step reached through the button or
        // a swipe.
        navOrderBottom.menu.children.elementAt(curStepNumber).isChecked = true
    }

    private fun navigateBackward() {

        // At step 0 there is no earlier step, so nothing changes.
        if (curStepNumber == 0)
            return

        curStepNumber--

        var destinationFragment : NavDestination

        for (i in 0 until stepsCount) {

            destinationFragment = navController.graph.elementAt(i)

            if (destinationFragment.label.toString().startsWith(curStepNumber.toString())) {
                navController.navigate(destinationFragment.id, null, optionsLeftToRight)
                break
            }
        }

        if (curStepNumber == 0) {
            forwardBackward = true
            fabNextPageOrder.setImageResource(R.drawable.fab_arrow_right_2layers)
        }

        navOrderBottom.menu.children.elementAt(curStepNumber).isChecked = true
    }

    // The Up arrow always closes the screen, unlike Back, which first steps back.
    override fun onSupportNavigateUp(): Boolean {
        close()
        return true
    }

    // Edit is hidden for states "RD" and "CN" and delete is shown only for "NW"; a null state
    // leaves edit visible and delete hidden.
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_order_details, menu)

        val edit = menu.findItem(R.id.act_edit)
        val order = mPresenter.getOrder()
        val state: String? = order.state

        var isEditable = !("RD" == state || "CN" == state)

        edit?.isVisible = isEditable

        val delete = menu.findItem(R.id.act_delete)
        isEditable = "NW" == state

        delete?.isVisible = isEditable

        return true
    }

    // Unknown items fall through to the superclass, whose result is returned for every item.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.act_edit -> openEditOrder()
            R.id.act_copy -> copyOrder()
            R.id.act_delete -> openCancelOrderDialog()
            R.id.act_open_chat -> chatOpenOrCreate()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun chatOpenOrCreate() {
        val intent = Intent(this, ChatActivity::class.java)
        // The chat screen receives only the order id, under the key "OrderId".
        intent.putExtras(bundleOf("OrderId" to mPresenter.getOrder().id))
        startActivity(intent)
    }

    override fun onBackPressed() {
        // On any step whose label does not begin with "0", Back goes one step back. A null
        // destination or label makes the comparison false, so the screen closes.
        if (navController.currentDestination?.label?.startsWith("0") == false) {
            navigateBackward()

        } else {
            close()

        }
    }

    override fun getOrder() : Order {
        return mPresenter.getOrder()
    }

    override fun swipeRightToLeftDetected() {
        navigateForward()
    }

    override fun swipeLeftToRightDetected() {
        navigateBackward()
    }

    // Leaves the title and status text as they were when the number or state name is null. It then
    // returns to the supplier step without animation and resets the counter, the button direction
    // and the bottom bar to step 0.
    override fun redrawOrderSerialAndStatus(order: Order) {

        if (order.number != null) {
            title = "№ " + order.number
        }

        order.stateName?.let {
            vb.tvOrderStatus.text = it
        }

        navController.navigate(
            R.id.orderDetailsSupplierFragment,
            null,
            null
        )

        curStepNumber = 0
        forwardBackward = true
        fabNextPageOrder.setImageResource(R.drawable.fab_arrow_right_2layers)
        navOrderBottom.menu.children.elementAt(0).isChecked = true
    }

    override fun close() {
        // The soft keyboard is hidden before finishing, so it does not stay open over the previous
        // screen.
        ViewUtils.hideSoftKeyboard(this)
        finish()
    }

    // Lets hosted fragments trigger the same actions as the options menu; an unknown action string
    // is ignored.
    override fun performAction(strAction: String) {

        when (strAction) {
            "delete" -> openCancelOrderDialog()
            "copy" -> copyOrder()
            "edit" -> openEditOrder()
            "chat_open" -> chatOpenOrCreate()
        }
    }

    private fun openCancelOrderDialog() {

        // Cancelling is offered only while the presenter reports the order as created; otherwise a
        // message is shown and no dialog opens.
        if (!mPresenter.isOrderInStateCreated()) {

            showMessage("Отменить заявку можно только со статусом \"Создана\"")

        } else {

            val dialog = CancelOrderDialog(this, "Вы действительно хотите отменить заявку?")

            dialog.setCallbackListener(object : CancelOrderDialog.CancelOrderCallbackListener {
                override fun onCancelOrderSubmitted(textComment: String) {
                    // The comment typed in the dialog goes to the presenter along with the cancel
                    // request.
                    mPresenter.cancelOrder(textComment)
                }
            })
            dialog.show()
        }
    }

    private fun copyOrder() {
        // The editor gets a copy of the presenter's order cleared of id and number, so the copy is
        // opened as a new order and the order shown here keeps them if the copy isn't saved.
        val orderCopy = Gson().fromJson(Gson().toJson(mPresenter.getOrder()), Order::class.java)
        orderCopy.id = null
        orderCopy.orderId = null
        orderCopy.number = null
        openEditOrder(orderCopy)
    }

    // Edit passes the presenter's own order and copy passes the cleared copy; both go out with
    // "isEditOldCopy" set to true.
    private fun openEditOrder(order: Order = mPresenter.getOrder()) {

        val intent = Intent(this, OrderNewActivity::class.java)

        intent.putExtras(
            bundleOf(
                "isEditOldCopy" to true,
                "order" to order
            )
        )

        // Launched for a result, so the editor's result code decides whether this screen refreshes
        // or closes.
        startForResult?.launch(intent)
    }
}
