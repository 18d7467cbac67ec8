/*
 * Checks the first run from the splash screen. The splash activity is built, and the app's
 * database must already exist by then. Tapping its next button must start LoginActivity.
 * Robolectric builds that activity from the very intent the splash screen started, and its login
 * and password fields must both be visible.
 */
package ru.garvevo

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.garvevo.ui.SplashActivity
import ru.garvevo.ui.log_in.LoginActivity

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherOpensTheLoginScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNotNull(App.database)
        splash.findViewById<View>(R.id.btnNext).performClick()

        // nextStartedActivity removes the intent from the shadow's queue as it returns it, so this
        // read is the only one that sees the splash screen's intent.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.etInputLogin).visibility)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.etInputPassword).visibility)
    }
}
