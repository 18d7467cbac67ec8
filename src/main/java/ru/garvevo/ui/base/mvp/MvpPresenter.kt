package ru.garvevo.ui.base.mvp

/**
 * Every presenter in the app must either implement this interface or extend PresenterBase
 * indicating the MvpView type that wants to be attached with.
 *
 * При старте View, вызываются методы Presenter:
 *  - attachView()
 *  - viewIsReady()
 *
 * MvpView - типизированная ссылка на View (см. MvpView).
 */
interface MvpPresenter<V : MvpView> {
    /**
     * Stores the view; presenters must not touch it before this call or after detachView.
     */
    fun attachView(mvpView: V)
    fun viewIsReady()
    fun cleanup()
    fun detachView()
}
