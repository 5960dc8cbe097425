/*
 * Runs a prepared Room query on the database held by the AnimeDao and converts the cursor
 * according to kind. A kind of 0 builds a list of WatchlistEntity rows, and any other value reads
 * a single boolean. The cursor is closed in both branches, and the query object is released in
 * finalize.
 */
package app.auth;

import android.database.Cursor;

import com.callaro.app.data.local.AkumaDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RoomQueryTask implements Callable {
    public final int kind;
    public final AnimeDao dao;
    public final androidx.room.RoomSQLiteQuery query;

    public RoomQueryTask(AnimeDao dao, androidx.room.RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // Maps every row of the watchlist query to an entity
                Cursor cursor = androidx.room.util.DBUtil.query((AkumaDatabase_Impl) this.dao.database, this.query, false, null);
                ArrayList list;
                try {
                    // Column positions are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws if any of these nine columns is missing from
                    // the result, so the query must select all of them.
                    int animeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "animeId");
                    int slugIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    int titleFaIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "titleFa");
                    int titleEnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "titleEn");
                    int posterIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "poster");
                    int scoreIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "score");
                    int qualityTagIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "qualityTag");
                    int yearIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    int addedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
                    // The list is sized from getCount so it does not grow while rows are appended.
                    // An empty result gives an empty list, not null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int animeId = cursor.getInt(animeIdIndex);
                        String slug = cursor.getString(slugIndex);
                        String titleFa = cursor.getString(titleFaIndex);
                        String titleEn = cursor.getString(titleEnIndex);
                        String poster = cursor.getString(posterIndex);
                        String score = cursor.getString(scoreIndex);
                        String qualityTag = cursor.getString(qualityTagIndex);
                        String year = cursor.getString(yearIndex);
                        long addedAt = cursor.getLong(addedAtIndex);
                        list.add(new WatchlistEntity(animeId, slug, titleFa, titleEn, poster, score, qualityTag, year, addedAt));
                    }
                } finally {
                    // Closing in finally stops the cursor from leaking when a column lookup or
                    // read throws; the exception still propagates out of call.
                    cursor.close();
                }
                return list;
            }
            default: {
                // Reads the first column of the first row as a boolean
                Cursor cursor = androidx.room.util.DBUtil.query((AkumaDatabase_Impl) this.dao.database, this.query, false, null);
                try {
                    // An empty result gives false. Otherwise any nonzero first column counts as
                    // true, so a COUNT of 3 returns true and 0 returns false.
                    return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final void finalize() {
        // Both branches release the query the same way, so kind does not affect cleanup.
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
