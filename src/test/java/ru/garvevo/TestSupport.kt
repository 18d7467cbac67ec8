package ru.garvevo

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Starts the stand-in server once and waits for the app's background calls to land. */
object TestSupport {

    fun startServer() = server.StubServer.start()

    /** Runs the main looper until [condition] holds: the app's calls finish on their own threads. */
    fun waitFor(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting")
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
