/*
 * Login screen. It fills the fields from Prefs, checks them, and passes the credentials to the
 * presenter, which answers through the LoginContract.View methods. The presenter is created in
 * onCreate, registered as a lifecycle observer, attached, and then told the view is ready. It is
 * detached on destroy and cleaned up only when the activity is finishing. onResume signs in
 * automatically when both stored credentials are non-blank.
 */
package ru.garvevo.ui.log_in

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.app.ActivityCompat
import ru.garvevo.databinding.LoginActivityBinding
import ru.garvevo.storage.Constants
import ru.garvevo.storage.Prefs
import ru.garvevo.ui.base.BaseActivity
import ru.garvevo.ui.orders.OrdersActivity
import ru.garvevo.ui.subcontracts.SubcontractsActivity
import ru.garvevo.utils.ViewUtils

class LoginActivity : BaseActivity(), LoginContract.View {

    lateinit var mPresenter: LoginContract.Presenter
    private val REQUEST_POST_NOTIF_CODE = 44
    lateinit var vb: LoginActivityBinding
    /**
     * Cleared by verifyPushNotifPermissions, so next() checks the notification permission at most
     * once per activity instance. Later calls navigate directly.
     */
    private var isFirstStart = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = LoginActivityBinding.inflate(layoutInflater)
        setContentView(vb.root)
        mPresenter = LoginPresenter(this).also {
            this.lifecycle.addObserver(it)
        }
        initView()
        // Attached before viewIsReady so that the observers it registers find this activity
        // through getView().
        mPresenter.attachView(this)
        mPresenter.viewIsReady()
    }

    private fun initView() {
        val activity = this
        vb.tvPrivacyPolicy.setOnClickListener {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://app-host.example/privacy_policy.html")
            )
            activity.startActivity(
                Intent.createChooser(
                    browserIntent,
                    "Выберите приложение"
                )
            )
        }

        vb.btnSubmitLoginPassword.setOnClickListener {
            activity.auth()
        }

        // Masks the IME action bits so that only the Done action starts auth. Returning false lets
        // the editor still apply its default handling.
        vb.etInputPassword.setOnEditorActionListener { _, id, _ ->
            if (id and EditorInfo.IME_MASK_ACTION == EditorInfo.IME_ACTION_DONE) {
                if (!activity.isFinishing) {
                    activity.auth()
                }
            }
            false
        }
        val login = Prefs.getInstance()!!.login
        val prefPassword = Prefs.getInstance()!!.prefPassword
        if (login != null) vb.etInputLogin.setText(login)
        if (prefPassword != null) vb.etInputPassword.setText(prefPassword)
    }

    private fun auth() {
        val login = vb.etInputLogin.editableText.toString()
        val passwd = vb.etInputPassword.editableText.toString()
        if (login.isNotEmpty() && passwd.isNotEmpty()) {
            // Stays disabled until the presenter calls enableSubmitBtn, which prevents repeated
            // submissions while a request is running.
            vb.btnSubmitLoginPassword.isEnabled = false
            mPresenter.auth(login, passwd)
        } else {
            showMessage("Заполните поля логина и пароля")
        }
    }

    override fun onResume() {
        super.onResume()
        val login = Prefs.getInstance()!!.login
        val prefPassword = Prefs.getInstance()!!.prefPassword
        if (login != null) vb.etInputLogin.setText(login)
        if (prefPassword != null) vb.etInputPassword.setText(prefPassword)
        // If either stored value is missing or blank, the user must type the credentials. The
        // button is re-enabled, and any login text that onSaveInstanceState kept in the tag is put
        // back. Otherwise sign-in starts with the stored pair.
        if (login.isNullOrBlank() || prefPassword.isNullOrBlank()) {
            enableSubmitBtn()
            if (!(vb.etInputLogin.tag?.toString()).isNullOrBlank()) {
                vb.etInputLogin.setText(vb.etInputLogin.tag?.toString() ?: null)
            }
        } else {
            mPresenter.auth(login, prefPassword)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        // Presenter cleanup runs only when the activity is really finishing, not when it is
        // destroyed for recreation.
        if (this.isFinishing) {
            mPresenter.cleanup()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the typed login in the view tag so that onResume can restore it when no stored
        // credentials exist.
        vb.etInputLogin.setTag(vb.etInputLogin.editableText.toString())
    }

    override fun close() {
        finish()
    }

    override fun next() {
        // On Android 13 and above, the first call navigates only if POST_NOTIFICATIONS is already
        // granted. Otherwise it requests the permission and stays on this screen. Any later call,
        // and any call on older versions, navigates at once: to SubcontractsActivity when
        // isEXDuser is set, or else to OrdersActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && isFirstStart) {
            if (verifyPushNotifPermissions()) {
                if (Prefs.getInstance()!!.isEXDuser) {
                    startActivity(
                        Intent(
                            this,
                            SubcontractsActivity::class.java
                        )
                    )
                } else {
                    startActivity(Intent(this, OrdersActivity::class.java))
                }
            }
        } else {
            if (Prefs.getInstance()!!.isEXDuser) {
                startActivity(
                    Intent(
                        this,
                        SubcontractsActivity::class.java
                    )
                )
            } else {
                startActivity(Intent(this, OrdersActivity::class.java))
            }
        }
    }

    override fun enableSubmitBtn() {
        vb.btnSubmitLoginPassword.isEnabled = true
    }

    override fun offerUpdateApplication() {
        val context = this
        ViewUtils.alertMsgDialog(
            context,
            { dialogInterface: DialogInterface, _: Int ->
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=ru.garvevo")
                )
                // The store page opens in a new task.
                browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(browserIntent)
                dialogInterface.dismiss()
                (context).onBackPressed()
            },
            "Необходимо обновить приложение"
        )
    }

    fun verifyPushNotifPermissions(): Boolean {

        val permission: Int =
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            )
        // Cleared before the result is known, so the check is not repeated even when the
        // permission is denied.
        isFirstStart = false

        if (permission == PackageManager.PERMISSION_GRANTED) return true

        ActivityCompat.requestPermissions(
            this,
            Constants.PERMISSION_POST_NOTIFICATIONS,
            REQUEST_POST_NOTIF_CODE
        )
        return false
    }
}
