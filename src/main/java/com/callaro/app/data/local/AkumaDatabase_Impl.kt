package com.callaro.app.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * What Room's compiler generates for [AkumaDatabase] (Room.databaseBuilder looks it up by this
 * name): the open helper for schema version 4. No tables yet (see AkumaDatabase).
 */
class AkumaDatabase_Impl : AkumaDatabase() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(
            config,
            object : RoomOpenHelper.Delegate(4) {
                override fun createAllTables(db: SupportSQLiteDatabase) = Unit
                override fun dropAllTables(db: SupportSQLiteDatabase) = Unit
                override fun onCreate(db: SupportSQLiteDatabase) = Unit
                override fun onOpen(db: SupportSQLiteDatabase) = internalInitInvalidationTracker(db)
                override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
            },
            "akuma-v4",
            "akuma-v4",
        )
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build(),
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, emptyMap(), emptyMap())

    override fun clearAllTables() = Unit
}
