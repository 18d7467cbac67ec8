package ru.garvevo.ui.online_board.map

import android.os.Bundle

import org.osmdroid.util.GeoPoint

import ru.garvevo.storage.remote.entities.BoardOrder
import ru.garvevo.storage.remote.entities.VehiclePosition
import ru.garvevo.ui.base.mvp.MvpPresenter
import ru.garvevo.ui.base.mvp.MvpView

/**
 * Defines the contract between the vehicle track map screen and its presenter.
 */
interface MapOfVehicleTrackContract {
    interface View : MvpView {
        // Закрытие экрана
        fun close()
        // Обновление геопозиции ТС
        fun updateVehiclePosition(mVehiclePosition: VehiclePosition, centerPosition: Boolean)
        // Отрисовка трека ТС
        fun drawVehicleTrack(geoPoints: List<GeoPoint>, isTodayOrder: Boolean)
        // Вписывание трека ТС в границы карты
        fun rescaleMapToPolylineBounds(geoPoints: List<GeoPoint>)
    }

    interface Presenter : MvpPresenter<View> {
        /**
         * May be null. In that case the order info footer stays unfilled.
         */
        val order: BoardOrder?

        // Аргументы из Bundle интента
        fun setIntentArgs(extras: Bundle)
    }
}
