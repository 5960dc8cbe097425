/*
 * Runs the app's download queue from one shared list in a StateFlow. enqueue adds an item and
 * saves its row; startQueued moves up to MAX_ACTIVE QUEUED items to DOWNLOADING and launches a
 * RunTaskJob for each. downloadQueued streams bytes into the part file, reports progress every 500
 * ms, then moves the file to outputDir and marks it COMPLETED or ERROR. cancel and retry change
 * status through StatusSetter. activeCount and activeJobs are read and changed only under lock,
 * and database writes run one at a time.
 */
package app.download

import android.content.Context
import android.net.Uri
import android.os.Environment
import app.auth.AuthSessionStore
import com.callaro.app.data.local.AkumaDatabase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The local download queue: items in a StateFlow, at most [MAX_ACTIVE] running at once, each
 * writing `<id>.part` and `<id>.meta.json` in the work dir until it finishes. Rows are kept in
 * the database, and the queue is restored from them (and from leftover work files) at start.
 */
class DownloadManager(
    val context: Context,
    val authStore: AuthSessionStore,
    db: AkumaDatabase,
) {
    val database: AkumaDatabase = db
    /**
     * Every change goes through items.update, which retries its lambda on contention, so
     * concurrent progress and status updates do not overwrite each other.
     */
    val items = MutableStateFlow<List<DownloadItem>>(emptyList())
    val downloads: StateFlow<List<DownloadItem>> get() = items
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Guards activeCount and activeJobs, and the check-then-replace in enqueue, so two callers
     * cannot both start or both add the same id.
     */
    val lock = Any()
    /**
     * Raised in startQueued; compared with MAX_ACTIVE to cap how many jobs run at once.
     */
    var activeCount = 0
    /**
     * Item id to its running job; startQueued skips ids found here and cancel looks jobs up here.
     */
    val activeJobs = HashMap<String, Job>()
    val notifications = DownloadNotifications(context)

    /** Maps a stored URL to the one fetched (the repository's resolver, set at app start). */
    var urlResolver: (String) -> String = { it }

    /**
     * One-thread dispatcher plus a mutex, so SaveTaskJob calls never overlap, even when they
     * suspend.
     */
    private val dbWrites = Dispatchers.IO.limitedParallelism(1)
    private val dbMutex = Mutex()

    /** Restores the queue: stored rows, leftover work files, finished files; then runs it. */
    val restored: Job = scope.launch { refresh() }

    /** Lists stored rows, leftover work files and finished files into [items], then runs the queue. */
    suspend fun refresh() {
        RefreshTasksJob(this@DownloadManager)()
        items.update { list -> list.map { if (it.filePath.isBlank() && it.uri.startsWith("file:")) withFile(it, File(Uri.parse(it.uri).path!!)) else it } }
        ScanMetaJob(this@DownloadManager)()
        // A failed query gives an empty list, so the queue still restores and runs.
        val stored = runCatching { QueryDownloadsJob(this@DownloadManager)() }.getOrDefault(emptyList())
        // Stored files are added only when no listed item has the same uri.
        items.update { list -> list + stored.filter { s -> list.none { it.uri == s.uri } } }
        startQueued()
    }

    /** Queues a download; false when the same episode and quality is already in the list. */
    fun enqueue(
        sourceUrl: String,
        slug: String,
        episodeNumber: String?,
        episodeLabel: String,
        title: String,
        animeId: Int,
        animeSeasonId: Int,
    ): Boolean {
        val episode = episodeNumber.orEmpty()
        // Example: animeId 12, season 3, null episode, label "1080 p" gives "12-3-0-1080_p". Any
        // character other than letters, digits, dot, underscore or hyphen becomes "_", because the
        // id is also the stem of the .part and .meta.json names.
        val id = listOf(animeId, animeSeasonId, episode.ifBlank { "0" }, episodeLabel).joinToString("-")
            .replace(Regex("[^A-Za-z0-9._-]"), "_")
        val item = DownloadItem(
            id = id, animeId = animeId, seasonId = animeSeasonId, episode = episode, quality = episodeLabel,
            title = title, slug = slug, url = sourceUrl,
        )
        synchronized(lock) {
            val existing = items.value.firstOrNull { it.id == id }
            // An ERROR item with this id is replaced by a fresh QUEUED one with zero bytes. A
            // PAUSED or running one is left as is; use retry instead.
            if (existing != null && existing.status != DownloadStatus.ERROR) return false
            // The new item goes to the end, and list order is queue order.
            items.update { list -> list.filterNot { it.id == id } + item }
        }
        // Runs outside the lock; saveToDb only schedules the write.
        saveToDb(item)
        startQueued()
        return true
    }

    /** Starts queued items while fewer than [MAX_ACTIVE] run. */
    fun startQueued() {
        val started = ArrayList<Job>()
        synchronized(lock) {
            while (activeCount < MAX_ACTIVE) {
                // Takes the first QUEUED item in list order that has no job yet.
                val next = items.value.firstOrNull { it.status == DownloadStatus.QUEUED && it.id !in activeJobs } ?: break
                // Marked DOWNLOADING before the next loop pass, so the same item is not picked
                // twice.
                val running = next.copy(status = DownloadStatus.DOWNLOADING, error = null, updatedAt = System.currentTimeMillis())
                items.update { list -> list.map { if (it.id == next.id) running else it } }
                // LAZY, so the job cannot start before its count and activeJobs entry exist. The
                // jobs are started after the lock is released.
                val job = scope.launch(start = CoroutineStart.LAZY) { RunTaskJob(this@DownloadManager, running)(this) }
                activeCount++
                activeJobs[next.id] = job
                started += job
            }
        }
        started.forEach { it.start() }
    }

    /** Fetches [task] into its part file, resuming it when the server honours a range. */
    suspend fun downloadQueued(task: DownloadItem, job: Job) {
        val part = getPartFile(task.id)
        saveToDb(task)
        writeMeta(task)
        notifications.show(task)
        try {
            val connection = URL(urlResolver(task.url)).openConnection() as HttpURLConnection
            connection.connectTimeout = 15_000
            connection.readTimeout = 30_000
            // Example: a 1 000 000-byte part file sends "Range: bytes=1000000-".
            val have = if (part.exists()) part.length() else 0L
            if (have > 0) connection.setRequestProperty("Range", "bytes=$have-")
            try {
                val code = connection.responseCode
                if (code !in 200..299) throw IOException("HTTP $code")
                // With 206 the server honoured the range and the file is appended to. With 200 it
                // sent the whole file, so counting restarts at 0 and the part file is truncated.
                val start = if (code == 206) have else 0L
                val length = connection.contentLengthLong
                // Expected total is start plus the body length. Example: 1 000 000 + 4 000 000 = 5
                // 000 000. An unknown length (-1) gives 0.
                items.update { list -> list.map(TouchTimestampUpdater(task, if (length >= 0) start + length else 0L)) }
                connection.inputStream.use { input ->
                    FileOutputStream(part, code == 206).use { out ->
                        val buffer = ByteArray(64 * 1024)
                        var done = start
                        var tick = System.currentTimeMillis()
                        var tickBytes = done
                        while (true) {
                            // Checked before each 64 KiB read, so a cancel stops the copy within
                            // one buffer. The part file is kept.
                            job.ensureActive()
                            val n = input.read(buffer)
                            if (n < 0) break
                            out.write(buffer, 0, n)
                            done += n
                            val now = System.currentTimeMillis()
                            if (now - tick >= 500) {
                                // Bytes per second since the last tick. Example: 3 000 000 bytes
                                // over 600 ms gives 5 000 000.
                                val speed = (done - tickBytes) * 1000 / (now - tick)
                                tick = now
                                tickBytes = done
                                // Null when the item is no longer listed; then no notification is
                                // shown.
                                setBytes(task.id, done, speed)?.let { notifications.show(it) }
                            }
                        }
                        setBytes(task.id, done, 0L)
                    }
                }
            } finally {
                connection.disconnect()
            }
            // A cancel during the last read must not move a file the user stopped.
            job.ensureActive()
            // Characters not allowed in file names become "_". A blank title falls back to the id.
            val file = uniqueFile(outputDir(), task.title.replace(Regex("[\\\\/:*?\"<>|]"), "_").ifBlank { task.id } + ".mp4")
            // Rename fails across file systems, such as from filesDir to external storage, so the
            // file is copied and the part deleted.
            if (!part.renameTo(file)) {
                part.copyTo(file)
                part.delete()
            }
            deleteMeta(task.id)
            // Null when the item was removed meanwhile; then no row is saved and nothing is
            // notified.
            val done = update(task.id) { withFile(it, file).copy(status = DownloadStatus.COMPLETED, speed = 0L, updatedAt = System.currentTimeMillis()) }
            if (done != null) {
                saveToDb(done)
                notifications.show(done)
            }
        } catch (e: CancellationException) {
            // Rethrown so the coroutine ends as cancelled and is not recorded as ERROR.
            throw e
        } catch (e: Throwable) {
            // Paused or deleted while connecting: the item is no longer this job's to mark.
            if (!job.isActive) return
            // The message appends the exception's message, or its class name when there is none.
            val failed = update(task.id) {
                it.copy(status = DownloadStatus.ERROR, speed = 0L, error = "دانلود ناموفق بود: ${e.message ?: e.javaClass.simpleName}", updatedAt = System.currentTimeMillis())
            }
            if (failed != null) {
                saveToDb(failed)
                notifications.show(failed)
            }
        }
    }

    /** Stops a running or queued item; its part file stays, so it can be resumed. */
    fun cancel(id: String) {
        val job = synchronized(lock) { activeJobs[id] }
        job?.cancel()
        val setter = StatusSetter(id, this, 0)
        // COMPLETED items are left untouched.
        items.update { list -> list.map { if (it.id == id && it.status != DownloadStatus.COMPLETED) setter(it) else it } }
        // Same notification id that DownloadNotifications uses: the hash of the item id.
        runCatching { notifications.notificationManager.cancel(null, id.hashCode()) }
    }

    /**
     * Identical to cancel; the part file stays for retry.
     */
    fun pause(id: String) = cancel(id)

    /** Queues a paused or failed item again and runs the queue. */
    fun retry(id: String) {
        val setter = StatusSetter(id, this, 1)
        // Every PAUSED or ERROR item is passed to the setter, which was built with this id.
        items.update { list ->
            list.map { if (it.status == DownloadStatus.PAUSED || it.status == DownloadStatus.ERROR) setter(it) else it }
        }
        startQueued()
    }

    /**
     * Internal storage; mkdirs on every call keeps the folder present.
     */
    fun getWorkDir(): File = File(context.filesDir, "downloads").apply { mkdirs() }

    fun getPartFile(id: String): File = File(getWorkDir(), "$id.part")

    private fun getMetaFile(id: String): File = File(getWorkDir(), "$id.meta.json")

    fun deleteMeta(id: String) {
        getMetaFile(id).delete()
    }

    /**
     * Does not wait for the write; the caller never sees a write failure.
     */
    fun saveToDb(item: DownloadItem) {
        scope.launch(dbWrites) { dbMutex.withLock { SaveTaskJob(this@DownloadManager, item)() } }
    }

    /** The folder finished files go to: the app's own Download/CallaRo. */
    fun outputDir(): File =
        File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(context.filesDir, "Download"), "CallaRo")
            .apply { mkdirs() }

    private fun writeMeta(item: DownloadItem) {
        // A failed meta write is ignored and the download goes on.
        runCatching {
            val meta = JSONObject()
                .put("animeId", item.animeId).put("seasonId", item.seasonId).put("episode", item.episode)
                .put("quality", item.quality).put("title", item.title).put("slug", item.slug)
                .put("url", item.url).put("totalBytes", item.totalBytes)
            getMetaFile(item.id).writeText(meta.toString(), Charsets.UTF_8)
        }
    }

    /**
     * totalBytes never falls below done. Example: unknown total 0 with 2 000 000 done gives 2 000
     * 000.
     */
    private fun setBytes(id: String, done: Long, speed: Long): DownloadItem? =
        update(id) { it.copy(downloadedBytes = done, totalBytes = maxOf(it.totalBytes, done), speed = speed, updatedAt = System.currentTimeMillis()) }

    /**
     * Returns the changed item, or null when no item has this id.
     */
    private fun update(id: String, change: (DownloadItem) -> DownloadItem): DownloadItem? {
        var result: DownloadItem? = null
        items.update { list -> list.map { if (it.id == id) change(it).also { c -> result = c } else it } }
        return result
    }

    /**
     * Both byte counts are the file's length, so progress reads 1.
     */
    private fun withFile(item: DownloadItem, file: File) =
        item.copy(filePath = file.absolutePath, fileName = file.name, uri = Uri.fromFile(file).toString(), downloadedBytes = file.length(), totalBytes = file.length())

    private fun uniqueFile(dir: File, name: String): File {
        var file = File(dir, name)
        var n = 1
        // Example: when Title.mp4 exists, tries Title (1).mp4, then Title (2).mp4, and so on.
        while (file.exists()) file = File(dir, name.substringBeforeLast('.') + " ($n)." + name.substringAfterLast('.')).also { n++ }
        return file
    }

    companion object {
        /**
         * Cap on downloads running at once, checked in startQueued.
         */
        const val MAX_ACTIVE = 2
    }
}
