package com.callaro.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.test.core.view.captureToBitmapAsync
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import app.data.remote.AnimeRepository
import app.data.remote.loginWithCredentials
import app.genre.util.SuccessResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import stubs.server.LocalApiServer

/**
 * Drives MainActivity under Robolectric the way a user sees it: launch (optionally with a deep
 * link), read the texts on screen, tap an entry by its text, write a screenshot. MainActivity is
 * looked up by name: while it is out of the build (excluded-sources.txt) [mainActivity] is null.
 */
object AppScreen {
    val mainActivity: Class<out Activity>? =
        runCatching { Class.forName("com.callaro.app.MainActivity").asSubclass(Activity::class.java) }.getOrNull()

    fun launch(intent: Intent? = null): Activity {
        val cls = checkNotNull(mainActivity) { "MainActivity is not in the build yet (excluded-sources.txt)" }
        val start = intent ?: Intent(ApplicationProvider.getApplicationContext(), cls)
        if (start.component == null) start.setClass(ApplicationProvider.getApplicationContext(), cls)
        online()
        val activity = Robolectric.buildActivity(cls, start).setup().get()
        settle()
        return activity
    }

    /**
     * Robolectric's default network has no validated internet, which the app (NetworkMonitor)
     * counts as offline: the app starts on a connected device, as the local server is reachable.
     */
    fun online() {
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Lets the main looper and the app's background calls (to the local server) run for a while. */
    fun settle(millis: Long = 3000) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /** Dialogs on screen (a Compose AlertDialog draws in a window of its own). */
    private fun openDialogs(): List<android.app.Dialog> =
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lays the roots out first (a lazy list or a scaffold measured after the last frame has no nodes until then); open dialogs too. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(activity: Activity): List<SemanticsNode> =
        (composeRoots(activity.window.decorView) + openDialogs().flatMap { composeRoots(it.window!!.decorView) }).flatMap {
            it.measureAndLayoutForTest()
            it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        }

    private fun labels(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Texts and content descriptions on screen, top to bottom as composed. */
    fun texts(activity: Activity): List<String> = nodes(activity).flatMap(::labels).filter { it.isNotBlank() }

    /** Whether some text on screen contains [text]. */
    fun sees(activity: Activity, text: String) = texts(activity).any { text in it }

    /** Waits (main looper and real time, for the server) until [shown] holds for the screen's texts. */
    fun waitFor(activity: Activity, what: String, millis: Long = 20_000, shown: (List<String>) -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!shown(texts(activity)) && System.currentTimeMillis() < end) settle(500)
        assertTrue("$what: ${texts(activity)}", shown(texts(activity)))
    }

    /** Waits until some text on screen contains [text]. */
    fun waitFor(activity: Activity, text: String, millis: Long = 20_000) =
        waitFor(activity, "\"$text\" not on screen", millis) { texts -> texts.any { text in it } }

    /** Starts the app against the local server and signs [user] in through the app's own repository. */
    fun launchSignedIn(user: String, password: String): Activity {
        LocalApiServer.start()
        val activity = launch()
        val repo = activity.javaClass.getMethod("getRepository").invoke(activity) as AnimeRepository
        assertTrue(runBlocking { loginWithCredentials(user, password, repo, true) } is SuccessResult)
        return activity
    }

    /** Whether the entry showing [label] (or its clickable parent) is selected. */
    fun isSelected(activity: Activity, label: String): Boolean =
        nodes(activity).filter { label in labels(it) }.any { node ->
            generateSequence(node) { it.parent }.any { it.config.getOrNull(SemanticsProperties.Selected) == true }
        }

    /** Whether the entry showing [label] (or its clickable parent) takes taps. */
    fun isEnabled(activity: Activity, label: String): Boolean {
        val node = nodes(activity).firstOrNull { label in labels(it) } ?: error("no \"$label\" on screen: ${texts(activity)}")
        return generateSequence(node) { it.parent }.none { SemanticsProperties.Disabled in it.config }
    }

    /** Taps the entry showing [label]: the nearest node up its parents that has a click action. */
    fun tap(activity: Activity, label: String, settleMillis: Long = 3000) {
        // A screen under load may show its entry late (the profile shows the sign-in entry once the session is read).
        waitFor(activity, label)
        // A title may show the same text as the entry: the first one that can be tapped is meant.
        fun target(): Pair<SemanticsNode, SemanticsNode> = nodes(activity).filter { label in labels(it) }.firstNotNullOfOrNull { node ->
            generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }?.let { node to it }
        } ?: error("\"$label\" is not clickable: ${texts(activity)}")
        // A user can't tap a disabled entry: it is waited for (a button enabled once its data loads), then fails.
        waitFor(activity, "\"$label\" is disabled") { target().toList().none { SemanticsProperties.Disabled in it.config } }
        target().second.config[SemanticsActions.OnClick].action!!.invoke()
        settle(settleMillis)
    }

