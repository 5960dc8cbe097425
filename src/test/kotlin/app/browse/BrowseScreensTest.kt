package app.browse

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthSessionStore
import app.auth.SettingsRepository
import app.crypto.CipherHelper
import app.data.remote.AnimeRepository
import app.network.ApiClient
import app.player.CharactersScreen
import app.player.ListScreen
import app.player.SearchScreen
import com.callaro.app.data.model.CharacterBrief
import android.os.Looper
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.LocalApiServer
import app.character.SearchViewModel as CharactersViewModel
import app.filter.ui.SearchViewModel as AnimeSearchViewModel

/** The catalogue screens over their view models and the local server: input typed, results read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrowseScreensTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { LocalApiServer.start() }
    }

    @get:Rule val rule = createEmptyComposeRule()

    private val context: Application = ApplicationProvider.getApplicationContext()

    private object NoDatabase : RoomDatabase() {
        override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = error("no database")
        override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this)
        override fun clearAllTables() = Unit
    }

    private val settings = SettingsRepository(context, CipherHelper(context))
    private val repo = AuthSessionStore(context).let { AnimeRepository(ApiClient(it, context), it, settings, NoDatabase) }

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { MaterialTheme { content() } }
    }

    /** Waits for [cond], moving the main looper's clock on so debounce delays run out. */
    private fun waitUntil(cond: () -> Boolean) = rule.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
        cond()
    }

    private fun waitForText(text: String) = waitUntil { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun waitForNoText(text: String) = waitUntil { rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    @Test fun listScreenShowsTheCatalogueAndItsHubs() {
        val vm = BrowseViewModel(settings, repo)
        show { ListScreen(rememberNavController(), vm) }
        waitForText("باغ نور ستاره")
        rule.onNodeWithText("جستجو در آرشیو").performTextInput("iron")
        rule.onNodeWithText("iron").performImeAction()
        waitForNoText("باغ نور ستاره")
        waitForText("موج آهنین")
        rule.onNodeWithText("iron").performTextReplacement("zzqqxx")
        rule.onNodeWithText("zzqqxx").performImeAction()
        waitForText("موردی یافت نشد")
    }

    @Test fun searchScreenShowsTypedResultsAndItsEmptyState() {
        val vm = AnimeSearchViewModel(repo, settings, SavedStateHandle())
        show { SearchScreen(rememberNavController(), "", vm) }
        rule.onNodeWithText("نام انیمه را بنویسید").performTextInput("moon")
        waitForText("پیک ماه")
        rule.onNodeWithText("moon").performTextReplacement("zzqqxx")
        waitForText("موردی یافت نشد")
    }

    @Test fun charactersScreenFiltersAndOpensACard() {
        val vm = CharactersViewModel(repo)
        var opened: CharacterBrief? = null
        show { CharactersScreen(rememberNavController(), { opened = it }, vm) }
        waitForText("کورو")
        rule.onNodeWithText("جستجوی شخصیت").performTextInput("haru")
        waitForNoText("کورو")
        rule.onNodeWithText("هارو").performClick()
        assertEquals("Haru", opened?.name)
    }
}
