/*
 * Drives the map screen from a BoardOrder passed in the extras. viewIsReady subscribes to two use
 * cases and then requests the track. The track observer is what requests the position, so the two
 * answers reach the view in a fixed order. Both observers detach after their first non-null value.
 */
package ru.garvevo.ui.online_board.map

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import org.osmdroid.util.GeoPoint
import ru.garvevo.storage.remote.entities.BoardOrder
import ru.garvevo.storage.remote.entities.VehiclePositionRequest
import ru.garvevo.storage.remote.entities.VehicleTrackRequest
import ru.garvevo.storage.remote.online_board.VehiclePositionUseCase
import ru.garvevo.storage.remote.online_board.VehicleTrackUseCase
import ru.garvevo.ui.base.mvp.PresenterBase
import ru.garvevo.utils.CastUtils

/**
 * Loads the track of the order's vehicle over the rent period, then its current position (drawn
 * after the track, since drawing the track clears the map).
 */
class MapOfVehicleTrackPresenter(lifecycle: Lifecycle, mvpView: MapOfVehicleTrackContract.View) :
    PresenterBase<MapOfVehicleTrackContract.View>(), MapOfVehicleTrackContract.Presenter {

    /**
     * A LifecycleOwner built from the given Lifecycle, so the observers are active and removed
     * along with that lifecycle.
     */
    private val lifecycleOwner = LifecycleOwner { lifecycle }

    override var order: BoardOrder? = null
        private set

    //заявка текущего дня: ТС ещё в работе
    private val isTodayOrder: Boolean
        get() = order?.rentStartDate?.startsWith(CastUtils.toServerDate(System.currentTimeMillis())!!) == true

    init {
        // Attached in init, so view is set before setIntentArgs and viewIsReady run.
        attachView(mvpView)
    }

    override fun setIntentArgs(extras: Bundle) {
        // Cast to nullable: a missing extra leaves order null, and viewIsReady then closes the
        // screen.
        order = extras.getSerializable("order") as BoardOrder?
    }

    override fun viewIsReady() {
        val order = order
        if (order == null) {
            view?.close()
            return
        }
        // Clearing the shared LiveData drops a value left from an earlier use, which a new
        // observer would otherwise receive at once. The null check in the observer skips this
        // null.
        VehicleTrackUseCase.value = null
        VehicleTrackUseCase.observe(lifecycleOwner) { data ->
            data ?: return@observe
            // Removed after the first real answer, so later posts neither redraw this map nor
            // request the position again.
            VehicleTrackUseCase.removeObservers(lifecycleOwner)
            // Y goes in as latitude and X as longitude; a point missing either throws at the !!.
            val geoPoints = data.first.orEmpty().map { GeoPoint(it.Y!!, it.X!!) }
            if (geoPoints.isNotEmpty()) view?.drawVehicleTrack(geoPoints, isTodayOrder)
            else view?.showMessage(data.second ?: "Нет данных о перемещениях ТС за период заявки")
            // The position is requested after the track answer whether or not a track came, so its
            // marker is drawn over the track.
            VehiclePositionUseCase.getVehiclePosition(VehiclePositionRequest(order.deviceId, order.token))
        }
        VehiclePositionUseCase.value = null
        VehiclePositionUseCase.observe(lifecycleOwner) { data ->
            data ?: return@observe
            VehiclePositionUseCase.removeObservers(lifecycleOwner)
            // With no position, the error text is shown instead.
            data.first?.let { view?.updateVehiclePosition(it, isTodayOrder) } ?: view?.showMessage(data.second)
        }
        // Issued last, once both observers are in place.
        VehicleTrackUseCase.getVehicleTrack(
            VehicleTrackRequest(order.deviceId, order.token, order.rentStartDate, order.rentEndDate)
        )
    }
}
