package com.callaro.app

import android.os.Looper
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, in real time (for the local server and IO threads), until [cond] holds; fails after [millis]. */
fun waitFor(what: String, millis: Long = 20_000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!cond()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
}
