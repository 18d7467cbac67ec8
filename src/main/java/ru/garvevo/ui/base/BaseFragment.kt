/*
 * Fragments forward progress and message calls to their host. If the host is not a BaseActivity,
 * or the fragment is detached, the as? cast yields null and the call does nothing.
 */
package ru.garvevo.ui.base

import androidx.fragment.app.Fragment
import ru.garvevo.ui.base.mvp.MvpView

/** Base of the screens' fragments: progress and messages go through the hosting BaseActivity. */
abstract class BaseFragment : Fragment(), MvpView {

    override fun startProgress() {
        (activity as? BaseActivity)?.startProgress()
    }

    override fun stopProgress() {
        (activity as? BaseActivity)?.stopProgress()
    }

    override fun showMessage(message: String?, showLong: Boolean) {
        (activity as? BaseActivity)?.showMessage(message, showLong)
    }

    override fun showMessage(messageResId: Int, showLong: Boolean) {
        (activity as? BaseActivity)?.showMessage(messageResId, showLong)
    }
}
