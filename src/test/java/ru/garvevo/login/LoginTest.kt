/*
 * Exercises the login screen against the test server. open builds LoginActivity and fills both
 * fields, then a button click or keyboard action sends the login. nextScreen waits until an
 * activity is started and returns its class name. Each test begins with empty Prefs. Results are
 * checked in Prefs, in Room through a raw count of the company table, and in toasts and dialogs.
 */
package ru.garvevo.login

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.garvevo.App
import ru.garvevo.TestSupport
import ru.garvevo.TestSupport.waitFor
import ru.garvevo.storage.Prefs
import ru.garvevo.ui.log_in.LoginActivity
import ru.garvevo.ui.orders.OrdersActivity
import ru.garvevo.ui.subcontracts.SubcontractsActivity

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
        Prefs.instance!!.clear()
    }

    /**
     * Runs after every test to restore the Android version that the server's config reports. Two
     * tests change it, and this keeps the change from reaching later tests.
     */
    @After
    fun tearDown() = server.LoginApi.setAndroidVersion("195")

    /**
     * Tests that expect to reach the next screen grant this permission first. Without it, the
     * first successful login only asks for the permission, as the stored-login test shows.
     */
    private fun grantNotifications() =
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    private fun open(login: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.vb.etInputLogin.setText(login)
        activity.vb.etInputPassword.setText(password)
        return activity
    }

    private fun nextScreen(activity: LoginActivity): String {
        // peekNextStartedActivity leaves the intent queued while waiting; nextStartedActivity then
        // takes it off the queue.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    /**
     * Counts rows with plain SQL through Room's open helper instead of a DAO.
     */
    private fun companyCount() =
        App.database!!.openHelper.readableDatabase.query("SELECT COUNT(*) FROM company").use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun customerLogsInToOrdersWithDictionariesInRoom() {
        grantNotifications()
        val activity = open("petrov", "petrov123")
        // A customer login must end in OrdersActivity and store the user guid, the credentials,
        // the project code and the user name, with the EXD flag cleared.
        activity.vb.btnSubmitLoginPassword.performClick()

        assertEquals(OrdersActivity::class.java.name, nextScreen(activity))
        val prefs = Prefs.instance!!
        assertEquals("a0000000-0000-4000-8000-000000000001", prefs.userGuid)
        assertEquals("petrov" to "petrov123", prefs.login to prefs.prefPassword)
        assertEquals("RZD", prefs.transpProjectCode)
        assertEquals("Петров Иван Сергеевич", prefs.userName)
        assertFalse(prefs.isEXDuser)
        // Room is written on its own thread; the seed's deleted company is left out.
        waitFor { companyCount() == 3 }
    }

    @Test
    fun exdUserLogsInWithKeyboardDoneToSubcontracts() {
        grantNotifications()
        val activity = open("exd", "exd123")
        // The keyboard's Done action on the password field submits the form as the button does. An
        // EXD user is sent to SubcontractsActivity instead.
        activity.vb.etInputPassword.onEditorAction(EditorInfo.IME_ACTION_DONE)

        assertEquals(SubcontractsActivity::class.java.name, nextScreen(activity))
        assertTrue(Prefs.instance!!.isEXDuser)
    }

    @Test
    fun emptyFieldAndWrongPasswordAreReported() {
        // With the password empty, the toast is asserted right after the click without waiting, so
        // it is shown before any request is made.
        val activity = open("petrov", "")
        activity.vb.btnSubmitLoginPassword.performClick()
        assertEquals("Заполните поля логина и пароля", ShadowToast.getTextOfLatestToast())

        activity.vb.etInputPassword.setText("wrong")
        activity.vb.btnSubmitLoginPassword.performClick()
        // The button stays disabled while the request is in flight and is enabled again once the
        // answer arrives. The error toast appears then, and no screen is started.
        assertFalse(activity.vb.btnSubmitLoginPassword.isEnabled)
        waitFor { activity.vb.btnSubmitLoginPassword.isEnabled }
        assertEquals("Неверный логин или пароль", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun newerServerVersionOffersTheStore() {
        // The server now reports "196" instead of the "195" that tearDown restores. The login then
        // shows the update dialog instead of signing in, and its positive button opens the app's
        // store page.
        server.LoginApi.setAndroidVersion("196")
        val activity = open("petrov", "petrov123")
        activity.vb.btnSubmitLoginPassword.performClick()

        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Необходимо обновить приложение", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val store = shadowOf(activity).nextStartedActivity
        assertEquals("https://play.google.com/store/apps/details?id=ru.garvevo", store.dataString)
        assertEquals(null, Prefs.instance!!.userGuid) // no auth was sent
    }

    @Test
    fun configWithoutAnAppVersionStillSignsIn() {
        // With no version in the config at all, the login still ends in OrdersActivity.
        server.LoginApi.setAndroidVersion(null)
        grantNotifications()
        open("petrov", "petrov123").run {
            vb.btnSubmitLoginPassword.performClick()
            assertEquals(OrdersActivity::class.java.name, nextScreen(this))
        }
    }

    @Test
    fun storedLoginSignsInOnResumeAfterTheNotificationPrompt() {
        // loginAs leaves stored credentials behind. A new LoginActivity fills the login field from
        // them and signs in without a click.
        TestSupport.loginAs("petrov", "petrov123")
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val activity = controller.get()
        assertEquals("petrov", activity.vb.etInputLogin.text.toString())

        // The first success only asks for the notification permission and stays here.
        waitFor { shadowOf(activity).lastRequestedPermission != null }
        // The only intent started so far is the system's permission request. OrdersActivity
        // follows only after the activity is paused and resumed.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).nextStartedActivity.action)
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
        controller.pause().resume()
        assertEquals(OrdersActivity::class.java.name, nextScreen(activity))
    }

    @Test
    fun privacyPolicyOpensTheBrowserChooser() {
        // The privacy link works with both fields empty. It starts a chooser that wraps a view
        // intent, and the page address is read from EXTRA_INTENT.
        val activity = open("", "")
        activity.vb.tvPrivacyPolicy.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://app-host.example/privacy_policy.html", view.dataString)
    }
}
