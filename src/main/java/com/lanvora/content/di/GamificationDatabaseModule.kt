package com.lanvora.content.di

import android.content.Context
import androidx.room.Room
import app.gamification.GamificationDao
import com.lanvora.lib.gamification.data.database.GamificationDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The gamification badges' Room database (GamificationDatabase, built by its GamificationDatabase_Impl)
 * and its DAO, which the gamification repository takes.
 */
@Module
@InstallIn(SingletonComponent::class)
object GamificationDatabaseModule {

    /** One database for the process, kept in GamificationDatabase.instance like ToolbarDatabase's. */
    @Provides
    @Singleton
    fun gamificationDatabase(@ApplicationContext context: Context): GamificationDatabase =
        synchronized(GamificationDatabase.Companion) {
            GamificationDatabase.instance
                ?: Room.databaseBuilder(context, GamificationDatabase::class.java, "GamificationDatabase")
                    .fallbackToDestructiveMigration(true)
                    .build()
                    .also { GamificationDatabase.instance = it }
        }

    /** The database's one accessor; GamificationDatabase_Impl serves it as a GamificationDao. */
    @Provides
    fun gamificationDao(database: GamificationDatabase): GamificationDao = database.eventRepository() as GamificationDao
}
