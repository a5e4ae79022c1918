/*
 * Declares a Room database with one abstract accessor for EventsDao, supplied by a concrete
 * subclass, plus a static Companion holder object.
 */
package com.lanvora.sharedlibs.analytics.backend.data.cache.room;

import app.cache.events.EventsDao;
import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

public abstract class EventsDatabase extends RoomDatabase {
    @NotNull
    public static final EventsDatabase.Companion Companion = new EventsDatabase.Companion();

    @NotNull
    public abstract EventsDao eventsDao();

    public static final class Companion {
    }
}
