package com.callaro.app.data.local;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.auth.AnimeDao;
import app.auth.DownloadRow;
import app.auth.DownloadsDao;
import app.auth.WatchlistEntity;

/**
 * The app's Room database ("callaro.db"): the watch list and the local download queue. Room's
 * processor writes AkumaDatabase_Impl at compile time.
 */
@Database(entities = {WatchlistEntity.class, DownloadRow.class}, version = 4, exportSchema = false)
public abstract class AkumaDatabase extends RoomDatabase {

    public abstract AnimeDao favoriteDao();

    public abstract DownloadsDao getDownloadsDao();

    /** Version 3 adds the download queue. */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `downloads` (`id` INTEGER NOT NULL, `animeId` INTEGER NOT NULL, "
                    + "`title` TEXT NOT NULL, `episode` TEXT NOT NULL, `quality` TEXT NOT NULL, `url` TEXT NOT NULL, "
                    + "`status` INTEGER NOT NULL, `totalBytes` INTEGER NOT NULL, `downloadedBytes` INTEGER NOT NULL, "
                    + "`addedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
    };

    /** Version 4 keeps the address of a finished file. */
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE `downloads` ADD COLUMN `uri` TEXT NOT NULL DEFAULT ''");
        }
    };
}
