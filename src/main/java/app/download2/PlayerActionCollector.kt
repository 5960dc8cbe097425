/*
 * Reacts to string events by their prefix. The primary constructor is private: the (context,
 * onToast) constructor picks mode 0 and the (scope, onToast, context) one picks mode 1. Mode 0
 * launches playback for "play:" events, and mode 1 opens a "pay:" URL with an ACTION_VIEW intent.
 * Both modes pass "toast:" text to onToast and ignore any other event.
 */
package app.download2

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.player.PlayerLauncher
import e5.B_2
import flow.i_2

class PlayerActionCollector private constructor(
    private val context: Context,
    private val onToast: Function1<String, Unit>,
    private val mode: Int
) : i_2<String> {

    constructor(context: Context, onToast: Function1<String, Unit>) : this(context, onToast, 0)
    constructor(scope: B_2, onToast: Function1<String, Unit>, context: Context) : this(context, onToast, 1)

    override suspend fun emit(value: String) {
        val action = value
        when (this.mode) {
            0 -> {
                // The false argument makes the prefix match case-sensitive, so "Play:" is ignored.
                if (action.startsWith("play:", false)) {
                    val rest = action.removePrefix("play:")
                    // Splits at the first pipe: "play:/sdcard/a.mp4|Ep 1" gives path
                    // "/sdcard/a.mp4" and title "Ep 1". Without a pipe, the whole rest is the path
                    // and the title is empty.
                    val pipe = rest.indexOf('|')
                    val path = if (pipe >= 0) rest.substring(0, pipe) else rest
                    val title = if (pipe >= 0) rest.substring(pipe + 1) else ""
                    PlayerLauncher.launchDefault(this.context, path, title)
                } else if (action.startsWith("toast:", false)) {
                    this.onToast(action.removePrefix("toast:"))
                }
            }
            else -> {
                if (action.startsWith("pay:", false)) {
                    val url = action.removePrefix("pay:")
                    // runCatching swallows any throwable from parsing or startActivity, and the
                    // toast below is shown either way.
                    runCatching { this.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url))) }
                    this.onToast("درگاه پرداخت باز شد؛ بعد از پرداخت به اپ برگرد")
                } else if (action.startsWith("toast:", false)) {
                    this.onToast(action.removePrefix("toast:"))
                }
            }
        }
    }
}
