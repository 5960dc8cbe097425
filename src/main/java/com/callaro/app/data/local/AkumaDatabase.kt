package com.callaro.app.data.local

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The app's Room database ("callaro.db", schema version 4), built by the graph
 * (app.player.ServiceProvider index 2). Its tables, DAOs and the two migrations' statements are the
 * database issue's; until then it holds no tables and the migrations change nothing.
 */
abstract class AkumaDatabase : RoomDatabase() {
    companion object {
        @JvmField
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) = Unit
        }

        @JvmField
        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) = Unit
        }
    }
}
