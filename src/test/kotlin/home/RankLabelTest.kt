/*
 * Renders RankLabel(4) in a Robolectric ComponentActivity and expects the text #5, so the label
 * shows its zero-based argument plus one.
 */
package home

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The app class does not compile yet (excluded-sources.txt), so a plain Application hosts the screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RankLabelTest {
    /**
     * An empty rule starts no activity, so the test builds one itself and the rule finds the
     * content set on it.
     */
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun showsOneBasedRank() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { RankLabel(4)() }
        rule.onNodeWithText("#5").assertExists()
    }
}
