package app.auth

import java.util.concurrent.Callable

/** Kind 0 stores [row] in the download queue, replacing a row with the same id. */
class InsertRowCallable(
    private val dao: DownloadsDao,
    private val kind: Int,
    private val row: DownloadRow,
) : Callable<Unit> {
    override fun call() {
        when (kind) {
            else -> dao.insertRow(row)
        }
    }
}
