package app.download

import app.auth.DeleteByHashCallable
import com.callaro.app.data.local.AkumaDatabase as AkumaDatabase_Impl
import dbutil.runInDatabase
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the stored database row of a download; failures are ignored.
 */
class DeleteEntryJob(
    private val store: DownloadManager,
    private val key: String,
) : suspend (CoroutineScope) -> Unit {
    /** As a launch block (`scope.launch(Dispatchers.IO, block = DeleteEntryJob(...))`). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        runCatching {
            val dao = store.database.getDownloadsDao()
            // This is the same hashCode key that SaveTaskJob uses as the row id, widened to Long.
            val id = key.hashCode().toLong()
            runInDatabase(dao.database as AkumaDatabase_Impl, DeleteByHashCallable(dao, id))
        }
    }
}
