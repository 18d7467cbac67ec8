package ru.garvevo

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.robolectric.Shadows.shadowOf
import ru.garvevo.storage.Prefs
import ru.garvevo.storage.dictionaries.DictionariesUseCase
import ru.garvevo.ui.log_in.model.AuthUseCase
import ru.garvevo.ui.log_in.model.ConfigUseCase

/** Starts the stand-in server once and waits for the app's background calls to land. */
object TestSupport {

    /**
     * Called at the start of every loginAs.
     */
    fun startServer() = server.StubServer.start()

    /** Runs the main looper until [condition] holds: the app's calls finish on their own threads. */
    fun waitFor(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            // The deadline is checked only after another looper pass, so the condition gets one
            // more try.
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting")
            Thread.sleep(20)
        }
        // A last pass delivers whatever was posted after the condition turned true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The use cases are process-wide LiveData: screens of earlier tests, never destroyed, still
     * observe them and would answer this test's values as well.
     */
    @Suppress("UNCHECKED_CAST")
    fun forgetObservers(vararg data: LiveData<*>) = data.forEach { live ->
        val field = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        (field.get(live) as Iterable<Map.Entry<Observer<Any?>, *>>).map { it.key }
            .forEach { (live as LiveData<Any?>).removeObserver(it) }
    }

    /**
     * Robolectric empties the main looper after each test. A LiveData whose posted value was still
     * queued then keeps it as pending for good and drops every later postValue; this forgets it.
     */
    fun forgetLostPosts(vararg data: LiveData<*>) {
        shadowOf(Looper.getMainLooper()).idle()
        val field = { name: String -> LiveData::class.java.getDeclaredField(name).apply { isAccessible = true } }
        // NOT_SET is the marker postValue checks before queuing a new post.
        val notSet = field("NOT_SET").get(null)
        // Taken under mDataLock, the lock postValue holds, so no post can run halfway through the
        // reset.
        data.forEach { live -> synchronized(field("mDataLock").get(live)!!) { field("mPendingData").set(live, notSet) } }
    }

    /**
     * Logs in as the app does (config, auth, the five dictionaries) and waits until Prefs and Room
     * are filled; fails with the server's message otherwise.
     */
    fun loginAs(login: String, password: String) {
        startServer()
        // Old observers go first, so the resets below reach no screen of an earlier test.
        forgetObservers(ConfigUseCase, AuthUseCase, DictionariesUseCase)
        forgetLostPosts(ConfigUseCase, AuthUseCase, DictionariesUseCase)
        Prefs.instance!!.clear()
        // Cleared first so waitFor sees only this request's answer.
        ConfigUseCase.value = null
        ConfigUseCase.requestConfig()
        waitFor { ConfigUseCase.value != null }
        // The server time is stored before auth runs.
        Prefs.instance!!.systemTime = ConfigUseCase.value!!.first!!.systemTime
        AuthUseCase.value = null
        DictionariesUseCase.value = null
        AuthUseCase.auth(login, password)
        // Either value ends the wait; an empty string counts as success, anything else is the
        // server's message.
        waitFor { AuthUseCase.value != null || DictionariesUseCase.value != null }
        val error = AuthUseCase.value ?: DictionariesUseCase.value
        if (!error.isNullOrEmpty()) throw AssertionError("Login failed: $error")
    }
}
