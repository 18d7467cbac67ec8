/*
 * Gives screens deriving from it a lazily created progress dialog and Toast messages, which
 * together make up MvpView. Fragments reach both through BaseFragment.
 */
package ru.garvevo.ui.base

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import ru.garvevo.ui.base.mvp.MvpView
import ru.garvevo.ui.custom_views.MyProgressDialog

/** Base of every screen: the progress dialog and toast messages of MvpView. */
abstract class BaseActivity : AppCompatActivity(), MvpView {

    private var progressDialog: MyProgressDialog? = null

    override fun startProgress() {
        if (progressDialog == null) progressDialog = MyProgressDialog(this)
        // The dialog is not shown while the activity is finishing, since its window is going away.
        if (!isFinishing) progressDialog?.show()
    }

    override fun stopProgress() {
        progressDialog?.dismiss()
    }

    override fun showMessage(message: String?, showLong: Boolean) {
        // A null message shows an empty toast instead of failing.
        Toast.makeText(this, message ?: "", if (showLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    override fun showMessage(messageResId: Int, showLong: Boolean) {
        showMessage(getString(messageResId), showLong)
    }

    override fun onDestroy() {
        // Dismissed before destruction so the dialog does not outlive the activity's window.
        progressDialog?.dismiss()
        super.onDestroy()
    }
}
