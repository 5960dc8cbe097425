package com.callaro.app

import java.io.File
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.LocalApiServer

/**
 * The README's start command: `mvn -B -o test -Dtest=StartApp -Dcallaro.start=true` starts the
 * local API server and MainActivity (phone size), prints the texts on screen and writes
 * target/start.png. Without -Dcallaro.start it does nothing, so `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        assumeTrue(System.getProperty("callaro.start") != null)
        println("local API server: " + LocalApiServer.start())
        val activity = AppScreen.launch()
        println("on screen:")
        AppScreen.texts(activity).forEach { println("  $it") }
        println("screenshot: " + AppScreen.screenshot(activity, File("target/start.png")).absolutePath)
    }
}
