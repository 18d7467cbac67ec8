/*
 * Operations every MVP view offers presenters: a progress indicator and messages.
 */
package ru.garvevo.ui.base.mvp

interface MvpView {
    fun startProgress()
    fun stopProgress()
    fun showMessage(message: String?, showLong: Boolean = false)
    fun showMessage(messageResId: Int, showLong: Boolean = false)
}
