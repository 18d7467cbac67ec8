/*
 * Runs the sign-in sequence. auth checks connectivity, starts progress, subscribes once to
 * ConfigUseCase and requests the config. A Config result either offers an app update or calls
 * AuthUseCase.auth. A result without a first element stops progress, re-enables submit and shows
 * its message. Non-null AuthUseCase values are shown as messages, while a blank
 * DictionariesUseCase value moves the view on with next(). Each subscription first resets its use
 * case to null, and the observers ignore null, so earlier values are not acted on.
 */
package ru.garvevo.ui.log_in

import android.text.TextUtils
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.garvevo.App
import ru.garvevo.storage.Prefs
import ru.garvevo.storage.dictionaries.DictionariesUseCase
import ru.garvevo.storage.remote.entities.Config
import ru.garvevo.ui.base.mvp.PresenterBase
import ru.garvevo.ui.log_in.model.AuthUseCase
import ru.garvevo.ui.log_in.model.ConfigUseCase
import ru.garvevo.utils.NetworkUtils

class LoginPresenter(private val lifecycleOwner: LifecycleOwner) : PresenterBase<LoginContract.View>(),
    LoginContract.Presenter, LifecycleObserver {

    override fun viewIsReady() {
        subscribeToAuthRepoData()
        subscribeToDictionariesData()
    }

    private fun subscribeToConfigDataOnce(userName: String, password: String) {
        ConfigUseCase.setValue(null)
        val presenter = this
        ConfigUseCase.observe(lifecycleOwner) { config ->
            config ?: return@observe
            // Removing the observers after the first non-null value makes this a one-shot
            // listener. auth subscribes again on each attempt.
            ConfigUseCase.removeObservers(presenter.lifecycleOwner)

            config.first?.let {
                if (it is Config) {
                    it.systemTime?.let { date -> Prefs.getInstance()!!.systemTime = date }
                    val lastVersionApp = it.appVersion?.android
                    // The server reports a newer app version than this build (195)
                    if (lastVersionApp != null && TextUtils.isDigitsOnly(lastVersionApp) && lastVersionApp.toInt() > 195) {
                        getView()?.offerUpdateApplication()
                    } else {
                        AuthUseCase.auth(userName, password)
                    }
                }
            } ?: run {
                // Reached when config.first is null. The second element carries the message, which
                // is shown only if it is non-blank.
                getView()?.stopProgress()
                getView()?.enableSubmitBtn()
                if (!(config.second.isNullOrBlank())) {
                    getView()?.showMessage(config.second!!)
                }
            }

        }
    }

    private fun subscribeToAuthRepoData() {
        AuthUseCase.setValue(null)
        val presenter = this
        AuthUseCase.observe(lifecycleOwner) { s ->
            if (s == null) return@observe
            getView()?.stopProgress()
            var str = s
            // A blank value is replaced with a generic server-overload message.
            if (str.isNullOrBlank()) {
                str = "Сервер перегружен запросами\nПопробуйте позже"
            }

            getView()?.showMessage(str)
            presenter.getView()?.enableSubmitBtn()
        }
    }

    private fun subscribeToDictionariesData() {
        DictionariesUseCase.setValue(null)
        val presenter = this
        DictionariesUseCase.observe(lifecycleOwner) { s ->
            if (s == null) return@observe
            getView()?.stopProgress()
            // A blank value is treated as success, so the view moves on. Any other text is shown
            // to the user.
            if (s.isBlank()) {
                presenter.getView()?.next()
            } else {
                getView()?.showMessage(s)
            }
        }
    }

    override fun auth(strLogin: String, strPasswd: String) {
        // Without a network connection, no request is made. The button is re-enabled because
        // LoginActivity.auth disabled it.
        if (!NetworkUtils.getInstance()!!.isNetworkAvailable(App.appInstance!!.applicationContext)) {
            getView()?.showMessage("Проверьте интернет подключение")
            getView()?.enableSubmitBtn()
        } else {
            getView()?.startProgress()
            subscribeToConfigDataOnce(strLogin, strPasswd)
            ConfigUseCase.requestConfig()
        }
    }

}
