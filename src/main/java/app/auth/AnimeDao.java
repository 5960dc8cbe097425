package app.auth;

import androidx.room.CoroutinesRoom;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of the watch list (the favourites); the two observed queries run {@link RoomQueryTask}
 * on {@link #database}.
 */
@Dao
public abstract class AnimeDao {
    public final RoomDatabase database;

    public AnimeDao(RoomDatabase database) {
        this.database = database;
    }

    /** The watch list, newest first, re-read whenever the table changes. */
    public Flow<List<WatchlistEntity>> getWatchlist() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM watchlist ORDER BY addedAt DESC", 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{"watchlist"}, new RoomQueryTask(this, query, 0));
    }

    /** Whether [animeId] is on the watch list, re-read whenever the table changes. */
    public Flow<Boolean> isFavorite(int animeId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM watchlist WHERE animeId = ?)", 1);
        query.bindLong(1, animeId);
        return CoroutinesRoom.createFlow(database, false, new String[]{"watchlist"}, new RoomQueryTask(this, query, 1));
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(WatchlistEntity entity);

    @Query("DELETE FROM watchlist WHERE animeId = :animeId")
    public abstract int delete(int animeId);
}
