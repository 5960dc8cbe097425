package com.callaro.app

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** The repository's database for tests that go through the local server alone: it is never opened. */
object NoDatabase : RoomDatabase() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = error("no database")
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this)
    override fun clearAllTables() = Unit
}
