/*
 * Drives the home list's back-to-top button in a bare activity. A 60-row LazyColumn starts at row
 * 40. The button's content is ScopedAction, remembered as a composable lambda and shown inside
 * AnimatedVisibility while PagerStateReader(list, 0) gives true. A click must scroll the list to
 * row 0, after which the reader gives false and the button leaves the tree.
 */
package home

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import shared.ScopedAction
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.unit.dp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The back-to-top button of the home list (its own class: it waits for the scroll animation).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeBackToTopTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun backToTopButtonScrollsTheListUp() {
        // Starting at index 40 makes the visibility reader true on the first frame, so the button
        // is there to click.
        val list = LazyListState(40)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val scope = rememberCoroutineScope()
            Box(Modifier.fillMaxSize()) {
                LazyColumn(state = list, modifier = Modifier.fillMaxSize()) {
                    // 60 rows of 80 dp leave the list long enough to rest at row 40.
                    items(60) { Box(Modifier.height(80.dp)) { Text("row $it") } }
                }
                // As HomeBoxContent shows it: the action remembered as a composable lambda.
                val content = rememberComposableLambda(879169432, true, ScopedAction(scope, 4, list))
                AnimatedVisibility(visible = PagerStateReader(list, 0).invoke() as Boolean) {
                    content.invoke(this, currentComposer, 0)
                }
            }
        }
        rule.onNodeWithContentDescription("بازگشت به بالا").performClick()
        // The scroll animates over frames, so the test polls the index for up to 5 s instead of
        // reading it once.
        rule.waitUntil(5_000) { list.firstVisibleItemIndex == 0 }
        rule.waitForIdle()
        // waitForIdle before this lets AnimatedVisibility's exit run to its end; a node still
        // fading out would otherwise be found.
        rule.onNodeWithContentDescription("بازگشت به بالا").assertDoesNotExist()
    }
}
