/*
 * Lets the user pick an address by tapping an osmdroid map, and returns it through
 * `CallbackListener`. `onCreate` configures the tile cache and tile source, and `onStart` sets the
 * camera, tap handling and buttons. A tap is debounced on a main-thread `Handler`, then checks the
 * network and triggers a reverse-geocoding request on the shared `OsmGeopointAddressUseCase`. The
 * first non-null result is either an error message or an address. An address is stored in
 * `suggestedAddr`, which the confirm button later hands to the listener together with
 * `isStartAddress`.
 */
package ru.garvevo.ui.shared_dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Window
import android.widget.Toast
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.preference.PreferenceManager
import java.io.File
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.MapEventsOverlay
import ru.garvevo.App
import ru.garvevo.R
import ru.garvevo.databinding.MapForPickingAddressBinding
import ru.garvevo.storage.remote.entities.AddressSuggestion
import ru.garvevo.storage.remote.orders.OsmGeopointAddressUseCase
import ru.garvevo.utils.NetworkUtils

/**
 * `activity` must be non-null or the `!!` throws on construction. `lifecycleOwner` scopes the
 * observer on the use case, and `isStartAddress` is only passed back to the caller.
 */
class PickAddressFromMapDialog(
    val activity: Activity?,
    val lifecycleOwner: LifecycleOwner,
    val isStartAddress: Boolean,
) : Dialog(activity!!, R.style.AppTheme_PopupOverlay), LifecycleObserver {

    lateinit var vb : MapForPickingAddressBinding
    private var callbackListener: CallbackListener? = null
    private var suggestedAddr: AddressSuggestion? = null

    /**
     * The handler is bound to the main looper, so delayed address requests run on the UI thread
     * and can safely touch views.
     */
    val hGetAddr = Handler(Looper.getMainLooper())

    fun setCallbackListener(callbackListener: CallbackListener?) {
        this.callbackListener = callbackListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The no-title feature must be requested before `setContentView`, which is why it comes
        // ahead of the content setup below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        super.onCreate(savedInstanceState)

        // The tile cache directory is set on the global osmdroid `Configuration` before the map
        // view gets a tile source.
        val tileCache = File(App.appInstance!!.cacheDir?.absolutePath, "osmdroid")
        Configuration.getInstance().osmdroidTileCache = tileCache

        vb = MapForPickingAddressBinding.inflate(LayoutInflater.from(context))
        setContentView(vb.root)

        window!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        val appContext = App.appInstance!!
        // The global osmdroid configuration is loaded from the app's default shared preferences
        // before the tile source is assigned.
        Configuration.getInstance().load(appContext, PreferenceManager.getDefaultSharedPreferences(appContext))
        vb.mapView.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE)

    }

    private fun initFields() {
        vb.mapView.setBuiltInZoomControls(false)
        vb.mapView.setMultiTouchControls(true)
        val mapController = vb.mapView.controller
        // This is a fixed starting center at zoom level 6, shown until the user taps somewhere.
        val center = GeoPoint(55.753, 37.623)
        mapController.setCenter(center)
        mapController.setZoom(6)


        // get touch position
        val mReceive: MapEventsReceiver = object : MapEventsReceiver {
            // Returning true marks the tap as consumed; the map animates to the point right away,
            // while the address lookup waits for the debounce.
            override fun singleTapConfirmedHelper(p: GeoPoint): Boolean {
                vb.mapView.controller.animateTo(p)
                // запускаем таймер обращения к АПИ для таппнутой точки
                userTappedOnMap(p)
                return true
            }

            // Returning false leaves long presses unhandled by this overlay.
            override fun longPressHelper(p: GeoPoint): Boolean {
                return false
            }
        }

        val overlayEvents = MapEventsOverlay(App.appInstance!!, mReceive)
        vb.mapView.overlays.add(overlayEvents)


        // обработчики нажатий
        vb.tvConfirm.setOnClickListener {
            // With an address chosen, it goes to the listener along with `isStartAddress`;
            // otherwise the user gets a toast asking to pick one. The dialog is dismissed in
            // either case.
            suggestedAddr?.let {addr ->
                callbackListener?.onAddressSubmitted(addr, isStartAddress)
            } ?: let {
                showMessage("Выберите адрес")
            }

            dismiss()
        }
        vb.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Clearing every pending callback before posting makes only the last tap count. For example,
     * with taps at 0 ms and 400 ms, only the second point is requested, at 1400 ms.
     */
    private fun userTappedOnMap(p: GeoPoint) {
        // если в очереди есть другие события - очищаем их
        hGetAddr.removeCallbacksAndMessages(null)
        // запрашиваем адрес с задержкой в 1 секунду
        hGetAddr.postDelayed(
            {
                requestPointAddress(p.latitude, p.longitude)
            },
            1000L
        )
    }

    /**
     * When the network check fails, no observer is registered and no request is sent.
     */
    private fun requestPointAddress(latitude: Double, longitude: Double) {
        // проверяем интернет коннект
        if (!NetworkUtils.getInstance()!!.isNetworkAvailable(App.appInstance!!.applicationContext)) {
            showMessage("Проверьте интернет подключение")
            return
        }

        // подписываемся на один эвент
        subscribeToOsmPointAddressOnce()

        // делаем запрос
        OsmGeopointAddressUseCase.getAddressByCoords(
            lat = latitude,
            lon = longitude
        )
    }

    private fun subscribeToOsmPointAddressOnce() {
        // Resetting the shared value to null lets the observer below skip it. As a result, only a
        // value produced after this request is handled.
        OsmGeopointAddressUseCase.setValue(null)
        // The result is a pair: the first part is the address, and the second part is an error
        // message used when the first is null.
        OsmGeopointAddressUseCase.observe(lifecycleOwner) {
            // если нет данных - пропускаем
            if (it == null) return@observe
            // если есть результат, отписываемся
            OsmGeopointAddressUseCase.removeObservers(lifecycleOwner)
            // если ошибка - выводим сообщение
            if (it.first == null) {
                // An error with no message is dropped silently; `suggestedAddr` is left unchanged.
                it.second?.let {errMsg -> showMessage(errMsg)  }
            } else {
                // или заполняем поля
                displayAddress(it.first)
            }
        }
    }

    private fun displayAddress(address: AddressSuggestion?) {
        // The stored suggestion is what the confirm button submits. A null address clears the
        // label to empty text.
        suggestedAddr = address
        vb.tvPickedAddress.text = address?.value ?: ""
    }


    override fun onStart() {
        super.onStart()
        // Listeners and the map setup are applied on every start, after `onCreate` has initialised
        // `vb`.
        initFields()
    }

    override fun onStop() {
        super.onStop()
        // The map view is detached whenever the dialog stops.
        vb.mapView.onDetach()
    }

    fun showMessage(message: String) {
        // The toast uses the application context rather than the dialog, so it can appear after
        // the dialog has been dismissed.
        Toast.makeText(App.appInstance!!, message, Toast.LENGTH_SHORT).show()
    }

    interface CallbackListener {
        fun onAddressSubmitted(suggestedAddr: AddressSuggestion, isStartAddress: Boolean)
    }
}
