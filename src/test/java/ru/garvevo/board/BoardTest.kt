/*
 * Drives the online board after a real login. setUp registers the order endpoints, builds
 * OnlineBoardActivity, takes the order list fragment from its nav host and waits for two orders.
 * The tests then narrow that list through the search field and the filter dialog. They also open
 * MapOfVehicleTrackActivity, either from a tapped row or from a BoardOrder built by hand, and
 * check which overlays the map draws. numbers reads the order numbers of the visible rows, so it
 * follows the list's current order.
 */
package ru.garvevo.board

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.garvevo.R
import ru.garvevo.TestSupport
import ru.garvevo.TestSupport.waitFor
import ru.garvevo.storage.remote.entities.BoardOrder
import ru.garvevo.tickets.hosted
import ru.garvevo.tickets.pick
import ru.garvevo.tickets.row
import ru.garvevo.tickets.rows
import ru.garvevo.tickets.tapNavigation
import ru.garvevo.ui.online_board.OnlineBoardActivity
import ru.garvevo.ui.online_board.map.MapOfVehicleTrackActivity
import ru.garvevo.ui.online_board.order_list.BoardOrderListFragment
import ru.garvevo.ui.online_board.order_list.FilterBoardOrderListDialog
import ru.garvevo.utils.CastUtils

@RunWith(RobolectricTestRunner::class)
class BoardTest {

    private lateinit var board: OnlineBoardActivity
    private lateinit var fragment: BoardOrderListFragment
    private val rv get() = fragment.requireView().findViewById<RecyclerView>(R.id.rvOrderList)

    @Before
    fun setUp() {
        TestSupport.loginAs("petrov", "petrov123")
        // The order endpoints are registered once loginAs has started the server and before the
        // activity is built, so the board's first request finds them.
        server.OrdersApi.register()
        board = Robolectric.buildActivity(OnlineBoardActivity::class.java).setup().get()
        fragment = board.hosted(R.id.online_board_nav_host_fragment)
        // The list loads off the main thread; waitFor idles the main looper until the adapter
        // holds both orders, so each test starts from the full list.
        waitFor { fragment.itemsAdapter.itemCount == 2 }
    }

    private fun numbers() = rv.rows().map { it.findViewById<TextView>(R.id.tvOrderNumber).text.toString() }

    /** What the map shows: the track, then markers by title. */
    private fun overlays(map: MapOfVehicleTrackActivity) =
        map.vb.mapView.overlays.map { if (it is Marker) it.title else it.javaClass.simpleName }

