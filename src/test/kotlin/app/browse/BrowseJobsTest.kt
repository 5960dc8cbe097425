/*
 * Exercises the browse, search, section-list and character view models against the local API
 * server, with no screen shown. Every test shares one repository and one SettingsRepository built
 * in the fields. Tests advance work with waitFor, which steps the main looper's clock and sleeps
 * until a state condition holds, so debounced and asynchronous loads finish. Flows that only
 * produce while collected are kept alive with collect. withExtraAnime and withExtraCharacters add
 * rows to the shared server store for paging and remove them afterwards, even on failure. tearDown
 * cancels the collectors and the view-model scopes.
 */
package app.browse

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthSessionStore
import app.auth.SettingsRepository
import app.character.CharacterDetailViewModel
import app.crypto.CipherHelper
import app.data.remote.AnimeRepository
import app.filter.ui.SearchFilters
import app.filter.ui.clearRecentSearches
import app.genre.util.GenreTranslator
import app.genre.util.TextUtils2
import app.network.ApiClient
import app.ui.anime.AnimeListViewModel
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.Anime
import stubs.server.Character
import stubs.server.LocalApiServer
import app.character.SearchViewModel as CharactersViewModel
import app.filter.ui.SearchViewModel as AnimeSearchViewModel
import com.callaro.app.NoDatabase

