package app.ui.detail

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The section composables of the detail screen, rendered in a real Compose tree.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailSectionsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()

    /** The screen goes away with the test, so no composition outlives it. */
    @After fun close() { activity.pause().stop().destroy() }

    @Test
    fun job7_theSensitiveNoticeAndTheRequestButtonRender() {
        var loading by mutableStateOf(false)
        var kind by mutableStateOf(1)
        activity.get().setContent { MaterialTheme { DetailSectionContent(kind, loading) } }
        rule.onNodeWithText("محتوای حساس — رده سنی بزرگسال").assertExists()
        rule.onNodeWithText("تصاویر حساس", substring = true).assertExists()
        loading = true
        rule.onAllNodesWithText("تصاویر حساس", substring = true).assertCountEquals(0)
        kind = 0
        loading = false
        rule.onNodeWithText("من هم می‌خواهم").assertExists()
        loading = true
        rule.onAllNodesWithText("من هم می‌خواهم").assertCountEquals(0)
    }
}
