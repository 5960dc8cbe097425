/*
 * Tests DownloadManager end to end against LocalApiServer. Each test signs in through the graph's
 * AnimeRepository and asks for an episode's download URL, or uses a bad one, then enqueues it. It
 * then polls the manager's items flow until a status condition holds. Finished files are compared
 * byte for byte with ExtRoutes.MP4. The restart case builds a second DownloadManager over the same
 * database and work directory to check what it rebuilds from stored rows and leftover .part and
 * .meta.json files.
 */
package app.download

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.data.remote.AnimeRepository
import app.data.remote.DownloadMediaRequest
import app.data.remote.loginWithCredentials
import app.genre.util.SuccessResult
import com.callaro.app.CallaRoApp
import dagger.hilt.android.EntryPointAccessors
import com.callaro.app.data.local.AkumaDatabase
import com.callaro.app.data.model.EpisodeMedia
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ExtRoutes
import stubs.server.LocalApiServer
import java.io.File

// The app as it starts (CallaRoApp from the manifest, its graph behind Hilt's runtime): the download
// manager and the repository come from the graph and download from the local API server.
@RunWith(RobolectricTestRunner::class)
class DownloadManagerTest {
    companion object {
        /**
         * Runs once for the class, before any test instance is built, so the fields below and
         * episodeLink can already reach the server.
         */
        @BeforeClass @JvmStatic fun server() { LocalApiServer.start() }
    }

    /**
     * Typed as CallaRoApp, so the cast holds only while Robolectric creates the manifest's
     * application class.
     */
    private val context: CallaRoApp = ApplicationProvider.getApplicationContext()
    private val entry = EntryPointAccessors.fromApplication(context, CallaRoApp.EntryPoint::class.java)
    private val repo: AnimeRepository = entry.userRepository()
    /**
     * A getter, so each read goes through entry.downloadManager() again instead of keeping one
     * reference.
     */
    private val database: AkumaDatabase get() = entry.downloadManager().database

    /** The graph's manager; [restart] builds a fresh one over the same database and files. */
    private fun manager(restart: Boolean = false): DownloadManager =
        if (!restart) entry.downloadManager()
        else DownloadManager(context, repo.auth, database).also { m -> m.urlResolver = { url -> repo.resolveDownloadUrl(url) } }

    /** Signs in and asks the server for an episode's download link, as the detail screen does. */
    private fun episodeLink(episode: String): Pair<Int, String> = runBlocking {
        // The login has to succeed first, because the search and the media request below run as
        // the signed-in demo user.
        assertTrue(loginWithCredentials("demo", "demo1234", repo, true) is SuccessResult)
        // Keeps only the exact English title match, since a search can return several items.
        val anime = (repo.searchAnime(search = "Starlight Garden") as SuccessResult).data.items.first { it.titleEn == "Starlight Garden" }
        // The request object is invoked as a function, and its data is cast to EpisodeMedia. The
        // quality "720p" matches the enqueue calls and the ids built later in this class.
        val media = (DownloadMediaRequest(repo, anime.id, episode, "720p")() as SuccessResult).data as EpisodeMedia
        // Returns the anime id along with the URL, because enqueue needs both.
        anime.id to media.links.first().downloadUrl
    }

