package app.auth;

import androidx.room.Dao;
import androidx.room.RoomDatabase;

/** Room DAO of the watch list; {@link RoomQueryTask} runs its queries on {@link #database}. */
@Dao
public abstract class AnimeDao {
    public final RoomDatabase database;

    public AnimeDao(RoomDatabase database) {
        this.database = database;
    }
}
