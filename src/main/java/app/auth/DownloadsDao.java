package app.auth;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import java.util.List;

/** Room DAO of the download queue; {@link #database} is the database it runs on. */
@Dao
public abstract class DownloadsDao {
    public final RoomDatabase database;

    public DownloadsDao(RoomDatabase database) {
        this.database = database;
    }

    @Query("SELECT * FROM downloads ORDER BY addedAt")
    public abstract List<DownloadRow> getAllRows();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertRow(DownloadRow row);

    @Query("DELETE FROM downloads WHERE id = :id")
    public abstract int deleteById(long id);
}
