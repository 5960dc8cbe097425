package com.callaro.app

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.auth.SettingsWriteFlagH
import app.auth.getDataStore2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.LocalApiServer

/**
 * The app lock (MainContent's overlay): with the biometric-lock setting on, MainActivity starts
 * locked, asks for the device credential, and opens once the check passes. A class of its own (one
 * MainActivity per test JVM).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppLockTest {
    @Test
    fun theLockedAppOpensAfterTheDeviceCredentialCheck() {
        LocalApiServer.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        runBlocking { context.getDataStore2().edit(SettingsWriteFlagH(true, null)) }
        shadowOf(context.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)

        val activity = AppScreen.launch()
        assertTrue(AppScreen.texts(activity).toString(), "باز کردن قفل" in AppScreen.texts(activity))
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertTrue(asked.requestCode == 8842)
        // A finger on the overlay reaches nothing under it: the bottom bar's tab stays unselected.
        AppScreen.touch(activity, "آرشیو")
        assertFalse(AppScreen.isSelected(activity, "آرشیو"))

        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent())
        AppScreen.settle()
        val texts = AppScreen.texts(activity)
        assertFalse(texts.toString(), "باز کردن قفل" in texts)
        assertTrue(texts.toString(), "خانه" in texts)
    }
}
