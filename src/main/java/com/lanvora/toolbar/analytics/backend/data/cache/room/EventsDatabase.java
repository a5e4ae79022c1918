/*
 * Declares the Room database for event storage, whose only member is the eventsDao accessor that a
 * generated subclass implements, plus an empty Companion holder.
 */
package com.lanvora.toolbar.analytics.backend.data.cache.room;

import app.cache.events.EventsDao;

import androidx.room.RoomDatabase;

/**
 * Room database for storing the event entities.
 */
public abstract class EventsDatabase extends RoomDatabase {
    public static final EventsDatabase.Companion Companion = new EventsDatabase.Companion();

    public abstract EventsDao eventsDao();

    public static final class Companion {

        public Companion() {
        }
    }
}
