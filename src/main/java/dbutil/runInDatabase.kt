package dbutil

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Room's `CoroutinesRoom.execute(db, inTransaction = false, callable)` under another name. */
@Suppress("DEPRECATION")
suspend fun <R> runInDatabase(db: RoomDatabase, callable: Callable<R>): R =
    CoroutinesRoom.execute(db, false, callable)
