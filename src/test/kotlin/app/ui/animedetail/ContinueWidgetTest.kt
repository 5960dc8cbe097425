/*
 * Saves one continue entry through ContinueStore and composes the Glance ContinueWidget into
 * RemoteViews. The views are then inflated into a FrameLayout, and the collected texts must show
 * the heading, the title and the episode line.
 */
package app.ui.animedetail

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.compose
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The continue-watching widget drawn from what saveContinue stored (its first-commit body, kind 0). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContinueWidgetTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * Collects TextView texts depth-first, with children in index order; any other kind of view
     * adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @OptIn(ExperimentalGlanceApi::class)
    @Test fun theWidgetShowsTheSavedContinueList() {
        ContinueStore.saveContinue(context, listOf(WidgetEntry(id = 7, slug = "naruto", title = "ناروتو", subtitle = "قسمت ۳")))
        // compose is an experimental Glance call run to completion here; apply then inflates its
        // result so the TextViews can be read.
        val views = runBlocking { ContinueWidget().compose(context) }
        val shown = texts(views.apply(context, FrameLayout(context)))
        assertTrue(shown.toString(), "ادامه تماشا" in shown && "ناروتو" in shown && "قسمت ۳" in shown)
    }
}
