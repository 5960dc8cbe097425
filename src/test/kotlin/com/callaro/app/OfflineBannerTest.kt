package com.callaro.app

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.LocalApiServer

/**
 * MainContent's offline banner: hidden while the network is up and validated, shown above the app
 * once the connection is lost. A class of its own (one MainActivity per test JVM).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OfflineBannerTest {
    private val banner = "اتصال اینترنت برقرار نیست"

    @Test
    fun theBannerShowsWhileOffline() {
        LocalApiServer.start()
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        val network = cm.activeNetwork!!
        fun capabilities(vararg caps: Int) = ShadowNetworkCapabilities.newInstance().also { c ->
            caps.forEach { shadowOf(c).addCapability(it) }
        }
        val activity = AppScreen.launch() // on a connected device
        assertFalse(AppScreen.texts(activity).toString(), banner in AppScreen.texts(activity))

        shadowOf(cm).setNetworkCapabilities(network, capabilities())
        shadowOf(cm).networkCallbacks.toList().forEach { it.onLost(network) }
        AppScreen.settle()
        val texts = AppScreen.texts(activity)
        assertTrue(texts.toString(), banner in texts)
        assertTrue(texts.toString(), "خانه" in texts)
    }
}
