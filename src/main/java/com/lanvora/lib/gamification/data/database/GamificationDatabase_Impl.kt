/*
 * Backs the gamification database. It hands out one lazily created GamificationDao as its
 * EventRepository, supplies the schema open delegate, and tracks changes to four tables. The
 * invalidation tracker and clearAllTables name the same four tables, so a table added to one list
 * must be added to the other.
 */
package com.lanvora.lib.gamification.data.database

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.gamification.EventRepository
import app.gamification.GamificationDao
import app.gamification.GamificationSchemaCallback
import kotlin.reflect.KClass
import androidx.room.RoomOpenDelegate

@Suppress("UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress")
internal class GamificationDatabase_Impl : GamificationDatabase() {

    /**
     * `lazy` builds the DAO on the first eventRepository call and reuses that instance afterwards.
     */
    private val _gamificationDao = lazy { GamificationDao(this) }
    override fun eventRepository(): EventRepository =
        _gamificationDao.value

    internal fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)

    override fun createOpenDelegate(): RoomOpenDelegate =
        GamificationSchemaCallback(this)

    /**
     * No auto migrations are declared, so this list and the required spec set below stay empty.
     */
    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> = mutableListOf()

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
        mutableSetOf()


    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(
            this,
            mutableMapOf(),
            mutableMapOf(),
            "gamification_read",
            "gamification_push",
            "gamification_scroll",
            "gamification_badges"
        )

    override fun clearAllTables() {
        performClear(false, "gamification_read", "gamification_push", "gamification_scroll", "gamification_badges")
    }


    /**
     * EventRepository is registered with an empty converter list.
     */
    override fun getRequiredTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>> =
        mutableMapOf<KClass<*>, List<KClass<*>>>(
            EventRepository::class to emptyList()
        )
}
