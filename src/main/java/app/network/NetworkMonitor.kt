/*
 * Reports whether the device has a validated internet connection, both as a one-off check and as a
 * cold flow. The flow first emits the current state. It then registers a NetworkCallbackListener
 * that re-runs isOnline on each callback, and it unregisters that listener when collection stops.
 */
package app.network

import android.net.ConnectivityManager
import android.net.NetworkRequest
import app.core.AppContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class NetworkMonitor(

    private val context: AppContext

) {

    fun isOnline(): Boolean {

        // Without a connectivity service, assume the device is online.
        val connectivityManager =
            context.getSystemService("connectivity") as? ConnectivityManager
                ?: return true

        // Having no active network, or no capabilities for it, counts as offline.
        val normalizedCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?: return false

        // Internet (12) and validated (16).
        return normalizedCapabilities.hasCapability(12) &&
            normalizedCapabilities.hasCapability(16)

    }

    /** Whether the device is online, as MainContent's offline banner reads it. */
    val isConnected: Flow<Boolean> get() = changes

    val changes: Flow<Boolean> = callbackFlow {

        val connectivityManager =
            context.getSystemService("connectivity") as? ConnectivityManager

        // Without the service there is nothing to watch, so the flow emits true once and then
        // completes.
        if (connectivityManager == null) {

            trySend(true)

            close()

            return@callbackFlow

        }

        trySend(isOnline())

        val networkCallbackListener =
            NetworkCallbackListener(
                producer = this,
                monitor = this@NetworkMonitor
            )

        // The request asks only for the internet capability, so validation is still judged by
        // isOnline on each callback.
        val networkRequest =
            NetworkRequest.Builder()
                .addCapability(12)
                .build()

        connectivityManager.registerNetworkCallback(
            networkRequest,
            networkCallbackListener
        )

        awaitClose {
            connectivityManager.unregisterNetworkCallback(networkCallbackListener)
        }

    }

}
