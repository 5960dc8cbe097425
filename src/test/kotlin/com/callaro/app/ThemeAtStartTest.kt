package com.callaro.app

import android.content.Context
import androidx.core.view.WindowCompat
import androidx.test.core.app.ApplicationProvider
import app.auth.SettingsRepository
import app.crypto.CipherHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.LocalApiServer

/**
 * The theme chosen in the settings (kept in the settings store) is applied when MainActivity starts,
 * palette and system-bar icons, and follows a later change. A class of its own (one MainActivity per JVM).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ThemeAtStartTest {
    @Test
    fun theStoredThemeIsAppliedAtStart() {
        LocalApiServer.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val settings = SettingsRepository(context, CipherHelper(context))
        val dark = app.theme.AppColors.primary
        runBlocking { settings.setTheme("light") }

        val activity = AppScreen.launch()
        val bars = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        assertTrue(bars.isAppearanceLightStatusBars)
        assertNotEquals(dark, app.theme.AppColors.primary)

        runBlocking { settings.setTheme("dark") }
        AppScreen.settle()
        assertFalse(bars.isAppearanceLightStatusBars)
        assertEquals(dark, app.theme.AppColors.primary)
    }
}