    @Test
    fun todaysVehiclesSearchByNumberAndTheMapOfOne() {
        assertEquals("ВСЕГО 2 ЗАЯВКИ", fragment.requireView().findViewById<TextView>(R.id.tvOrdersCount).text.toString())
        assertEquals(listOf("24111", "24105"), numbers())
        // The lower-case query "к456" keeps only 24111, whose vehicle is К456МР77, so the search
        // matches part of the number regardless of case.
        fragment.requireView().findViewById<SearchView>(R.id.svVehicleNumber).setQuery("к456", true)
        assertEquals(listOf("24111"), numbers())

        rv.row(R.id.tvOrderNumber, "24111").findViewById<View>(R.id.llOrderItem).performClick()
        val map = Robolectric.buildActivity(MapOfVehicleTrackActivity::class.java, shadowOf(board).nextStartedActivity).setup().get()
        assertEquals("Карта перемещений ТС", map.title)
        // The track is fetched asynchronously, and the vehicle marker "ТС" is the last overlay to
        // appear, so the test waits for it before touching the map.
        waitFor { "ТС" in overlays(map) }
        val mapView = map.vb.mapView
        // Drawing the map once into an off-screen bitmap of its own size gives the projection real
        // dimensions, so toPixels below can turn the marker's position into screen pixels.
        mapView.draw(Canvas(Bitmap.createBitmap(mapView.width, mapView.height, Bitmap.Config.ARGB_8888)))
        val car = mapView.projection.toPixels((mapView.overlays.last() as Marker).position, null)
        // A confirmed single tap 5 pixels above the marker's projected point is sent through the
        // overlay manager. It must select the vehicle and open the footer with the order and
        // vehicle numbers.
        mapView.overlayManager.onSingleTapConfirmed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, car.x.toFloat(), car.y - 5f, 0), mapView)
        assertEquals(View.VISIBLE, map.vb.llMapFooter.visibility)
        assertEquals(listOf("24111", "К456МР77"), listOf(map.vb.tvOrderNumber.text, map.vb.tvVehicleNumber.text).map { it.toString() })
    }

    @Test
    fun filterToOneCustomersDepartmentThenToAll() {
        // Tapping the bottom app bar's navigation icon opens FilterBoardOrderListDialog, which is
        // read back as the latest dialog.
        fragment.requireView().findViewById<Toolbar>(R.id.boardOrdersBottomAppBar).tapNavigation()
        val filter = ShadowDialog.getLatestDialog() as FilterBoardOrderListDialog
        pick(filter.vb.actvOrderCustomer, "Дирекция тяги")
        pick(filter.vb.actvCustDepartment, "ТЧЭ-1 Москва-Сортировочная")
        filter.vb.btnFilterOrderSubmit.performClick()
        // This customer and department have no orders today, so the count text switches to its
        // zero form.
        waitFor { fragment.requireView().findViewById<TextView>(R.id.tvOrdersCount).text == "ВСЕГО 0 ЗАЯВОК" }

        // The second tap keeps using filter, the dialog read after the first tap. Choosing "Все"
        // as the customer brings both orders back in their first order.
        fragment.requireView().findViewById<Toolbar>(R.id.boardOrdersBottomAppBar).tapNavigation()
        pick(filter.vb.actvOrderCustomer, "Все")
        filter.vb.btnFilterOrderSubmit.performClick()
        waitFor { numbers() == listOf("24111", "24105") }
    }

    @Test
    fun todaysOrderFollowsTheVehiclePastOrderShowsItsEnd() {
        // open builds a BoardOrder with a device id, a token and a rent window in server date-time
        // format, and starts the map with it as the "order" extra.
        fun open(deviceId: Int, token: String, from: Long, to: Long): MapOfVehicleTrackActivity {
            val order = BoardOrder().apply {
                this.deviceId = deviceId
                this.token = token
                rentStartDate = CastUtils.toServerDateTime(from)
                rentEndDate = CastUtils.toServerDateTime(to)
            }
            val intent = Intent(RuntimeEnvironment.getApplication(), MapOfVehicleTrackActivity::class.java).putExtras(bundleOf("order" to order))
            return Robolectric.buildActivity(MapOfVehicleTrackActivity::class.java, intent).setup().get()
        }
        // Local midnight of today. Adding 86_399_000 ms gives 23:59:59 of the same day.
        val midnight = java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0)
        }.timeInMillis

        // Today's window contains the current time. The map draws the track, the start marker and
        // the vehicle, with no end marker, and centres on the vehicle to within 1e-4 degrees of
        // latitude.
        val today = open(7002, "b81d2e44", midnight, midnight + 86_399_000)
        waitFor { "ТС" in overlays(today) }
        assertEquals(listOf("Polyline", "Начало", "ТС"), overlays(today))
        val car = today.vb.mapView.overlays.last() as Marker
        assertEquals(car.position.latitude, today.vb.mapView.mapCenter.latitude, 1e-4)

        // This window ended before now: from 13 to 6 hours before midnight, which is 11:00 to
        // 18:00 yesterday. It adds the end marker "Окончание", and the server's track for this
        // device gives a polyline of 4 points.
        val past = open(7005, "e4a1c8d9", midnight - 13 * 3_600_000, midnight - 6 * 3_600_000)
        waitFor { "ТС" in overlays(past) }
        assertEquals(listOf("Polyline", "Начало", "Окончание", "ТС"), overlays(past))
        assertEquals(4, (past.vb.mapView.overlays[0] as Polyline).actualPoints.size)
    }
}
