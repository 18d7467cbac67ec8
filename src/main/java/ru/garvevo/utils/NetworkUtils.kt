/*
 * Checks whether the device has a usable internet connection. It combines the platform's
 * active-network state with a DNS lookup of a fixed host name, and the lookup has a time limit.
 * isNetworkAvailable short-circuits, so the lookup runs only when a connected active network is
 * reported. The lookup runs on a single-thread executor, so the caller waits no longer than the
 * timeout. A lazily created, double-checked singleton is exposed through the companion object.
 */
package ru.garvevo.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log

import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class NetworkUtils {

    /**
     * Blocks the calling thread for up to timeOutMs while the host lookup runs.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo: NetworkInfo? = connManager.activeNetworkInfo

        val timeOutMs = 1000
        // If netInfo is null or the network is not connected, this returns false without starting
        // the lookup.
        val isActiveConnected = ( (netInfo != null)
                                  &&
                                  (netInfo.isConnected)
                                  &&
                                  (isHostAvailable("google.com",timeOutMs)) )

        if (!isActiveConnected) Log.d("DEBUG", "${className}: isNetworkAvailable: not available")

        return isActiveConnected
    }

    private fun isHostAvailable(hostName: String, timeOut: Int): Boolean {
        val executor = Executors.newSingleThreadExecutor()
        var inetAddr: InetAddress? = null
        return try {
            // resolve on a worker thread so the lookup is bounded by timeOut
            val future = executor.submit<InetAddress?> {
                try {
                    // An unresolvable name yields null instead of an exception, so it also ends as
                    // false.
                    InetAddress.getByName(hostName)
                } catch (ex: UnknownHostException) {
                    null
                }
            }
            // get throws TimeoutException when resolution takes longer than timeOut. The catch
            // below turns that, and any failure inside the task, into false.
            inetAddr = future.get(timeOut.toLong(), TimeUnit.MILLISECONDS)
            future.cancel(true)
            inetAddr != null && inetAddr.toString() != ""
        } catch (ex: Exception) {
            false
        }
    }

    companion object {
        private val className = "NetworkUtils"
        @Volatile
        private var INSTANCE: NetworkUtils? = null
        val instance: NetworkUtils? @JvmName("instance") get() = getInstance()

        fun getInstance(): NetworkUtils? {
            // The @Volatile field lets this unlocked first read see a fully published instance.
            // The second check inside the lock stops two racing threads from each creating one.
            if (INSTANCE == null) {
                synchronized(NetworkUtils::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = NetworkUtils()
                    }
                }
            }
            return INSTANCE
        }
    }
}
