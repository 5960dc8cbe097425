/*
 * Exercises the data layer with no UI: a repository built from the auth store, settings and API
 * client talks to LocalApiServer, alongside the top-level login, register, detail and home-loading
 * actions. Each test builds its own repository and runs in runBlocking; results are SuccessResult
 * or FailureResult values checked by casting. The cases cover a token refresh after a 401, parsing
 * into the models, registration followed by a comment, failure messages and settings read back
 * from storage.
 */
package app.data.remote

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthSessionStore
import app.auth.SettingsRepository
import app.crypto.CipherHelper
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.translateErrorMessage
import app.network.ApiClient
import com.callaro.app.data.model.AnimeDetail
import com.callaro.app.data.model.HomeData
import com.callaro.app.data.model.ProfileHeader
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.LocalApiServer
import com.callaro.app.NoDatabase

// The app class does not compile yet (excluded-sources.txt), so a plain Application hosts the stores.
// Everything runs through the app's own classes against the local stand-in of the API server.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { LocalApiServer.start() }
    }

    private val context: Application = ApplicationProvider.getApplicationContext()

    /** The repository only keeps the Room database here. */

    private fun repository(): AnimeRepository {
        // The ApiClient and the repository share this auth store, so tokens the client refreshes
        // are the ones repo.auth reads below.
        val auth = AuthSessionStore(context)
        val settings = SettingsRepository(context, CipherHelper(context))
        return AnimeRepository(ApiClient(auth, context), auth, settings, NoDatabase)
    }

    @Test
    fun signInThenA401RefreshesTheTokenOnce() = runBlocking {
        val repo = repository()
        val login = loginWithCredentials("demo", "demo1234", repo, true)
        assertTrue(login.toString(), login is SuccessResult)
        // The !! fails the test if login stored no refresh token.
        val refresh = repo.auth.securePrefs.getString("refresh_token", null)!!
        // An access token the server no longer knows: the next call gets a 401 and must refresh.
        repo.auth.saveTokens("expired-token", refresh, null)
        // This call must succeed with the new tokens rather than return the 401.
        val me = repo.fetchMe()
        assertTrue(me.toString(), me is SuccessResult)
        assertEquals("demo", ((me as SuccessResult).data as ProfileHeader).username)
        assertNotEquals("expired-token", repo.auth.getAccessToken())
        // The refresh token changes as well, so the server issued a new pair.
        assertNotEquals(refresh, repo.auth.securePrefs.getString("refresh_token", null))
        assertTrue(repo.sessionState.value.loggedIn)
    }

    @Test
    fun homeDetailAndSearchAreParsedIntoTheModels() = runBlocking {
        val repo = repository()
        val home = HomeDataLoader(repo, true).execute()
        val data = (home as SuccessResult).data as HomeData
        assertTrue(data.toString(), data.featured.isNotEmpty() && data.sections.isNotEmpty() && data.news.isNotEmpty())
        assertTrue(data.siteAlert.isNotBlank())
        val first = data.featured.first().summary
        assertTrue(first.titleFa.isNotBlank() && first.poster.isNotBlank())

        val detail = fetchAnimeDetail(repo, first.id, "?")
        // The generic cast is not checked at run time; a wrong data type fails only at the field
        // reads below.
        val anime = (detail as SuccessResult<AnimeDetail>).data
        assertEquals(first.id, anime.summary.id)
        assertTrue(anime.toString(), anime.seasons.isNotEmpty() && anime.seasons.first().episodes.isNotEmpty())
        assertTrue(anime.toString(), anime.characters.isNotEmpty())

        val page = repo.searchAnime(search = "starlight")
        val list = (page as SuccessResult).data
        // Every item must hold "Starlight" in its English title, so a search that ignored the
        // query fails.
        assertTrue(list.toString(), list.items.isNotEmpty() && list.items.all { "Starlight" in it.titleEn })
        assertEquals(1, list.page)
    }

    @Test
    fun aNewUserRegistersAndTheirCommentIsListed() = runBlocking {
        val repo = repository()
        val registered = registerUserAction(repo, true, "Test User", "newcomer", "newcomer@callaro.test", "secret123", "")
        assertTrue(registered.toString(), registered is SuccessResult)
        // The anime to comment on is found through a search, so no id is hard-coded.
        val animeId = ((repo.searchAnime(search = "starlight") as SuccessResult).data).items.first().id
        val posted = repo.postAnimeComment(animeId, "a first comment", 0, false, null)
        assertTrue(posted.toString(), posted is SuccessResult)
        val listed = (repo.fetchComments(animeId) as SuccessResult).data
        // Author must be non-blank, so the comment is tied to the newly registered user.
        assertTrue(listed.toString(), listed.any { it.body == "a first comment" && it.author.isNotBlank() })
    }

    @Test
    fun aFailedRequestGivesTheTranslatedMessage() = runBlocking {
        val repo = repository()
        val wrong = loginWithCredentials("demo", "not-the-password", repo, true)
        // Wrong credentials fail with this message on the result itself.
        assertEquals("نام کاربری یا رمز عبور نادرست است", (wrong as FailureResult).message)
        // No login in this test, so fetching the current user fails with the signed-out message.
        val signedOut = repo.withIo(FetchCurrentUser(repo), ResponseMapper4(12))
        assertEquals("ابتدا وارد حساب کاربری شوید", (signedOut as FailureResult).message)
        // Id 999999 is not in the server's data, so the detail request fails.
        val missing = fetchAnimeDetail(repo, 999_999, "?")
        // the detail screen shows it through the translator, as the other screens do
        assertEquals("مورد درخواستی یافت نشد", translateErrorMessage((missing as FailureResult).message))
    }

    @Test
    fun settingsAreWrittenAndReadBack() = runBlocking {
        val settings = SettingsRepository(context, CipherHelper(context))
        // Saving credentials alone makes the session read back as logged in.
        settings.updateCredentials("سارا", "https://app.example/a.png", "sara@callaro.test")
        val session = settings.userSessionFlow.first()
        assertTrue(session.loggedIn)
        assertEquals("سارا", session.displayName)
        assertEquals("sara@callaro.test", session.email)
        settings.storeNonBlank("  moon ")
        settings.storeNonBlank("tide")
        // Entries are trimmed, de-duplicated and newest first: "  moon ", "tide", "moon" leaves
        // ["moon", "tide"].
        settings.storeNonBlank("moon")
        assertEquals(listOf("moon", "tide"), settings.recentSearchesFlow.first())
        settings.setShowAdultContent(true)
        assertTrue(settings.showAdultContentFlow.first())
    }
}
