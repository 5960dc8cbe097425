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

/** Runs the main looper (by [step] ms of its clock when given, for the code's delays) until [read] gives a value; fails after 20 s. */
fun <T : Any> await(what: String, step: Long = 0, read: () -> T?): T {
    val end = System.currentTimeMillis() + 20_000
    while (true) {
        shadowOf(Looper.getMainLooper()).apply { if (step > 0) idleFor(step, TimeUnit.MILLISECONDS) else idle() }
        read()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(10)
    }
}
