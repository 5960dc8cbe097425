/*
 * Forwards connectivity callbacks into a coroutine producer. On network available, lost or
 * capability change, it sends the monitor's freshly recomputed online state and ignores the
 * callback arguments.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope

class NetworkCallbackListener(

    private val producer: ProducerScope<Boolean>,

    private val monitor: NetworkMonitor

) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {

        // trySend never suspends, and a rejected send is silently dropped.
        producer.trySend(monitor.isOnline())

    }

    override fun onLost(network: Network) {

        producer.trySend(monitor.isOnline())

    }

    override fun onCapabilitiesChanged(

        network: Network,

        capabilities: NetworkCapabilities

    ) {

        producer.trySend(monitor.isOnline())

    }

}
