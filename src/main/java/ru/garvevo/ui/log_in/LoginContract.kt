/*
 * Pairs the login view's callbacks (navigate, close, re-enable submit, offer update) with the
 * presenter's auth request.
 */
package ru.garvevo.ui.log_in

import ru.garvevo.ui.base.mvp.MvpPresenter
import ru.garvevo.ui.base.mvp.MvpView

interface LoginContract {
    interface View : MvpView {
        fun next()
        fun close()
        fun enableSubmitBtn()
        fun offerUpdateApplication()
    }

    interface Presenter : MvpPresenter<LoginContract.View> {
        fun auth(strLogin: String, strPasswd: String)
    }
}