/**
 * The browse view models against the local API server, built the way the DI graph
 * (ProviderFactory cases 1, 4, 5, 19, 20) builds them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrowseJobsTest {
    companion object {
        /**
         * The server is started once for the class, before the fields build a repository that
         * calls it.
         */
        @BeforeClass @JvmStatic fun server() { LocalApiServer.start() }
    }

    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * The same settings instance is given to the view models and read back by the tests, so a
     * setting written by one is visible to the assert.
     */
    private val settings = SettingsRepository(context, CipherHelper(context))
    /**
     * One AuthSessionStore is shared by the ApiClient and the repository.
     */
    private val repo = AuthSessionStore(context).let { AnimeRepository(ApiClient(it, context), it, settings, NoDatabase) }

    /** Runs the main looper (viewModelScope) until [done] holds. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // Polling gives up after 10 seconds and fails with the name of the awaited condition.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Moves the main looper's clock too, so debounce delays run out.
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
            // The real sleep gives the server and client threads time to answer, because advancing
            // the looper clock alone does not wait for them.
            Thread.sleep(20)
        }
    }

    /** A screen collecting [flow] (its WhileSubscribed upstream runs only then). */
    private fun collect(flow: StateFlow<*>) { collectors += CoroutineScope(Dispatchers.Unconfined).launch { flow.collect {} } }

    /**
     * Jobs started by collect, cancelled in tearDown so they stop collecting.
     */
    private val collectors = mutableListOf<Job>()
    private val viewModels = mutableListOf<ViewModel>()

    /**
     * Records the view model for tearDown and returns it, so it can be chained onto a constructor
     * call.
     */
    private fun <T : ViewModel> T.kept(): T = also { viewModels += it }

    @After fun tearDown() {
        // The collectors run on Dispatchers.Unconfined, outside any view-model scope, so they are
        // cancelled separately.
        collectors.forEach { it.cancel() }
        viewModels.forEach { it.viewModelScope.cancel() }
    }

    /** Extra catalogue rows for paging, removed again after [block]. */
    private fun <T> withExtraAnime(n: Int, block: () -> T): T {
        // Changes to the shared store are made under its lock, the same lock markPaidForTest
        // takes, and the rows are removed in finally so later tests see the original catalogue.
        val s = LocalApiServer.store
        // Ids run from 90,001 to 90,000 + n. Every row has the genre "sports", which the
        // genre-options assert then finds.
        val ids = (1..n).map { i ->
            val a = Anime(90_000 + i, "extra-$i", "اضافه $i", "Extra $i", "TV", "finished", 2020, "spring", 5.0, i,
                listOf("sports"), "free", "pg", false, "", "", "", "", "", 0, 0L, "2020-01-01")
            synchronized(s) { s.anime[a.id] = a }
            a.id
        }
        try { return block() } finally { synchronized(s) { ids.forEach { s.anime.remove(it) } } }
    }

    /**
     * With 60 extra rows the catalogue spans more than one page of 50, so page 1 reports hasNext
     * and page 2 is the last page.
     */
    @Test fun browseFiltersAndPages() = withExtraAnime(60) {
        val vm = BrowseViewModel(settings, repo).kept()
        // The filter schema (genre options) loads beside the first page, in its own request.
        waitFor("first page and genres") { !vm.uiState.value.loading && vm.uiState.value.items.isNotEmpty() && vm.uiState.value.genreOptions.isNotEmpty() }
        // The first page holds 50 items out of more than 60.
        assertEquals(50, vm.uiState.value.items.size)
        assertTrue(vm.uiState.value.hasNext)
        assertTrue(vm.uiState.value.genreOptions.any { it.value == "sports" })
        // Scrolling to the end loads page 2 (LoadMoreContinuation) and appends it.
        runBlocking { LoadMoreContinuation(vm, vm.uiState.value).invoke() }
        assertEquals(2, vm.uiState.value.page)
        assertFalse(vm.uiState.value.hasNext)
        assertTrue(vm.uiState.value.items.size > 60)
        // The "airing" hub preset, then a genre filter applied on top, then re-applied to the hub only.
        vm.applyFilter(FilterState(hub = FilterCategory.AIRING))
        waitFor("airing") { !vm.uiState.value.loading }
        // The airing hub matches three seeded titles, the extra rows are not among them, and
        // adding the comedy genre narrows the set to one.
        assertEquals(setOf("moon-courier", "iron-tide", "sakura-relay"), vm.uiState.value.items.map { it.slug }.toSet())
        vm.applyFilter(vm.uiState.value.filter.copy(genres = setOf("comedy")))
        waitFor("comedy") { !vm.uiState.value.loading }
        assertEquals(listOf("moon-courier"), vm.uiState.value.items.map { it.slug })
        vm.reapplyFilter()
        waitFor("reapplied") { !vm.uiState.value.loading }
        // After reapplyFilter the list again holds the airing hub's three titles.
        assertEquals(3, vm.uiState.value.items.size)
        vm.search("nothing-matches-this")
        waitFor("empty search") { !vm.uiState.value.loading }
        // A query that matches nothing ends with an empty list, not an error.
        assertTrue(vm.uiState.value.items.isEmpty())
        // The grid/list choice is the archive view-mode setting that LookupContinuation writes.
        collect(vm.viewMode)
        runBlocking { LookupContinuation(vm, "list").invoke() }
        assertEquals("list", runBlocking { settings.archiveViewModeFlow.first() })
        waitFor("view mode") { vm.viewMode.value == "list" }
    }

    @Test fun searchScreenInitialInstantFilteredAndRecent() {
        // The "q" entry in the saved state makes the view model start a full search for
        // "starlight" without any typing.
        val vm = AnimeSearchViewModel(repo, settings, SavedStateHandle(mapOf("q" to "starlight"))).kept()
        waitFor("initial search") { vm.state.value.fullMode && !vm.state.value.loading }
        // Both seeded titles whose slugs start with "starlight" are found.
        assertEquals(setOf("starlight-garden", "starlight-garden-movie"), vm.state.value.results.map { it.slug }.toSet())
        collect(vm.downloads)
        // The initial query is saved as the first entry of the downloads flow, which holds the
        // recent searches in this test.
        waitFor("recent search saved") { vm.downloads.value.firstOrNull() == "starlight" }
        // Typing: the debounced instant search shows suggestions.
        vm.onQueryChanged("iron")
        // The instant search runs only after its debounce, which waitFor's clock steps let expire.
        waitFor("instant") { vm.state.value.instant.any { it.slug == "iron-tide" } }
        // A filter on a blank query searches by the filter alone.
        vm.onQueryChanged("")
        // The query is blanked first, so the Movie type filter alone decides the results.
        vm.applyFilter(SearchFilters(type = "Movie"))
        waitFor("filtered") { vm.state.value.fullMode && !vm.state.value.loading && vm.state.value.filters.type == "Movie" }
        // Only the movie is returned for the Movie type.
        assertEquals(listOf("starlight-garden-movie"), vm.state.value.results.map { it.slug })
        vm.applyFilter(SearchFilters())
        // The filters are reset before the nonsense query, so the empty result comes from the text
        // alone.
        vm.onQueryChanged("qqqqzzzz")
        // No suggestions and no full mode is the state for a query that matches nothing.
        waitFor("empty") { !vm.state.value.loading && vm.state.value.instant.isEmpty() && !vm.state.value.fullMode }
        vm.clearRecentSearches()
        waitFor("recent cleared") { vm.downloads.value.isEmpty() }
    }

    @Test fun sectionListPagesItsKey() = withExtraAnime(60) {
        // The key and title come from the saved state, and the title is exposed unchanged as
        // vm.title.
        val vm = AnimeListViewModel(repo, settings, SavedStateHandle(mapOf("key" to "latest", "title" to "تازه‌ها"))).kept()
        waitFor("first page") { !vm.uiState.value.initialLoading }
        assertEquals("تازه‌ها", vm.title)
        assertEquals(50, vm.uiState.value.items.size)
        // Page 2 is loaded with refresh = true, and the items afterwards still exceed 60, so page
        // 1's 50 are kept.
        vm.loadPage(vm.uiState.value.page + 1, refresh = true)
        waitFor("page 2") { vm.uiState.value.page == 2 && !vm.uiState.value.loadingMore }
        assertTrue(vm.uiState.value.items.size > 60)
        assertFalse(vm.uiState.value.hasNext)
    }

    /**
     * The 35 extra characters get ids 95,001 to 95,035, clear of the seeded ids.
     */
    @Test fun charactersSearchDebouncedAndPaged() = withExtraCharacters(95_000, "Extra Person") {
        val vm = CharactersViewModel(repo).kept()
        // The first (blank) query settles after the debounce and loads page 1 of 30.
        waitFor("page 1") { !vm.uiState.value.loading }
        // Page 1 holds 30 characters. The state is printed if the count differs.
        assertEquals(vm.uiState.value.toString(), 30, vm.uiState.value.items.size)
        vm.search(null, false)
        // Page 2 adds 12 to page 1's 30, which makes the 42 that are checked.
        waitFor("page 2") { vm.uiState.value.page == 2 && !vm.uiState.value.loadingMore }
        assertEquals(42, vm.uiState.value.items.size)
        vm.updateQuery("  ren ")
        // The padded query "  ren " matches only Ren Takagi, which shows the search text was
        // trimmed before it was sent.
        waitFor("search") { vm.uiState.value.items.map { it.name } == listOf("Ren Takagi") }
        // The results leave the field as typed; the trimmed text is only what was searched.
        assertEquals("  ren ", vm.uiState.value.query)
        vm.updateQuery("nobody-has-this-name")
        // A name that matches no one ends loading with an empty list.
        waitFor("empty") { !vm.uiState.value.loading && vm.uiState.value.items.isEmpty() }
    }

    @Test fun characterDetailLoadsItsAppearances() {
        // The id is read from the server store, so the test does not depend on the seeded
        // numbering.
        val id = LocalApiServer.store.characters.values.first { it.name == "Lina Hoshizora" }.id
        val vm = CharacterDetailViewModel(repo, SavedStateHandle(mapOf("id" to id))).kept()
        waitFor("detail") { !vm.uiState.value.loading }
        val d = vm.uiState.value.detail!!
        assertEquals("لینا هوشیزورا", d.name)
        // The character appears in two seeded anime.
        assertEquals(2, d.animes.size)
        // Id 1 gives a non-blank error and no crash, as the assert expects.
        val missing = CharacterDetailViewModel(repo, SavedStateHandle(mapOf("id" to 1))).kept()
        waitFor("missing") { !missing.uiState.value.loading }
        assertTrue(missing.uiState.value.error!!.isNotBlank())
    }

    @Test fun genreLabelsAndTextHelpers() {
        // The count suffix survives translation, and surrounding spaces are trimmed.
        assertEquals("اکشن (12)", GenreTranslator.translateGenre(" Action (12) "))
        assertEquals("زندگی روزمره", GenreTranslator.translateGenre("Slice of Life"))
        // A genre with no translation is returned as given, with its count.
        assertEquals("Unknown (3)", GenreTranslator.translateGenre("Unknown (3)"))
        // Latin digits are replaced with Persian digits, and the rest of the text is kept.
        assertEquals("قسمت ۱۲", TextUtils2.toPersianDigits("قسمت 12"))
    }
}

/** Runs [block] with 35 more characters of the first anime on the local server (two pages of 30). */
internal fun withExtraCharacters(firstId: Int, name: String, block: () -> Unit) {
    // Changes to the shared store are made under its lock, and the rows are removed again in
    // finally.
    val s = LocalApiServer.store
    // Every extra character is tied to the first anime in the store's iteration order, under the
    // role "Background".
    val anime = s.anime.values.first().id
    // Ids are firstId + 1 to firstId + 35, and the names are the given name plus the index, so
    // 95_000 gives 95,001 "Extra Person 1" up to 95,035.
    val extra = (1..35).map { Character(firstId + it, "$name $it", "", "", "", 0, listOf(anime to "Background")) }
    synchronized(s) { extra.forEach { s.characters[it.id] = it } }
    try {
        block()
    } finally {
        synchronized(s) { extra.forEach { s.characters.remove(it.id) } }
    }
}
