package app.auth;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A stored download: the row id is the task id's hash code, status the DownloadStatus ordinal.
 * Written in Java so that Room's processor reads it without Kotlin metadata; Kotlin callers build
 * it with the named-argument factory in DownloadRows.kt.
 */
@Entity(tableName = "downloads")
public class DownloadRow {
    @PrimaryKey public int id;
    public int animeId;
    @NonNull public String title = "";
    @NonNull public String episode = "";
    @NonNull public String quality = "";
    @NonNull public String url = "";
    @NonNull public String uri = "";
    public int status;
    public long totalBytes;
    public long downloadedBytes;
    public long addedAt;
}
