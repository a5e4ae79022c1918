/*
 * Defines and checks the on-disk schema of the gamification Room database, version 1, with four
 * tables: read content, push events, scroll sources and badges. Room calls createAllTables on
 * first creation, dropAllTables on destructive migration, and onValidateSchema after opening or
 * migrating. onValidateSchema compares each table's live columns against the expected definitions.
 * The identity hash passed to the constructor is also written into room_master_table, so Room can
 * detect a schema change on the next open by comparing the two.
 */
package app.gamification

import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.lanvora.lib.gamification.data.database.GamificationDatabase_Impl

/**
 * SQLite database schema
 */
internal class GamificationSchemaCallback(
    val database: GamificationDatabase_Impl
) : RoomOpenDelegate(
    1,
    "3ffd3e1532af01b6258dbcf36f979c7e",
    "7196e15e4af46644547043cd7a5113c2"
)
{
    /**
     * Every statement uses IF NOT EXISTS, so tables already present are left untouched.
     */
    override fun createAllTables(connection: SQLiteConnection)
    {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `gamification_read` (`content_id` TEXT NOT NULL, `content_category` TEXT NOT NULL, `content_type` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`content_id`))")

        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `gamification_push` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL)")

        connection.execSQL("CREATE TABLE IF NOT EXISTS `gamification_scroll` (`source` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`source`))")

        connection.execSQL("CREATE TABLE IF NOT EXISTS `gamification_badges` (`id` TEXT NOT NULL, `presented` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")

        // Room's bookkeeping table, which holds a single row keyed by 42.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")

        // Must equal the identity hash given to the constructor; if they differ, Room treats the
        // stored schema as changed.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3ffd3e1532af01b6258dbcf36f979c7e')")
    }

    /**
     * Only the four entity tables are dropped; room_master_table stays and is overwritten by the
     * next createAllTables.
     */
    override fun dropAllTables(connection: SQLiteConnection)
    {
        connection.execSQL("DROP TABLE IF EXISTS `gamification_read`")
        connection.execSQL("DROP TABLE IF EXISTS `gamification_push`")
        connection.execSQL("DROP TABLE IF EXISTS `gamification_scroll`")
        connection.execSQL("DROP TABLE IF EXISTS `gamification_badges`")
    }

    override fun onCreate(connection: SQLiteConnection) {}
    override fun onOpen(connection: SQLiteConnection)
    {
        // Sets up the invalidation tracker on each open so that observed queries are told when
        // these tables change.
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {}
    override fun onPostMigrate(connection: SQLiteConnection)
    {
        // Runs after every migration to remove any full-text-search sync triggers before Room
        // rebuilds what it needs.
        dropFtsSyncTriggers(connection)
    }

    /**
     * Checks the tables one at a time in the order read, push, scroll, badges and returns at the
     * first mismatch, so later tables are not checked. For example, if gamification_push had no
     * timestamp column, the result is false with an Expected/Found message, and scroll and badges
     * are never read.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult
    {
        // primaryKeyPosition 1 makes content_id the only primary-key column; 0 marks a column as
        // outside the key.
        val expectedTables1 = mutableMapOf<String, TableInfo.Column>().apply {
            put(
                "content_id",
                TableInfo.Column(
                    name = "content_id",
                    type = "TEXT",
                    notNull = true,
                    primaryKeyPosition = 1,
                    defaultValue = null,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY
                )
            )
            put(
                "content_category",
                TableInfo.Column(
                    name = "content_category",
                    type = "TEXT",
                    notNull = true,
                    primaryKeyPosition = 0,
                    defaultValue = null,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY
                )
            )
            put(
                "content_type",
                TableInfo.Column(
                    name = "content_type",
                    type = "TEXT",
                    notNull = true,
                    primaryKeyPosition = 0,
                    defaultValue = null,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY
                )
            )
            put(
                "timestamp",
                TableInfo.Column(
                    name = "timestamp",
                    type = "INTEGER",
                    notNull = true,
                    primaryKeyPosition = 0,
                    defaultValue = null,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY
                )
            )
        }

        // Empty sets: this table is expected to have no foreign keys and no indices.
        val expectedForeignKeys1 = mutableSetOf<TableInfo.ForeignKey>()
        val expectedIndices1 = mutableSetOf<TableInfo.Index>()
        val expectedTableInfo1 =
            TableInfo("gamification_read", expectedTables1, expectedForeignKeys1, expectedIndices1)

        // Reads the table's actual columns, foreign keys and indices from the open connection.
        val existingTableInfo1 = TableInfo.read(connection, "gamification_read")

        // TableInfo equality compares the name, the columns and their types, nullability and key
        // positions.
        if (expectedTableInfo1 != existingTableInfo1)
        {
            return ValidationResult(
                false,
                "gamification_read(com.lanvora.lib.gamification.data.database.entity.GamificationReadEntity).\n Expected:\n$expectedTableInfo1\n Found:\n$existingTableInfo1",
            )
        }
        // Expected shape of gamification_push: an integer id key plus a timestamp.
        val expectedTables2 = mutableMapOf<String, TableInfo.Column>().apply {
            put(
                "id",
                TableInfo.Column(
                    name = "id",
                    type = "INTEGER",
                    notNull = true,
                    primaryKeyPosition = 1,
                    defaultValue = null,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY
                )
            )
            put(
                "timestamp",
                TableInfo.Column(
                    name = "timestamp",
                    type = "INTEGER",
                    notNull = true,
                    primaryKeyPosition = 0,
                    defaultValue = null,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY
                )
            )
        }

        val expectedForeignKeys2 = mutableSetOf<TableInfo.ForeignKey>()
        val expectedIndices2 = mutableSetOf<TableInfo.Index>()
        val expectedTableInfo2 =
            TableInfo("gamification_push", expectedTables2, expectedForeignKeys2, expectedIndices2)

        val existingTableInfo2 = TableInfo.read(connection, "gamification_push")

        if (expectedTableInfo2 != existingTableInfo2)
        {
            return ValidationResult(
                false,
                "gamification_push(com.lanvora.lib.gamification.data.database.entity.GamificationPushEntity).\n Expected:\n$expectedTableInfo2\n Found:\n$existingTableInfo2",
            )
        }
        // Expected shape of gamification_scroll; source is the key, so each source has at most one
        // row.
        val expectedTables3 = mutableMapOf<String, TableInfo.Column>().apply {
            put(
                "source",
                TableInfo.Column(
                    name = "source",
                    type = "TEXT",
                    notNull = true,
                    primaryKeyPosition = 1,
                    defaultValue = null,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY
                )
            )
            put(
                "timestamp",
                TableInfo.Column(
                    name = "timestamp",
                    type = "INTEGER",
                    notNull = true,
                    primaryKeyPosition = 0,
                    defaultValue = null,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY
                )
            )
        }

        val expectedForeignKeys3 = mutableSetOf<TableInfo.ForeignKey>()
        val expectedIndices3 = mutableSetOf<TableInfo.Index>()
        val expectedTableInfo3 =
            TableInfo("gamification_scroll", expectedTables3, expectedForeignKeys3, expectedIndices3)

        val existingTableInfo3 = TableInfo.read(connection, "gamification_scroll")

        if (expectedTableInfo3 != existingTableInfo3)
        {
            return ValidationResult(
                false,
                "gamification_scroll(com.lanvora.lib.gamification.data.database.entity.GamificationScrollEntity).\n Expected:\n$expectedTableInfo3\n Found:\n$existingTableInfo3",
            )
        }
        // Expected shape of gamification_badges, keyed by a text id.
        val expectedTables4 = mutableMapOf<String, TableInfo.Column>().apply {
            put(
                "id",
                TableInfo.Column(
                    name = "id",
                    type = "TEXT",
                    notNull = true,
                    primaryKeyPosition = 1,
                    defaultValue = null,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY
                )
            )
            put(
                "presented",
                TableInfo.Column(
                    name = "presented",
                    type = "INTEGER",
                    notNull = true,
                    primaryKeyPosition = 0,
                    defaultValue = null,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY
                )
            )
            put(
                "timestamp",
                TableInfo.Column(
                    name = "timestamp",
                    type = "INTEGER",
                    notNull = true,
                    primaryKeyPosition = 0,
                    defaultValue = null,
                    createdFrom = TableInfo.CREATED_FROM_ENTITY
                )
            )
        }

        val expectedForeignKeys4 = mutableSetOf<TableInfo.ForeignKey>()
        val expectedIndices4 = mutableSetOf<TableInfo.Index>()
        val expectedTableInfo4 =
            TableInfo("gamification_badges", expectedTables4, expectedForeignKeys4, expectedIndices4)

        val existingTableInfo4 = TableInfo.read(connection, "gamification_badges")

        if (expectedTableInfo4 != existingTableInfo4)
        {
            return ValidationResult(
                false,
                "gamification_badges(com.lanvora.lib.gamification.data.database.entity.GamificationBadgeEntity).\n Expected:\n$expectedTableInfo4\n Found:\n$existingTableInfo4",
            )
        }
        // All four tables matched their expected definitions.
        return ValidationResult(
            true,
            null,
        )
    }
}
