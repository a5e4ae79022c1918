package com.lanvora.sharedlibs.analytics.backend.data.cache.room

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

internal class EventsDatabaseOpenCallback : RoomDatabase.Callback() {

    /**
     * Runs on each open of the database.
     */
    override fun onOpen(db: SupportSQLiteDatabase) {
        db.K()
    }
}
