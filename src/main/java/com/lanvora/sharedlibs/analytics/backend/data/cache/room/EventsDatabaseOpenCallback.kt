package com.lanvora.sharedlibs.analytics.backend.data.cache.room

import h4.C_2
import t4.b_2

internal class EventsDatabaseOpenCallback : C_2.b_2() {

    /**
     * Runs on each open of the database.
     */
    override fun a(db: b_2) {
        db.K()
    }
}