    /** A finger's tap on the middle of the entry showing [label]: it reaches whatever lies on top there (tap() runs the entry's own action). */
    fun touch(activity: Activity, label: String) {
        val at = (nodes(activity).firstOrNull { label in labels(it) } ?: error("no \"$label\" on screen: ${texts(activity)}")).boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, at.x, at.y, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        settle()
    }

    /**
     * The window as drawn (Robolectric's native graphics must be on: @GraphicsMode(NATIVE)). Under
     * Robolectric the window draws only when it is captured, and a Compose layer that changed since
     * (an image that arrived, Coil's 150 ms crossfade) shows a capture late: it captures until two
     * captures in a row agree (at most ten).
     */
    fun capture(activity: Activity): Bitmap {
        fun once(): Bitmap = activity.window.decorView.captureToBitmapAsync().also { shadowOf(Looper.getMainLooper()).idle() }.get()
        var bitmap = once()
        repeat(10) {
            settle(200)
            val next = once()
            if (next.sameAs(bitmap)) return next
            bitmap = next
        }
        return bitmap
    }

    /** The window's pixel at the centre of the entry showing [label]. */
    fun pixelAt(activity: Activity, bitmap: Bitmap, label: String): Int {
        val node = nodes(activity).firstOrNull { label in labels(it) } ?: error("no \"$label\" on screen: ${texts(activity)}")
        val centre = node.boundsInWindow.center
        return bitmap.getPixel(centre.x.toInt(), centre.y.toInt())
    }

    /** Writes the window as a PNG. */
    fun screenshot(activity: Activity, file: File): File {
        val bitmap = capture(activity)
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * Types [text] into the field showing [label] (its typed text or placeholder), as a user's keyboard would:
     * the field takes focus first, as a tap gives it (a field focused later, with text set behind its
     * layout, makes Compose's text field throw in a frame and stops the window's recomposition).
     */
    fun type(activity: Activity, label: String, text: String) {
        fun field(): SemanticsNode {
            val node = nodes(activity).firstOrNull { label in labels(it) || it.config.getOrNull(SemanticsProperties.EditableText)?.text == label } ?: error("no \"$label\" on screen: ${texts(activity)}")
            return generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
                ?: error("\"$label\" is not a text field")
        }
        field().config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        settle(300)
        field().config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        settle(500)
    }

    /** Presses the keyboard's action key (search, done) in the field showing [label] (its typed text too). */
    fun submit(activity: Activity, label: String) {
        val node = nodes(activity).firstOrNull { label in labels(it) || it.config.getOrNull(SemanticsProperties.EditableText)?.text == label } ?: error("no \"$label\" on screen: ${texts(activity)}")
        val field = generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            ?: error("\"$label\" has no keyboard action")
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        settle(500)
    }

    /** Scrolls the first vertically scrolling list on screen until an entry showing [label] is composed. */
    fun scrollTo(activity: Activity, label: String) {
        fun shown() = nodes(activity).any { n -> labels(n).any { label in it } }
        fun list() = nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null && it.config.getOrNull(SemanticsActions.ScrollBy) != null }
        // A screen still loading has no list yet: waits for one (or the entry), as tap waits for its entry.
        waitFor(activity, "nothing scrolls") { shown() || list() != null }
        repeat(30) {
            if (shown()) return
            (list() ?: error("nothing scrolls: ${texts(activity)}")).config[SemanticsActions.ScrollBy].action!!.invoke(0f, 600f)
            settle(300)
        }
        error("no \"$label\" after scrolling: ${texts(activity)}")
    }
}
