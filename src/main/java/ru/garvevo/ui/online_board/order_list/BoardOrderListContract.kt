package ru.garvevo.ui.online_board.order_list

import ru.garvevo.storage.remote.entities.BoardOrder
import ru.garvevo.storage.remote.entities.BoardOrdersRequest
import ru.garvevo.ui.base.mvp.MvpPresenter
import ru.garvevo.ui.base.mvp.MvpView

/**
 * MVP contract between the online board list and its presenter.
 */
interface BoardOrderListContract {
    interface View : MvpView {
        fun redrawOrderList(orderList: List<BoardOrder>)
        /**
         * The count comes as a string because the Russian word ending is chosen from it.
         */
        fun redrawOrdersCountsTextView(mOrdersCount: String)
        /**
         * A dialog the user must close, unlike showMessage's toast.
         */
        fun showErrorDialog(errMsg: String)
    }

    interface Presenter : MvpPresenter<View> {
        /**
         * The last loaded list; the view searches it locally by vehicle number.
         */
        var orderList: MutableList<BoardOrder>

        fun requestOrdersList(orderListRequest: BoardOrdersRequest)
        /**
         * A request for today's board, also used when a filter gives no request.
         */
        fun prepareDefaultRequest(): BoardOrdersRequest
    }
}
