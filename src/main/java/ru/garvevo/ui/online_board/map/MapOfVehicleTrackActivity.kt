/*
 * Shows a rental order's vehicle track on an osmdroid map with a collapsible footer of order
 * details, with a presenter doing the work through the contract's View interface. onCreate sets
 * the tile cache, inflates and binds the layout, creates the presenter, hands it the intent
 * extras, and then fills the footer from the presenter's order. Calling viewIsReady lets the
 * presenter call back into drawVehicleTrack, updateVehiclePosition and the other View methods.
 * Resume and pause are forwarded to the MapView. onDestroy detaches the view, and cleans up the
 * presenter only when the activity is finishing.
 */
package ru.garvevo.ui.online_board.map

import android.os.Bundle
import android.view.View
import android.view.ViewStub

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager

import java.io.File

import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline

import ru.garvevo.App
import ru.garvevo.R
import ru.garvevo.databinding.MapOfVehicleTrackBinding
import ru.garvevo.storage.remote.entities.VehiclePosition
import ru.garvevo.ui.base.BaseActivity
import ru.garvevo.utils.CastUtils

class MapOfVehicleTrackActivity : BaseActivity(), MapOfVehicleTrackContract.View {
    /**
     * Assigned in onCreate; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vb: MapOfVehicleTrackBinding
    lateinit var mPresenter: MapOfVehicleTrackContract.Presenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Конфиг директории кеша для osmdroid (карт)
        val fOSMDroidCache = File(App.appInstance!!.cacheDir?.absolutePath, "osmdroid")
        Configuration.getInstance().osmdroidTileCache = fOSMDroidCache

        setContentView(R.layout.app_bar_main)
        val vsRoot = findViewById<ViewStub>(R.id.vViewStub)
        vsRoot.layoutResource = R.layout.map_of_vehicle_track
        val view = vsRoot.inflate()
        vb = MapOfVehicleTrackBinding.bind(view)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The !! holds because setSupportActionBar has just installed the toolbar as the action
        // bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        title = "Карта перемещений ТС"

        mPresenter = MapOfVehicleTrackPresenter(lifecycle, this)
        // Extras go to the presenter before initView, because initView reads mPresenter.order.
        mPresenter.attachView(this)
        intent.extras?.let {
            mPresenter.setIntentArgs(it)
        }

        Configuration.getInstance().load(applicationContext,
                PreferenceManager.getDefaultSharedPreferences(applicationContext))
        vb.mapView.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE)

        initView()
        mPresenter.viewIsReady()
    }

    private fun initView() {
        // Заполняем информер по заявке
        mPresenter.order?.let {
            vb.tvOrderNumber.text = it.orderNumber
            vb.tvVehicleNumber.text = it.vehicleNumber
            vb.tvDateTimeRentStarted.text = CastUtils.reformatDateTime(
                it.rentStartDate, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy HH:mm"
            )
            vb.tvDateTimeRentFinished.text = CastUtils.reformatDateTime(
                it.rentEndDate, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy HH:mm"
            )
            // Driver, mileage and confirmed-time fields are filled only when the order carries a
            // ticket.
            it.ticket?.let {
                vb.tvDriverFIO.text = it.driverName
                vb.tvDriverPhoneNumber.text = it.driverPhone
                vb.tvMileageFinal.text = it.mileage.toString()
                vb.tvRentTimeSigned.text = it.confirmedTime.toString()
            }
        }

        // The button flips the footer between shown and gone. The footer starts hidden, and a tap
        // on the vehicle marker or on the track shows it.
        vb.flBtnCloseFooter.setOnClickListener {
            vb.llMapFooter.setVisibility(if (vb.llMapFooter.getVisibility() == View.VISIBLE) View.GONE else View.VISIBLE)
        }
        vb.llMapFooter.visibility = View.GONE

        // Built-in zoom buttons are off and pinch zoom is on; the map starts at zoom level 15.
        vb.mapView.setBuiltInZoomControls(false)
        vb.mapView.setMultiTouchControls(true)
        vb.mapView.getController().setZoom(15.0)
    }

    override fun close() {
        finish()
    }

    override fun updateVehiclePosition(mVehiclePosition: VehiclePosition, centerPosition: Boolean) {
        // GeoPoint takes latitude first, so y is used as latitude and x as longitude. Either one
        // being null throws here.
        val vehiclePoint = GeoPoint(mVehiclePosition.y!!, mVehiclePosition.x!!)
        if (centerPosition) vb.mapView.getController().setCenter(vehiclePoint)

        val vehicleOverlay = drawVehicle(vehiclePoint)
        // Every call adds a new marker; markers stay until drawVehicleTrack clears all overlays.
        // Returning true marks the tap as handled by this listener.
        vehicleOverlay.setOnMarkerClickListener { marker, mapView ->
            vb.llMapFooter.visibility = View.VISIBLE
            true
        }
    }

    private fun drawVehicle(vehiclePoint: GeoPoint): Marker {
        val marker = Marker(vb.mapView)
        marker.position = vehiclePoint
        // The anchor puts the bottom centre of the icon on the point.
        marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
        marker.icon = AppCompatResources.getDrawable(this, R.drawable.ic_car_blue)
        marker.title = "ТС"
        vb.mapView.overlays.add(marker)
        return marker
    }

    override fun drawVehicleTrack(geoPoints: List<GeoPoint>, isTodayOrder: Boolean) {
        // Отрисовываем трек ТС
        val vehicleTrackOverlay = Polyline()
        vehicleTrackOverlay.setPoints(geoPoints)
        vehicleTrackOverlay.getOutlinePaint().setColor(getResources().getColor(R.color.cl_e02020, getTheme()));
        // Returning false leaves the tap unconsumed, so it can still reach other handlers after
        // the footer is shown.
        vehicleTrackOverlay.setOnClickListener(object : Polyline.OnClickListener {
            override fun onClick(polyline: Polyline, mapView: MapView, eventPos: GeoPoint?): Boolean {
                vb.llMapFooter.setVisibility(View.VISIBLE)
                return false
            }
        })
        // Clearing removes all earlier overlays, including vehicle markers, before the new track
        // is added. Markers drawn next are therefore kept, but any drawn before this call are
        // lost.
        vb.mapView.getOverlayManager().clear()
        vb.mapView.getOverlayManager().add(vehicleTrackOverlay)

        // Отрисовываем стартовый маркер трека ТС
        drawStartMarker(geoPoints)
        // For an order of today, only the start marker is drawn and the map is not fitted to the
        // track.
        if (!isTodayOrder) {
            drawEndMarker(geoPoints)
            // Устанавливаем границы трека для карты
            rescaleMapToPolylineBounds(geoPoints)
        }
    }

    private fun drawStartMarker(geoPoints: List<GeoPoint>) {
        // Стартовые координаты
        val startPoint = geoPoints.get(0)
        val startMarker = Marker(vb.mapView)
        startMarker.position = startPoint
        startMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
        startMarker.setTextIcon("Начало")
        startMarker.title = "Начало"
        vb.mapView.overlays.add(startMarker)
    }

    private fun drawEndMarker(geoPoints: List<GeoPoint>) {
        // Конечные координаты
        val endPoint = geoPoints.get(geoPoints.size - 1)
        val endMarker = Marker(vb.mapView)
        endMarker.position = endPoint
        endMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
        endMarker.setTextIcon("Окончание")
        endMarker.title = "Окончание"
        vb.mapView.overlays.add(endMarker)
    }

    override fun rescaleMapToPolylineBounds(geoPoints: List<GeoPoint>) {
        // Для указанной коллекции точек, вычисляем миним/макс широту и долготу
        var minLat = Double.MAX_VALUE
        var minLon = Double.MAX_VALUE
        var maxLat = -Double.MAX_VALUE
        var maxLon = -Double.MAX_VALUE
        for (gp in geoPoints) {
            if (gp.latitude < minLat) minLat = gp.latitude
            if (gp.latitude > maxLat) maxLat = gp.latitude
            if (gp.longitude < minLon) minLon = gp.longitude
            if (gp.longitude > maxLon) maxLon = gp.longitude
        }
        // BoundingBox takes north, east, south and west in that order.
        val boundingBox = BoundingBox(maxLat, maxLon, minLat, minLon)
        // Scaling by 1.3 widens the box so that edge points don't sit on the screen border. For
        // example, a latitude span from 10.00 to 10.06 (0.06) grows to about 0.078. The zoom is
        // animated.
        vb.mapView.zoomToBoundingBox(boundingBox.increaseByScale(1.3f), true)
    }

    /**
     * The toolbar's up arrow simply closes the screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onResume() {
        super.onResume()
        // The MapView needs the activity's resume and pause to manage its own work.
        vb.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        vb.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        // cleanup runs only when the activity is finishing, not when it is destroyed for
        // recreation.
        if (isFinishing) {
            mPresenter.cleanup()
        }
    }
}
