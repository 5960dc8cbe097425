package com.callaro.app

import androidx.compose.runtime.mutableStateOf
import app.player.AppInfoEffect
import com.callaro.app.data.model.AppInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ExtRoutes
import stubs.server.LocalApiServer

/**
 * The update check as the app's start runs it (PlayerScreenContent's AppInfoEffect on the started
 * MainActivity): the served newer release lands in the state that opens the update dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class UpdateCheckAtStartTest {
    @Test
    fun theStartsUpdateCheckFindsTheServedRelease() {
        LocalApiServer.start()
        val activity = AppScreen.launch() as MainActivity
        val update = mutableStateOf<AppInfo?>(null)
        runBlocking { AppInfoEffect(activity, update, null).invoke(this) }
        assertEquals(ExtRoutes.APP_VERSION, update.value?.appVersion)
    }
}
