/*
 * A Room entity for the "watchlist" table, holding one immutable row per anime. Every column is
 * set once through the constructor, whose parameter names match the fields so that Room can build
 * rows from query results.
 */
package app.auth;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A watch-list row. */
@Entity(tableName = "watchlist")
public class WatchlistEntity {
    /**
     * As the primary key, this allows at most one row per anime id.
     */
    @PrimaryKey public final int animeId;
    @NonNull public final String slug;
    @NonNull public final String titleFa;
    @NonNull public final String titleEn;
    @NonNull public final String poster;
    @NonNull public final String score;
    @NonNull public final String qualityTag;
    @NonNull public final String year;
    public final long addedAt;

    public WatchlistEntity(int animeId, @NonNull String slug, @NonNull String titleFa, @NonNull String titleEn,
                           @NonNull String poster, @NonNull String score, @NonNull String qualityTag,
                           @NonNull String year, long addedAt) {
        this.animeId = animeId;
        this.slug = slug;
        this.titleFa = titleFa;
        this.titleEn = titleEn;
        this.poster = poster;
        this.score = score;
        this.qualityTag = qualityTag;
        this.year = year;
        this.addedAt = addedAt;
    }
}