    /**
     * Polls every 50 ms for up to 20 s and returns the first list that passes done, which is about
     * 400 reads at most. On timeout the error carries what plus the last list seen.
     */
    private fun await(m: DownloadManager, what: String, done: (List<DownloadItem>) -> Boolean): List<DownloadItem> {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            val list = m.items.value
            if (done(list)) return list
            Thread.sleep(50)
        }
        throw AssertionError("$what; items: ${m.items.value}")
    }

    @Test
    fun twoEpisodesAreDownloadedToDiskWithNotifications() {
        val m = manager()
        // Two separate sign-in and request rounds. Only the first anime id is kept, since both
        // episodes belong to the same anime.
        val (animeId, url1) = episodeLink("1")
        val (_, url2) = episodeLink("2")
        assertTrue(m.enqueue(url1, "starlight-garden", "1", "720p", "باغ نور ستاره — قسمت 1", animeId, 0))
        assertTrue(m.enqueue(url2, "starlight-garden", "2", "720p", "باغ نور ستاره — قسمت 2", animeId, 0))
        // the same episode and quality again is refused while it is in the list
        assertFalse(m.enqueue(url1, "starlight-garden", "1", "720p", "باغ نور ستاره — قسمت 1", animeId, 0))

        // Requires exactly two items, which also shows that the refused duplicate never added a
        // row.
        val done = await(m, "both finish") { l -> l.size == 2 && l.all { it.status == DownloadStatus.COMPLETED } }
        for (item in done) {
            // The file on disk must equal the server's payload, and downloadedBytes must equal its
            // size, so progress reaches exactly 1f.
            assertArrayEquals(ExtRoutes.MP4, File(item.filePath).readBytes())
            assertEquals(ExtRoutes.MP4.size.toLong(), item.downloadedBytes)
            assertEquals(1f, item.progress)
        }
        // no .part or .meta.json is left once a file is finished
        assertEquals(emptyList<String>(), m.getWorkDir().list()!!.toList())
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Looks up each notification with a null tag and the hash of the item's id; the id is the
        // failure message.
        for (item in done) assertTrue(item.id, shadowOf(nm).getNotification(null, item.id.hashCode()) != null)
    }

    @Test
    fun theQueueAndLeftoverPartFilesAreRestoredAfterARestart() {
        val first = manager()
        val (animeId, url1) = episodeLink("1")
        val (_, url2) = episodeLink("2")
        first.enqueue(url1, "starlight-garden", "1", "720p", "قسمت 1", animeId, 0)
        // single() also asserts that only episode 1 is in the list at this point.
        val finished = await(first, "episode 1 finishes") { l -> l.singleOrNull()?.status == DownloadStatus.COMPLETED }.single()
        // wait until the finished row is stored
        val end = System.currentTimeMillis() + 10_000
        // Stored rows keep the status as the enum's ordinal, so the check compares ordinals. The
        // loop stops quietly after 10 s instead of failing.
        while (System.currentTimeMillis() < end &&
            database.getDownloadsDao().let { dao -> runBlocking { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { dao.getAllRows() } } }
                .none { it.status == DownloadStatus.COMPLETED.ordinal }
        ) Thread.sleep(50)
        // episode 2 was cut off half way when the app was closed: its part and meta files are left
        val id2 = "$animeId-0-2-720p"
        // Ten real bytes of the payload, so the resumed file matches only if the rest is appended
        // from offset 10.
        first.getPartFile(id2).writeBytes(ExtRoutes.MP4.copyOf(10))
        // The meta file holds everything a restart needs to rebuild the item: anime, episode,
        // quality, title, URL and total size.
        File(first.getWorkDir(), "$id2.meta.json").writeText(
            JSONObject().put("animeId", animeId).put("episode", "2").put("quality", "720p")
                .put("title", "قسمت 2").put("url", url2).put("totalBytes", ExtRoutes.MP4.size).toString(),
        )

        // A fresh manager, not the graph's one, so it has to read the stored row and the leftover
        // files by itself.
        val restarted = manager(restart = true)
        val restored = await(restarted, "restored") { l -> l.size == 2 }
        val done = restored.first { it.status == DownloadStatus.COMPLETED }
        assertEquals(finished.filePath, done.filePath)
        assertEquals(finished.title, done.title)
        val leftover = restored.first { it.id == id2 }
        // The partial comes back PAUSED with downloadedBytes equal to the part file's length, 10.
        assertEquals(DownloadStatus.PAUSED, leftover.status)
        assertEquals(10L, leftover.downloadedBytes)

        // The paused item runs again only after retry.
        restarted.retry(id2)
        val resumed = await(restarted, "episode 2 resumes and finishes") { l -> l.first { it.id == id2 }.status == DownloadStatus.COMPLETED }
        assertArrayEquals(ExtRoutes.MP4, File(resumed.first { it.id == id2 }.filePath).readBytes())
    }

    @Test
    fun aDownloadFromABadUrlFailsAndIsRetried() {
        val m = manager()
        // A path the local server does not have, so the request gets a 404.
        val bad = LocalApiServer.origin + "/ext/streaming.example/media/missing.mkv"
        assertTrue(m.enqueue(bad, "", "9", "720p", "قسمت 9", 1, 0))
        val failed = await(m, "the bad URL fails") { l -> l.single().status == DownloadStatus.ERROR }.single()
        // The error text is the user-facing message with the HTTP status appended.
        assertEquals("دانلود ناموفق بود: HTTP 404", failed.error)
        // No non-empty part file is left after the failure, so a retry starts from zero.
        assertFalse(m.getPartFile(failed.id).exists() && m.getPartFile(failed.id).length() > 0)
        // a failed item may be queued again (from the list or by the retry button)
        m.retry(failed.id)
        // A later updatedAt shows the retry really ran, instead of the old ERROR being read again.
        await(m, "the retry runs and fails again") { l -> l.single().let { it.status == DownloadStatus.ERROR && it.updatedAt > failed.updatedAt } }
        // Accepted even though the failed item is still in the list, unlike the refused duplicate
        // in the first test.
        assertTrue(m.enqueue(bad, "", "9", "720p", "قسمت 9", 1, 0))
    }
}
