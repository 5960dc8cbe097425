package com.callaro.app

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ExtRoutes
import stubs.server.LocalApiServer

/**
 * The update check at the app's start (the root, PlayerScreenContent 0: AppInfoEffect and the
 * update dialog): the served newer release opens the dialog, whose button downloads the APK and
 * hands it to the installer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class UpdateCheckAtStartTest {
    @Test
    fun theStartsUpdateCheckOffersTheServedReleaseAndInstallsIt() {
        LocalApiServer.start()
        val activity = AppScreen.launch()
        val end = System.currentTimeMillis() + 20_000
        while (!AppScreen.sees(activity, "نسخهٔ جدید ${ExtRoutes.APP_VERSION}") && System.currentTimeMillis() < end) AppScreen.settle(500)
        assertTrue(AppScreen.texts(activity).toString(), AppScreen.sees(activity, "نسخهٔ جدید ${ExtRoutes.APP_VERSION}"))

        AppScreen.tap(activity, "دریافت و نصب")
        var install: Intent? = null
        while (install == null && System.currentTimeMillis() < end + 20_000) {
            AppScreen.settle(500)
            install = shadowOf(activity).nextStartedActivity
                ?: shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        }
        assertEquals(Intent.ACTION_VIEW, install?.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
    }
}
