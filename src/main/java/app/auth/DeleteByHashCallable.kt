package app.auth

import java.util.concurrent.Callable

/** Deletes the download row whose id is [id] (a task id's hash code); returns the rows removed. */
class DeleteByHashCallable(
    private val dao: DownloadsDao,
    private val id: Long,
) : Callable<Int> {
    override fun call(): Int = dao.deleteById(id)
}
