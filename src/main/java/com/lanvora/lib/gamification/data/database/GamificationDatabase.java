/*
 * Declares a Room database whose single accessor hands out the EventRepository.
 */
package com.lanvora.lib.gamification.data.database;

import app.gamification.EventRepository;
import androidx.room.RoomDatabase;

import org.jetbrains.annotations.Nullable;

public abstract class GamificationDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();
    /**
     * Shared reference, null until assigned. Volatile makes a write visible across threads.
     */
    @Nullable
    public static volatile GamificationDatabase instance;

    public static final class Companion {
    }

    public abstract EventRepository eventRepository();
}
