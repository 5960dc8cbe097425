/*
 * Draws the five ScreenLambda bodies one after another in a Column of a fresh ComponentActivity,
 * each invoked directly with the current Composer and 0, so they join that activity's composition.
 * The test then checks the icons and the text they draw.
 */
package app.schedule

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The schedule screen's compiled bodies (ScreenLambda 0-4): back arrow, refresh, sample note, timer, empty. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenLambdaTest {
    /**
     * The activity is built by Robolectric inside the test, so the rule launches none of its own.
     */
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun theBodiesDrawTheirIconsAndText() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            MaterialTheme {
                Column {
                    val composer: Composer = currentComposer
                    listOf(ScreenLambda.BackAction, ScreenLambda.RefreshAction, ScreenLambda.ErrorAction,
                        ScreenLambda.TimerAction, ScreenLambda.EmptyAction).forEach { it.invoke(composer, 0) }
                }
            }
        }
        rule.onNodeWithContentDescription("بازگشت").assertExists()
        rule.onNodeWithContentDescription("تازه\u200cسازی").assertExists()
        rule.onNodeWithText("فقط موجود در نمونه").assertExists()
        // Matching the empty string as a substring finds every node that has a content
        // description; two means only the back and refresh icons carry one.
        assertEquals(2, rule.onAllNodesWithContentDescription("", substring = true).fetchSemanticsNodes().size)
    }
}
