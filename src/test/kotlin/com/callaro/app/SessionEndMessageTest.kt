package com.callaro.app

import app.data.remote.AnimeRepository
import app.data.remote.loginWithCredentials
import app.genre.util.SuccessResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.LocalApiServer

/**
 * A session the server ended (another device took it over): the next call's refresh fails, the user
 * is signed out and MainActivity shows the one-shot message (startupCollect). A class of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SessionEndMessageTest {
    @Test
    fun anEndedSessionSignsOutWithItsMessage() {
        LocalApiServer.start()
        val activity = AppScreen.launch()
        val repo = activity.javaClass.getMethod("getRepository").invoke(activity) as AnimeRepository
        runBlocking { assertTrue(loginWithCredentials("demo", "demo1234", repo, true) is SuccessResult) }
        synchronized(LocalApiServer.store) { LocalApiServer.store.sessions.clear() }

        runBlocking { repo.fetchMe() }
        AppScreen.settle()
        assertFalse(repo.auth.isLoggedIn())
        val texts = AppScreen.texts(activity)
        assertTrue(texts.toString(), texts.any { "نشست این دستگاه باطل شد" in it })
    }
}
