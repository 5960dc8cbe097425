package compose

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import app.character.CharacterBarContent
import app.episode.SettingsButtonLambda
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Compiled-style composables of the first commit (Java lambdas taking composer and changed flags)
 * run unchanged inside a real Compose tree, through the forwarders of the obfuscated names
 * (P.q4_2 Text, P.I0_2 Icon, P.S0_2 IconButton, b0.a_2 composable lambdas, icons, sizes, colours).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompiledComposablesTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { MaterialTheme { content() } }
    }

    @Test fun settingsButtonIconsRenderWithTheirSizesAndSurviveRecomposition() {
        var tick by mutableIntStateOf(0)
        show {
            Column {
                Text("before $tick")
                // Called the way the runtime calls a composable lambda: with the current composer.
                SettingsButtonLambda.FIRST.invoke(currentComposer, 0)
                SettingsButtonLambda.SECOND.invoke(currentComposer, 0)
                Text("after")
            }
        }
        rule.onNodeWithContentDescription("بستن").assertWidthIsEqualTo(18.dp).assertHeightIsEqualTo(18.dp)
        rule.onNodeWithContentDescription("پاک کردن").assertWidthIsEqualTo(16.dp)
        tick = 1
        rule.waitForIdle()
        // The groups the lambdas open and close stay balanced: the tree around them is intact.
        rule.onNodeWithText("before 1").assertExists()
        rule.onAllNodesWithText("after").assertCountEquals(1)
        rule.onNodeWithContentDescription("بستن").assertExists()
    }

    @Test fun characterBarTextsAndIconsRender() {
        show {
            Column {
                CharacterBarContent.TitleBarContent.invoke(currentComposer, 0)
                CharacterBarContent.BackButtonContent.invoke(currentComposer, 0)
                CharacterBarContent.ClearButtonContent.invoke(currentComposer, 0)
            }
        }
        rule.onNodeWithText("جزئیات شخصیت").assertExists()
        // Default mask 12 leaves modifier and tint to the library: a 24 dp icon.
        rule.onNodeWithContentDescription("بازگشت").assertWidthIsEqualTo(24.dp)
        rule.onNodeWithContentDescription("پاک کردن").assertExists()
    }

    @Test fun wrappedLambdaRendersInsideCompiledIconButtonAndClicks() {
        var clicks = 0
        // As CharacterScreenContent does: the app's composable lambda (b0.a_2) handed to the
        // compiled IconButton call with its own flags and default mask.
        val icon = b0.a_2(4242, CharacterBarContent.BackButtonContent, true)
        var tick by mutableIntStateOf(0)
        show {
            Column {
                Text("tick $tick")
                P.S0_2.f({ clicks++ }, null, false, null, null, icon, currentComposer as Composer, 196608, 30)
            }
        }
        rule.onNodeWithContentDescription("بازگشت").performClick()
        rule.waitForIdle()
        assertEquals(1, clicks)
        tick = 2
        rule.waitForIdle()
        rule.onNodeWithText("tick 2").assertExists()
        rule.onNodeWithContentDescription("بازگشت").performClick()
        rule.waitForIdle()
        assertEquals(2, clicks)
    }
}
