/*
 * Abstract Room database that exposes the events DAO; Room generates its concrete subclass and
 * accessor implementation.
 */
package com.lanvora.analytics.backend.data.cache.room;

import app.cache.events.EventsDao;
import androidx.room.RoomDatabase;

public abstract class EventsDatabase extends RoomDatabase {
	public abstract EventsDao eventDao();

	/**
	 * A single shared instance of the empty Companion holder, created when the class loads.
	 */
	public static final EventsDatabase.Companion companion = new EventsDatabase.Companion();

	public static final class Companion {
	}
}
