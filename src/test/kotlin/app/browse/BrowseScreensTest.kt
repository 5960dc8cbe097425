/*
 * Drives the catalogue, section, search and character screens under Robolectric, each on a real
 * view model that talks through the repository to LocalApiServer. Each test builds its view model,
 * registers it with kept(), hosts the screen with show(), then alternates actions on Compose nodes
 * with waitFor polls on the view model's state. Screens whose loading shimmer keeps Compose from
 * idling turn the compose clock's autoAdvance off and step it by hand, so new state reaches the
 * screen only through advanceTimeBy or waitFor. tearDown clears and destroys every hosted activity
 * and cancels every kept scope. Tests that need more rows add them to the server's shared store
 * under its lock and remove them in finally.
 */
package app.browse

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthSessionStore
import app.auth.SettingsRepository
import app.crypto.CipherHelper
import app.data.remote.AnimeRepository
import app.network.ApiClient
import app.player.CharactersScreen
import app.player.CharacterScreen
import app.character.CharacterDetailViewModel
import app.player.ListScreen
import app.player.SearchScreen
import app.player.SectionScreen
import app.ui.anime.AnimeListViewModel
import android.os.Looper
import android.view.ViewGroup
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.BeforeClass
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import org.robolectric.android.controller.ActivityController
import org.junit.Rule
import androidx.datastore.preferences.core.edit
import data.RECENT_SEARCHES
import data.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.LocalApiServer
import app.genre.util.GenreTranslator
import browse.ListFilters
import com.callaro.app.data.model.FilterOption
import stubs.server.Anime
import app.navigation.TabEvents
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performScrollToIndex
import app.character.SearchViewModel as CharactersViewModel
import app.filter.ui.SearchViewModel as AnimeSearchViewModel
import com.callaro.app.NoDatabase

/** The catalogue screens over their view models and the local server: input typed, results read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrowseScreensTest {
    companion object {
        /**
         * Runs once before this class's tests; every request made here goes to this server.
         */
        @BeforeClass @JvmStatic fun server() { LocalApiServer.start() }
    }

    /**
     * The rule hosts no content itself: show() sets content on activities it builds, and the
     * rule's finders and mainClock act on that content.
     */
    @get:Rule val rule = createEmptyComposeRule()

    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * JUnit builds a new instance for each test, so each test gets its own settings and repository
     * objects.
     */
    private val settings = SettingsRepository(context, CipherHelper(context))
    /**
     * The ApiClient and the repository share the one AuthSessionStore built here.
     */
    private val repo = AuthSessionStore(context).let { AnimeRepository(ApiClient(it, context), it, settings, NoDatabase) }

    /**
     * Filled by show() and kept(); tearDown walks both lists, so anything not added here keeps
     * running after the test.
     */
    private val activities = mutableListOf<ActivityController<ComponentActivity>>()
    private val viewModels = mutableListOf<ViewModel>()

    /**
     * setup() takes the activity through create, start and resume, so the content composes at
     * once; a test may call this more than once.
     */
    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activities += controller
        controller.get().setContent { MaterialTheme { content() } }
    }

    /**
     * Returns its receiver, so it chains onto a constructor; the view model is then cancelled in
     * tearDown.
     */
    private fun <T : ViewModel> T.kept(): T = also { viewModels += it }

    /** Spinners animate for ever: the screens and their view models end with the test. */
    @After fun tearDown() {
        // The activity stays attached after destroy, so its content is dropped first: a spinner
        // left turning would keep Compose busy in later test classes.
        activities.forEach { c -> (c.get().window.decorView as ViewGroup).removeAllViews(); c.pause().stop().destroy() }
        // These view models are built directly, not through a ViewModelStore, so nothing clears
        // them: cancelling the scope is what stops their loading and delay coroutines.
        viewModels.forEach { it.viewModelScope.cancel() }
        // Compose's queued snapshot apply runs now: the looper's queue is dropped between tests (see SubscriptionScreensTest).
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Waits on the view model's state (not on Compose, which never idles while a spinner turns),
     * moving the main looper's clock on so debounce delays run out.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        // The deadline is wall-clock time, because the looper and compose clocks below are virtual
        // and move only when told to.
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Runs main-looper tasks that fall due within 20 ms of virtual time; a delay of 300 ms
            // posted there runs out after 15 passes.
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
            // With autoAdvance on, the compose clock already moves itself; with it off, the frame
            // is stepped here too so recomposition can follow the state.
            if (!rule.mainClock.autoAdvance) rule.mainClock.advanceTimeBy(20)
            // The real sleep gives work on other threads, such as the requests to the server, time
            // to finish.
            Thread.sleep(20)
        }
    }

    /**
     * onNodeWithText expects a single node, so this fails both when the text is missing and when
     * it appears more than once.
     */
    private fun shown(text: String) = rule.onNodeWithText(text).assertExists()

    /**
     * Matches whole text only, so a longer text that contains this one does not count.
     */
    private fun gone(text: String) = rule.onAllNodesWithText(text).assertCountEquals(0)

    @Test fun listScreenShowsTheCatalogueSearchAndEmptyState() {
        val vm = BrowseViewModel(settings, repo).kept()
        show { ListScreen(rememberNavController(), vm) }
        // Waits on state rather than the UI, since Compose never idles here; both conditions are
        // needed because loading is also false before the first request starts.
        waitFor("catalogue") { !vm.uiState.value.loading && vm.uiState.value.items.isNotEmpty() }
        // The first commit's poster grid shows the first cards of the page; their posters shimmer
        // while loading, so Compose never idles: the clock moves only when the test moves it.
        rule.mainClock.autoAdvance = false
        // Draws a frame so the state already loaded appears on screen before the lookup below.
        rule.mainClock.advanceTimeBy(100)
        shown(vm.uiState.value.items.first().titleFa)
        // The search field is found by its placeholder text, which shows only while the field is
        // empty.
        rule.onNodeWithText("جستجوی نام فارسی یا انگلیسی در آرشیو…").performTextInput("iron")
        rule.mainClock.advanceTimeBy(100)
        // Typing alone does not search here: the IME action submits the query to the view model.
        rule.onNodeWithText("iron").performImeAction()
        // search equals "iron" once the view model took the query, and loading is false once its
        // results came back.
        waitFor("search") { vm.uiState.value.filter.search == "iron" && !vm.uiState.value.loading }
        rule.mainClock.advanceTimeBy(100)
        // The titles come from the local server's data: one that matches "iron" must show and one
        // that does not must be gone.
        shown("موج آهنین")
        gone("باغ نور ستاره")
        // The field is found by its current text, "iron", and its whole content is replaced.
        rule.onNodeWithText("iron").performTextReplacement("zzqqxx")
        rule.mainClock.advanceTimeBy(100)
        rule.onNodeWithText("zzqqxx").performImeAction()
        waitFor("empty") { vm.uiState.value.filter.search == "zzqqxx" && !vm.uiState.value.loading }
        rule.mainClock.advanceTimeBy(100)
        shown("موردی یافت نشد")
        // The clear button empties the field and shows the whole catalogue again.
        rule.onNodeWithContentDescription("پاک کردن").performClick()
        // Items must be non-empty too: until the full catalogue reloads, the list may still hold
        // the empty result of the last search.
        waitFor("cleared") { vm.uiState.value.filter.search == "" && !vm.uiState.value.loading && vm.uiState.value.items.isNotEmpty() }
        rule.mainClock.advanceTimeBy(100)
        gone("zzqqxx")
        shown(vm.uiState.value.items.first().titleFa)
        // A hub title (TitleRow) switches the preset: "airing" lists the airing titles.
        rule.onAllNodesWithText("در حال پخش")[0].performClick()
        waitFor("airing") { vm.uiState.value.filter.hub == FilterCategory.AIRING && !vm.uiState.value.loading }
        // Compared as a set, so the order the server returns does not matter.
        assertEquals(setOf("moon-courier", "iron-tide", "sakura-relay"), vm.uiState.value.items.map { it.slug }.toSet())
    }

    /**
     * Route "list": scrolling near the end loads the next page (FilterLoadJob), and a re-tap of the
     * "list" tab scrolls the grid back to its top (ItemsCollector).
     */
    @Test fun listScreenPagesOnScrollAndReselectScrollsUp() {
        val store = LocalApiServer.store
        // Ids 91001 to 91060 stay clear of the server's own anime, and 60 extra rows push the
        // catalogue past the 50-item first page awaited below.
        val extra = (1..60).map { i ->
            Anime(91_000 + i, "more-$i", "بیشتر $i", "More $i", "TV", "finished", 2020, "spring", 5.0, i,
                listOf("sports"), "free", "pg", false, "", "", "", "", "", 0, 0L, "2020-01-01")
        }
        // The store is changed under its lock, as the server may read it while serving requests.
        synchronized(store) { extra.forEach { store.anime[it.id] = it } }
        try {
            val vm = BrowseViewModel(settings, repo).kept()
            show { ListScreen(rememberNavController(), vm) }
            // Exactly 50 items marks a full first page; any other size fails the wait, and this
            // time-out is the first sign of a server page-size change.
            waitFor("first page") { !vm.uiState.value.loading && vm.uiState.value.items.size == 50 }
            rule.mainClock.autoAdvance = false
            rule.mainClock.advanceTimeBy(100)
            val first = vm.uiState.value.items.first().titleFa
            shown(first)
            // onLast picks the last node that can scroll to an index; index 48 of 50 sits near the
            // end of the loaded cards, which asks for the next page.
            rule.onAllNodes(hasScrollToIndexAction()).onLast().performScrollToIndex(48)
            waitFor("page 2") { vm.uiState.value.page == 2 && !vm.uiState.value.loadingMore }
            // With page 2 loaded nothing is left, so hasNext must be false.
            assertEquals(false, vm.uiState.value.hasNext)
            rule.mainClock.advanceTimeBy(100)
            // After the scroll, the first card must have left the composition, so its reappearance
            // below proves the scroll back.
            gone(first)
            // tryEmit on the shared reselection flow acts as a re-tap of the "list" tab.
            TabEvents.reselected.tryEmit("list")
            // Scroll position is not part of the view model's state, so this waits on the
            // semantics tree instead; waitFor also moves the manual clock meanwhile.
            waitFor("top again") { rule.onAllNodesWithText(first).fetchSemanticsNodes().isNotEmpty() }
        } finally {
            // Runs even when an assertion fails, so later tests see only the server's own
            // catalogue.
            synchronized(store) { extra.forEach { store.anime.remove(it.id) } }
        }
    }

    /** Route "list": a search shows the first commit's "search: query" header (AnimeDetailSections 8); its button clears it. */
    @Test fun listScreenSearchHeaderClearsTheSearch() {
        val vm = BrowseViewModel(settings, repo).kept()
        show { ListScreen(rememberNavController(), vm) }
        waitFor("catalogue") { !vm.uiState.value.loading && vm.uiState.value.items.isNotEmpty() }
        rule.mainClock.autoAdvance = false
        rule.onNodeWithText("جستجوی نام فارسی یا انگلیسی در آرشیو…").performTextInput("iron")
        rule.mainClock.advanceTimeBy(100)
        rule.onNodeWithText("iron").performImeAction()
        waitFor("search") { vm.uiState.value.filter.search == "iron" && !vm.uiState.value.loading }
        rule.mainClock.advanceTimeBy(100)
        // The header holds the query itself, so this fails if the view model did not keep "iron".
        shown("جستجو: iron")
        rule.onNodeWithContentDescription("پاک کردن جستجو").performClick()
        waitFor("cleared") { vm.uiState.value.filter.search == "" && !vm.uiState.value.loading }
        rule.mainClock.advanceTimeBy(100)
        gone("جستجو: iron")
        // Checks the search field was emptied along with the header.
        gone("iron")
    }

    /** Route "list" after a genre was picked elsewhere (home): the list opens filtered by it (CollectItemsJob). */
    @Test fun listScreenAppliesAGenrePickedElsewhere() {
        // Set before the view model is built, as if the genre had been picked on another screen.
        ListFilters.selectedGenre.value = FilterOption("Comedy", "comedy")
        val vm = BrowseViewModel(settings, repo).kept()
        show { ListScreen(rememberNavController(), vm) }
        // The wait needs both the genre in the filter and a finished load, so items below come
        // from the filtered request.
        waitFor("comedy") { vm.uiState.value.filter.genres == setOf("comedy") && !vm.uiState.value.loading }
        assertEquals(setOf("moon-courier", "paper-samurai"), vm.uiState.value.items.map { it.slug }.toSet())
        // The picked genre is reset to null once applied, so the next list opened starts
        // unfiltered.
        assertEquals(null, ListFilters.selectedGenre.value)
    }

    /** Route "list": a filter from the server's schema shows as an active chip; a tap on it removes it. */
    @Test fun listScreenActiveFilterChipRemovesItsFilter() {
        val vm = BrowseViewModel(settings, repo).kept()
        show { ListScreen(rememberNavController(), vm) }
        rule.mainClock.autoAdvance = false
        // Waits for the filter schema from the server, so the movie option below is the server's
        // own value, matched ignoring case.
        waitFor("schema") { !vm.uiState.value.loading && vm.uiState.value.schema.types.isNotEmpty() }
        val movie = vm.uiState.value.schema.types.first { it.value.equals("movie", true) }
        // The filter is applied through the view model directly; only its removal goes through the
        // screen.
        vm.applyFilter(FilterState(type = movie))
        waitFor("movies") { !vm.uiState.value.loading }
        rule.mainClock.advanceTimeBy(100)
        assert(vm.uiState.value.items.isNotEmpty() && vm.uiState.value.items.all { it.type.equals("movie", true) }) { vm.uiState.value.items.toString() }
        // The chip's content description is built from the option's label, so a label change on
        // the server changes the node found here.
        rule.onNodeWithContentDescription("حذف ${movie.label}").performClick()
        waitFor("all again") { vm.uiState.value.filter.type == null && !vm.uiState.value.loading }
        rule.mainClock.advanceTimeBy(100)
        assert(vm.uiState.value.items.any { !it.type.equals("movie", true) })
        // Zero matches proves the chip itself is gone, not just hidden behind another node.
        rule.onAllNodesWithContentDescription("حذف ${movie.label}").assertCountEquals(0)
        // Each genre of the filter has its own chip (FilterHeaderItem): a tap drops only that genre.
        vm.applyFilter(FilterState(genres = setOf("comedy", "action")))
        waitFor("two genres") { !vm.uiState.value.loading }
        rule.mainClock.advanceTimeBy(100)
        // The chip is found by the translated genre name, the same translator the screen uses.
        rule.onNodeWithContentDescription("حذف ${GenreTranslator.translateGenre("comedy")}").performClick()
        waitFor("one genre") { vm.uiState.value.filter.genres == setOf("action") && !vm.uiState.value.loading }
        // Only titles tagged action remain, checked as a set against the server's data.
        assertEquals(setOf("iron-tide", "paper-samurai"), vm.uiState.value.items.map { it.slug }.toSet())
    }

    /** Route "section/airing": the airing titles (status airing; no genre named "airing" filters them out). */
    @Test fun sectionScreenListsTheAiringSection() {
        // The SavedStateHandle carries the key and title a navigation route would pass.
        val vm = AnimeListViewModel(repo, settings, SavedStateHandle(mapOf("key" to "airing", "title" to "در حال پخش"))).kept()
        show { SectionScreen(rememberNavController(), "airing", "در حال پخش", vm) }
        rule.mainClock.autoAdvance = false
        waitFor("section") { !vm.uiState.value.initialLoading }
        rule.mainClock.advanceTimeBy(100)
        assertEquals(null, vm.uiState.value.error)
        val slugs = vm.uiState.value.items.map { it.slug }
        // Checks inclusion and exclusion rather than the exact list, so extra airing titles on the
        // server do not break the test.
        assert("iron-tide" in slugs && "moon-courier" in slugs && "starlight-garden" !in slugs) { slugs.toString() }
        shown(vm.uiState.value.items.first().titleFa)
    }

    @Test fun searchScreenShowsTypedResultsAndItsEmptyState() {
        // An empty SavedStateHandle means no starting query; the screen's query argument is empty
        // to match.
        val vm = AnimeSearchViewModel(repo, settings, SavedStateHandle()).kept()
        show { SearchScreen(rememberNavController(), "", vm) }
        // autoAdvance stays on in this test, so frames follow state without manual steps.
        rule.onNodeWithText("نام انیمه را بنویسید").performTextInput("moon")
        // Typing alone fills the instant results, with no IME action needed.
        waitFor("instant") { !vm.state.value.loading && vm.state.value.instant.any { it.slug == "moon-courier" } }
        shown("پیک ماه")
        rule.onNodeWithText("moon").performTextReplacement("zzqqxx")
        // Waiting for instant to be empty proves the last query replaced the previous hits.
        waitFor("no hits") { !vm.state.value.loading && vm.state.value.instant.isEmpty() }
        shown("موردی یافت نشد")
    }

    /** Route "search": the first commit's chip row (FilterRowContent) filters the results; a second tap clears a chip. */
    @Test fun searchScreenFilterChipsNarrowAndClear() {
        val vm = AnimeSearchViewModel(repo, settings, SavedStateHandle()).kept()
        show { SearchScreen(rememberNavController(), "", vm) }
        rule.onNodeWithText("🎥 Movie").performClick()
        // The exact list pins the movie filter to a single title in the server's data.
        waitFor("movies") { !vm.state.value.loading && vm.state.value.results.map { it.slug } == listOf("starlight-garden-movie") }
        // The row keeps its first chip in view: the new clear chip sits before it.
        rule.onAllNodes(hasScrollToKeyAction())[0].performScrollToKey("clear_filters")
        shown("✕ Clear")
        // Movie and 2023 together: no such anime.
        rule.onAllNodes(hasScrollToKeyAction())[0].performScrollToKey("year_2023")
        // Each chip must be scrolled into view first, since the row composes only the chips on
        // screen.
        rule.onNodeWithText("📅 2023").performClick()
        waitFor("none") { !vm.state.value.loading && vm.state.value.filters.year == 2023 && vm.state.value.results.isEmpty() }
        // A second tap on each chip unsets it, so after the two taps no filter remains.
        rule.onNodeWithText("📅 2023").performClick()
        rule.onAllNodes(hasScrollToKeyAction())[0].performScrollToKey("type_movie")
        rule.onNodeWithText("🎥 Movie").performClick()
        waitFor("cleared") { !vm.state.value.filters.hasAnyFilter() }
        // The clear chip shows only while some filter is set.
        gone("✕ Clear")
    }

    /** Route "search": recent searches are the first commit's history chips (AnimeDetailSections 10): the x drops one, a tap searches again. */
    @Test fun searchScreenHistoryChipsRemoveAndSearchAgain() {
        runBlocking { context.dataStore.edit { it[RECENT_SEARCHES] = "moon\u001fzzqq" } }
        val vm = AnimeSearchViewModel(repo, settings, SavedStateHandle()).kept()
        show { SearchScreen(rememberNavController(), "", vm) }
        // The history list is read from this flow, which is named downloads.
        waitFor("chips") { vm.downloads.value == listOf("moon", "zzqq") }
        shown("zzqq")
        // Index 1 is the remove button of the second chip, "zzqq".
        rule.onAllNodesWithContentDescription("\u062d\u0630\u0641 \u0627\u06cc\u0646 \u062c\u0633\u062a\u200c\u0648\u062c\u0648")[1].performClick()
        waitFor("removed") { vm.downloads.value == listOf("moon") }
        gone("zzqq")
        // A tap on a history chip starts a full search for its text.
        rule.onNodeWithText("moon").performClick()
        waitFor("searched") { !vm.state.value.loading && vm.state.value.results.any { it.slug == "moon-courier" } }
    }

    @Test fun charactersScreenFiltersAndOpensACard() {
        // The second destination only records the id argument it was opened with, so a click on a
        // card can be checked without the detail screen.
        val vm = CharactersViewModel(repo).kept()
        var opened: String? = null
        show {
            val nav = rememberNavController()
            NavHost(nav, "characters") {
                composable("characters") { CharactersScreen(nav, {}, vm) }
                composable("characters/{id}") { opened = it.arguments?.getString("id") }
            }
        }
        // The portraits shimmer while loading: the clock moves only when the test moves it.
        rule.mainClock.autoAdvance = false
        // Waits only after autoAdvance is off, so no frame runs until the state has loaded and the
        // test advances the clock.
        waitFor("characters") { !vm.uiState.value.loading && vm.uiState.value.items.isNotEmpty() }
        rule.mainClock.advanceTimeBy(100)
        shown("کورو")
        // Typing alone filters the characters; there is no IME action here.
        rule.onNodeWithText("\u062c\u0633\u062a\u200c\u0648\u062c\u0648\u06cc \u0634\u062e\u0635\u06cc\u062a\u2026").performTextInput("zzqq")
        // An empty item list after the "zzqq" query is what the empty state needs.
        waitFor("none") { vm.uiState.value.query == "zzqq" && !vm.uiState.value.loading && vm.uiState.value.items.isEmpty() }
        rule.mainClock.advanceTimeBy(100)
        shown("\u0634\u062e\u0635\u06cc\u062a\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f")
        rule.onNodeWithText("zzqq").performTextReplacement("haru")
        // The exact list makes "Haru" the only match, so single() below cannot fail on count.
        waitFor("haru") { vm.uiState.value.items.map { it.name } == listOf("Haru") }
        rule.mainClock.advanceTimeBy(100)
        gone("کورو")
        val haru = vm.uiState.value.items.single()
        // The card is found by its shown name, not by the name field compared above.
        rule.onNodeWithText("هارو").performClick()
        rule.mainClock.advanceTimeBy(100)
        // The route argument arrives as a string, so the id is compared in its string form.
        assertEquals(haru.id.toString(), opened)
    }

    /** Route "characters": the grid pages on scroll (FetchCharacters page 2) near its last cards. */
    @Test fun charactersScreenPagesOnScroll() = withExtraCharacters(96_000, "Paged Person") {
        val vm = CharactersViewModel(repo).kept()
        show { CharactersScreen(rememberNavController(), {}, vm) }
        rule.mainClock.autoAdvance = false
        // Exactly 30 items marks a full first page of characters.
        waitFor("page 1") { !vm.uiState.value.loading && vm.uiState.value.items.size == 30 }
        rule.mainClock.advanceTimeBy(100)
        // Index 29 is the last card of the first page; reaching it asks for page 2.
        rule.onAllNodes(hasScrollToIndexAction()).onLast().performScrollToIndex(29)
        waitFor("page 2") { vm.uiState.value.page == 2 && !vm.uiState.value.loadingMore }
        // After page 2, every character in the store, the extra ones included, must be loaded.
        assertEquals(LocalApiServer.store.characters.size, vm.uiState.value.items.size)
    }

    /** Route "characters/{id}": the character's names, biography and the anime it appears in. */
    @Test fun characterScreenShowsTheDetailAndItsAnime() {
        // The list view model only looks up Haru's id and is never shown; its data still loads and
        // is awaited below.
        val list = CharactersViewModel(repo).kept()
        waitFor("characters") { !list.uiState.value.loading && list.uiState.value.items.any { it.name == "Haru" } }
        val id = list.uiState.value.items.first { it.name == "Haru" }.id
        // The id goes in as the route argument a navigation call would give.
        val vm = CharacterDetailViewModel(repo, SavedStateHandle(mapOf("id" to id))).kept()
        var nav: androidx.navigation.NavHostController? = null
        show {
            val n = rememberNavController().also { nav = it }
            NavHost(n, "characters") {
                composable("characters") {}
                composable("characters/{id}") { CharacterScreen(n, id, vm) }
            }
            // Navigating after the first composition puts "characters" under the detail on the
            // back stack, so the back arrow below has somewhere to go.
            androidx.compose.runtime.LaunchedEffect(Unit) { n.navigate("characters/$id") }
        }
        rule.mainClock.autoAdvance = false
        // The detail arrives through the view model; the screen is checked only after this wait.
        waitFor("detail") { vm.uiState.value.detail != null }
        rule.mainClock.advanceTimeBy(100)
        val d = vm.uiState.value.detail!!
        // The detail's toString is the failure message, so a mismatch shows everything that
        // loaded.
        assertEquals(d.toString(), "پیک همیشه خندان ماه.", d.description)
        assertEquals(listOf("Main"), d.animes.map { it.role })
        shown(d.name)
        shown(d.description)
        // single() also asserts the character appears in exactly one anime.
        shown(d.animes.single().title)
        // The appearance is the first commit's cell (AnimeListItemContent kind 0): its role badge reads "main role".
        shown("نقش اصلی")
        // The first commit's top bar (CharacterScreenContent 1): "character details"; its back arrow goes back.
        shown("\u062c\u0632\u0626\u06cc\u0627\u062a \u0634\u062e\u0635\u06cc\u062a")
        rule.onNodeWithContentDescription("\u0628\u0627\u0632\u06af\u0634\u062a").performClick()
        // 500 ms covers the navigation transition before the current route is read.
        rule.mainClock.advanceTimeBy(500)
        assertEquals("characters", nav!!.currentDestination?.route)
    }

    /**
     * Each call builds n TV titles with ids base+1 to base+n; slugs and titles repeat between
     * calls, so each test removes its rows before another seeds.
     */
    private fun seeded(n: Int, base: Int): List<Anime> = (1..n).map { i ->
        Anime(base + i, "more-$i", "بیشتر $i", "More $i", "TV", "finished", 2020, "spring", 5.0, i,
            listOf("sports"), "free", "pg", false, "", "", "", "", "", 0, 0L, "2020-01-01")
    }

    /** Route "section/latest": the first commit's AnimeListContent pages on scroll (loading footer, next page appended). */
    @Test fun sectionScreenPagesOnScroll() {
        val store = LocalApiServer.store
        val extra = seeded(60, 92_000)
        synchronized(store) { extra.forEach { store.anime[it.id] = it } }
        try {
            val vm = AnimeListViewModel(repo, settings, SavedStateHandle(mapOf("key" to "latest", "title" to "تازه‌ها"))).kept()
            show { SectionScreen(rememberNavController(), "latest", "تازه‌ها", vm) }
            rule.mainClock.autoAdvance = false
            waitFor("page 1") { !vm.uiState.value.initialLoading && vm.uiState.value.items.isNotEmpty() }
            // The 60 seeded rows make a second page certain.
            assertEquals(true, vm.uiState.value.hasNext)
            val firstPage = vm.uiState.value.items.size
            rule.mainClock.advanceTimeBy(100)
            shown("تازه‌ها")
            // Scrolling to the second-last card of the first page asks for the next page.
            rule.onAllNodes(hasScrollToIndexAction()).onLast().performScrollToIndex(firstPage - 2)
            waitFor("page 2") { vm.uiState.value.page == 2 && !vm.uiState.value.loadingMore }
            // Counts are compared, not contents, since any appended row is enough.
            assert(vm.uiState.value.items.size > firstPage) { vm.uiState.value.items.size.toString() }
        } finally {
            synchronized(store) { extra.forEach { store.anime.remove(it.id) } }
        }
    }

    /** Route "search": full results scrolled down go back to the top on a re-tap of the search tab (scrollToTopOnQuery). */
    @Test fun searchScreenReselectScrollsResultsUp() {
        val store = LocalApiServer.store
        val extra = seeded(60, 93_000)
        synchronized(store) { extra.forEach { store.anime[it.id] = it } }
        try {
            // "More" is in every seeded English title, so results cover all 60 rows.
            val vm = AnimeSearchViewModel(repo, settings, SavedStateHandle(mapOf("q" to "More"))).kept()
            show { SearchScreen(rememberNavController(), "More", vm) }
            // Both the state and the screen get the query; fullMode plus more than 20 results
            // gives a list long enough to scroll the first card away.
            waitFor("results") { !vm.state.value.loading && vm.state.value.fullMode && vm.state.value.results.size > 20 }
            rule.mainClock.autoAdvance = false
            rule.mainClock.advanceTimeBy(100)
            val first = vm.state.value.results.first().titleFa
            shown(first)
            rule.onAllNodes(hasScrollToIndexAction()).onLast().performScrollToIndex(vm.state.value.results.size - 1)
            rule.mainClock.advanceTimeBy(100)
            gone(first)
            // tryEmit acts as a re-tap of the "search" tab; the wait below checks the first card
            // came back into view.
            TabEvents.reselected.tryEmit("search")
            waitFor("top again") { rule.onAllNodesWithText(first).fetchSemanticsNodes().isNotEmpty() }
        } finally {
            synchronized(store) { extra.forEach { store.anime.remove(it.id) } }
        }
    }
}
