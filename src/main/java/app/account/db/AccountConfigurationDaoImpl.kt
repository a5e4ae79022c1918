/*
 * Stores nested account items in Room and reads one nested item back together with its switch,
 * link, in-app destination and nested child items. observeSection builds a flow that re-runs
 * NestedItemQuery. That query collects parent ids as keys of four ArrayMaps, and the four load
 * methods fill the lists for those keys in place, with one IN query per child table. Enum columns
 * are stored as their constant names and turned back into enums by the companion converters, which
 * throw on any other text. Key maps above 999 entries come back to the load methods in chunks
 * through the MapFiller callbacks.
 */
package app.account.db

import account.model2.AccountInAppDestinationItemEntity
import account.model2.AccountLinkItemEntity
import account.model2.AccountNestedItemEntity
import account.model2.AccountSwitchItemEntity
import account.model2.ConsentMode
import account.model2.PrivacyRegulation
import account.model2.PrivacySection

/**
 * Every query and write goes through the given database: writes use insertionAdapter, and reads
 * use connections handed in by Room's flow or by NestedItemQuery.
 */
class AccountConfigurationDaoImpl(
    val database: androidx.room.RoomDatabase
) : AccountSectionDao {
    /**
     * Because of INSERT OR REPLACE, a row that clashes with an existing key replaces that row
     * instead of failing, so the same entity can be saved again. The adapter binds parameters 1 to
     * 6 in the column order written in createQuery.
     */
    private val insertionAdapter: androidx.room.EntityInsertAdapter<AccountNestedItemEntity> = object : androidx.room.EntityInsertAdapter<AccountNestedItemEntity>() {
        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `account_nested_item` (`nested_id`,`display_label`,`nested_item_section_id`,`nested_item_nested_id`,`index`,`consent_type`) VALUES (?,?,?,?,?,?)"
        }

        override fun bind(statement: androidx.sqlite.SQLiteStatement, entity: AccountNestedItemEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.displayLabel)
            val sectionId = entity.sectionId
            // Both parent-link columns are nullable, so a missing id is stored as SQL NULL and not
            // as text; the load methods skip rows whose key column is NULL.
            if (sectionId == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, sectionId)
            }
            val nestedItemId = entity.nestedItemId
            if (nestedItemId == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, nestedItemId)
            }
            statement.bindLong(5, entity.index.toLong())
            // The when has no else branch, so it must list every PrivacyRegulation constant. The
            // text written here must match what toConsentType accepts: CCPA is stored as "CCPA"
            // and toConsentType("CCPA") gives CCPA again.
            val consentTypeString = when (entity.consentType) {
                PrivacyRegulation.OTHER -> "OTHER"
                PrivacyRegulation.CCPA -> "CCPA"
                PrivacyRegulation.UNSPECIFIED -> "UNSPECIFIED"
            }
            statement.bindText(6, consentTypeString)
        }
    }

    companion object {
        /**
         * This reverses the enum-to-text binding in insertionAdapter. Any other text, including a
         * different letter case, throws IllegalArgumentException, and that exception ends the
         * whole load or query in progress.
         */
        fun toConsentType(value: String): PrivacyRegulation {
            return when (value) {
                "OTHER" -> PrivacyRegulation.OTHER
                "CCPA" -> PrivacyRegulation.CCPA
                "UNSPECIFIED" -> PrivacyRegulation.UNSPECIFIED
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
            }
        }

        /**
         * This converts the in_app_destination_type column read by loadInAppDestinations. It
         * accepts exactly seven names and throws IllegalArgumentException for anything else.
         */
        fun toSectionType(value: String): PrivacySection {
            return when (value) {
                "UNSPECIFIED" -> PrivacySection.UNSPECIFIED
                "APP_NOTIFICATION_SETTINGS" -> PrivacySection.APP_NOTIFICATION_SETTINGS
                "IN_APP_UPDATES" -> PrivacySection.IN_APP_UPDATES
                "OPEN_SOURCE" -> PrivacySection.OPEN_SOURCE
                "PRIVACY_SETTINGS" -> PrivacySection.PRIVACY_SETTINGS
                "RESET_MY_DATA" -> PrivacySection.RESET_MY_DATA
                "ENTRY_POINTS" -> PrivacySection.ENTRY_POINTS
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
            }
        }
    }

    /**
     * The id is matched against nested_id by NestedItemQuery. A write to any of the four listed
     * tables makes the flow run the query again. The true argument runs the query inside a
     * transaction, so the parent row and its children are read together. The flow emits null when
     * no row has the id.
     */
    override fun observeSection(id: String): kotlinx.coroutines.flow.Flow<Any?> {
        val tables = arrayOf(
            "account_switch_item",
            "account_link_item",
            "account_in_app_destination_item",
            "account_nested_item"
        )
        val query = NestedItemQuery(id, this)
        return androidx.room.coroutines.createFlow(database, true, tables, query)
    }

    /**
     * This runs as a writable operation inside a transaction, so the insert cannot half-apply.
     */
    override suspend fun upsertNestedItem(item: AccountNestedItemEntity): Unit = androidx.room.util.performSuspending(database, false, true) { _connection ->
        insertionAdapter.insert(_connection, item)
    }

    /**
     * Keys are parent nested ids and values are the lists to append to. The method returns nothing
     * and only adds to the lists already in the map, so the caller must create an entry for each
     * key first. An empty map returns before any SQL runs, because an IN () list with no
     * placeholders is not valid.
     */
    fun loadSwitchItems(
        connection: androidx.sqlite.SQLiteConnection,
        map: androidx.collection.ArrayMap<String, MutableList<AccountSwitchItemEntity>>
    ) {
        val keysSet = map.keys
        if (keysSet.isEmpty()) {
            return
        }
        // One placeholder is bound per key. Above 999 keys, SQLite's long-standing default
        // host-parameter limit, the map goes to androidx.room.util.recursiveFetchArrayMap with SwitchItemMapFiller, which calls
        // back into this method.
        if (map.size > 999) {
            // This splits the oversized map into smaller maps and runs SwitchItemMapFiller on each
            // one, which calls this method again with a map that is under the limit.
            androidx.room.util.recursiveFetchArrayMap(map, true, SwitchItemMapFiller(this, connection))
            return
        }
        val builder = StringBuilder()
        builder.append("SELECT `id`,`display_label`,`secondary_display_label`,`isSelectedLocal`,`isSelectedRemote`,`switch_type`,`switch_item_section_id`,`switch_item_nested_id`,`index`,`consent_type` FROM `account_switch_item` WHERE `switch_item_nested_id` IN (")
        val size = keysSet.size
        // One placeholder is appended per key. With 3 keys the clause ends as IN (?,?,?).
        androidx.room.util.appendPlaceholders(builder, size)
        builder.append(")")
        val query = builder.toString()
        val statement = connection.prepare(query)
        // SQLite parameter indexes start at 1, while the column indexes read below start at 0.
        var index = 1
        for (element in keysSet) {
            statement.bindText(index, element)
            index++
        }
        try {
            val keyIndex = androidx.room.util.getColumnIndex(statement, "switch_item_nested_id")
            // If the key column is missing, the method returns with every list still empty; the
            // finally block still closes the statement.
            if (keyIndex == -1) {
                return
            }
            while (statement.step()) {
                // Rows with a NULL parent id, and rows whose id has no entry in the map, are
                // skipped.
                val key = if (statement.isNull(keyIndex)) null else statement.getText(keyIndex)
                if (key != null) {
                    val uid = map[key]
                    if (uid != null) {
                        // The positions 0 to 9 follow the order of the SELECT list; keyIndex is
                        // used only to find the parent id.
                        val id = statement.getText(0)
                        val displayLabel = statement.getText(1)
                        val secondaryLabel = statement.getText(2)
                        // isSelectedLocal is a nullable Boolean. NULL stays null, 0 becomes false
                        // and any other number becomes true, so a stored 2 reads as true.
                        val isSelectedLocalLong = if (statement.isNull(3)) null else statement.getLong(3).toInt()
                        val isSelectedLocal = isSelectedLocalLong?.let { it != 0 }
                        // isSelectedRemote is read without a null check, so NULL comes back as 0
                        // and reads as false.
                        val isSelectedRemote = statement.getLong(4).toInt() != 0
                        val switchTypeString = statement.getText(5)
                        // Only "UNSPECIFIED" maps to a ConsentMode. Any other stored text throws
                        // and stops the whole load.
                        val switchType = when (switchTypeString) {
                            "UNSPECIFIED" -> ConsentMode.UNSPECIFIED
                            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $switchTypeString")
                        }
                        val sectionId = if (statement.isNull(6)) null else statement.getText(6)
                        val nestedId = if (statement.isNull(7)) null else statement.getText(7)
                        val index = statement.getLong(8).toInt()
                        val consentTypeStr = statement.getText(9)
                        val consentType = toConsentType(consentTypeStr)
                        val entity = AccountSwitchItemEntity(
                            id,
                            displayLabel,
                            secondaryLabel,
                            isSelectedLocal,
                            isSelectedRemote,
                            switchType,
                            sectionId,
                            nestedId,
                            index,
                            consentType
                        )
                        // Children are appended in the order SQLite returns them. The query has no
                        // ORDER BY, so the index column does not decide the order of the list.
                        uid.add(entity)
                    }
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * This follows loadSwitchItems for account_link_item, matching parents through
     * link_item_nested_id and using the same empty-map, 999-key and missing-column exits.
     */
    fun loadLinkItems(
        connection: androidx.sqlite.SQLiteConnection,
        map: androidx.collection.ArrayMap<String, MutableList<AccountLinkItemEntity>>
    ) {
        val keysSet = map.keys
        if (keysSet.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, true, LinkItemMapFiller(this, connection))
            return
        }
        val builder = StringBuilder()
        builder.append("SELECT `id`,`display_label`,`secondary_display_label`,`link_url`,`link_item_section_id`,`link_item_nested_id`,`index`,`consent_type` FROM `account_link_item` WHERE `link_item_nested_id` IN (")
        val size = keysSet.size
        androidx.room.util.appendPlaceholders(builder, size)
        builder.append(")")
        val query = builder.toString()
        val statement = connection.prepare(query)
        var index = 1
        for (element in keysSet) {
            statement.bindText(index, element)
            index++
        }
        try {
            val keyIndex = androidx.room.util.getColumnIndex(statement, "link_item_nested_id")
            if (keyIndex == -1) {
                return
            }
            while (statement.step()) {
                val key = if (statement.isNull(keyIndex)) null else statement.getText(keyIndex)
                if (key != null) {
                    val uid = map[key]
                    if (uid != null) {
                        val id = statement.getText(0)
                        val displayLabel = statement.getText(1)
                        val secondaryLabel = statement.getText(2)
                        // link_url is read without a null check and is passed to the entity as it
                        // comes.
                        val linkUrl = statement.getText(3)
                        val sectionId = if (statement.isNull(4)) null else statement.getText(4)
                        val nestedId = if (statement.isNull(5)) null else statement.getText(5)
                        val index = statement.getLong(6).toInt()
                        val consentTypeStr = statement.getText(7)
                        val consentType = toConsentType(consentTypeStr)
                        val entity = AccountLinkItemEntity(
                            id,
                            displayLabel,
                            secondaryLabel,
                            linkUrl,
                            sectionId,
                            nestedId,
                            index,
                            consentType
                        )
                        uid.add(entity)
                    }
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * This follows loadSwitchItems for account_in_app_destination_item, matching parents through
     * in_app_destination_nested_id.
     */
    fun loadInAppDestinations(
        connection: androidx.sqlite.SQLiteConnection,
        map: androidx.collection.ArrayMap<String, MutableList<AccountInAppDestinationItemEntity>>
    ) {
        val keysSet = map.keys
        if (keysSet.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, true, InAppDestinationMapFiller(this, connection))
            return
        }
        val builder = StringBuilder()
        builder.append("SELECT `id`,`display_label`,`secondary_display_label`,`in_app_destination_type`,`in_app_destination_item_section_id`,`in_app_destination_nested_id`,`index`,`consent_type` FROM `account_in_app_destination_item` WHERE `in_app_destination_nested_id` IN (")
        val size = keysSet.size
        androidx.room.util.appendPlaceholders(builder, size)
        builder.append(")")
        val query = builder.toString()
        val statement = connection.prepare(query)
        var index = 1
        for (element in keysSet) {
            statement.bindText(index, element)
            index++
        }
        try {
            val keyIndex = androidx.room.util.getColumnIndex(statement, "in_app_destination_nested_id")
            if (keyIndex == -1) {
                return
            }
            while (statement.step()) {
                val key = if (statement.isNull(keyIndex)) null else statement.getText(keyIndex)
                if (key != null) {
                    val uid = map[key]
                    if (uid != null) {
                        val id = statement.getText(0)
                        val displayLabel = statement.getText(1)
                        val secondaryLabel = statement.getText(2)
                        val destinationTypeStr = statement.getText(3)
                        // The destination type is stored as text and goes through toSectionType,
                        // so an unknown name throws here.
                        val destinationType = toSectionType(destinationTypeStr)
                        val sectionId = if (statement.isNull(4)) null else statement.getText(4)
                        val nestedId = if (statement.isNull(5)) null else statement.getText(5)
                        val index = statement.getLong(6).toInt()
                        val consentTypeStr = statement.getText(7)
                        val consentType = toConsentType(consentTypeStr)
                        val entity = AccountInAppDestinationItemEntity(
                            id,
                            displayLabel,
                            secondaryLabel,
                            destinationType,
                            sectionId,
                            nestedId,
                            index,
                            consentType
                        )
                        uid.add(entity)
                    }
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * This loads the nested items whose nested_item_nested_id is one of the keys, one level deep.
     * Each child comes back as a plain AccountNestedItemEntity, and its own children are not
     * fetched.
     */
    fun loadNestedItems(
        connection: androidx.sqlite.SQLiteConnection,
        map: androidx.collection.ArrayMap<String, MutableList<AccountNestedItemEntity>>
    ) {
        val keysSet = map.keys
        if (keysSet.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, true, NestedItemMapFiller(this, connection))
            return
        }
        val builder = StringBuilder()
        // The columns are listed in the same order as insertionAdapter writes them, so positions 0
        // to 5 line up with the constructor arguments below.
        builder.append("SELECT `nested_id`,`display_label`,`nested_item_section_id`,`nested_item_nested_id`,`index`,`consent_type` FROM `account_nested_item` WHERE `nested_item_nested_id` IN (")
        val size = keysSet.size
        androidx.room.util.appendPlaceholders(builder, size)
        builder.append(")")
        val query = builder.toString()
        val statement = connection.prepare(query)
        var index = 1
        for (element in keysSet) {
            statement.bindText(index, element)
            index++
        }
        try {
            val keyIndex = androidx.room.util.getColumnIndex(statement, "nested_item_nested_id")
            if (keyIndex == -1) {
                return
            }
            while (statement.step()) {
                val key = if (statement.isNull(keyIndex)) null else statement.getText(keyIndex)
                if (key != null) {
                    val uid = map[key]
                    if (uid != null) {
                        val id = statement.getText(0)
                        val displayLabel = statement.getText(1)
                        val sectionId = if (statement.isNull(2)) null else statement.getText(2)
                        val nestedId = if (statement.isNull(3)) null else statement.getText(3)
                        val index = statement.getLong(4).toInt()
                        val consentTypeStr = statement.getText(5)
                        val consentType = toConsentType(consentTypeStr)
                        val entity = AccountNestedItemEntity(
                            id,
                            displayLabel,
                            sectionId,
                            nestedId,
                            index,
                            consentType
                        )
                        uid.add(entity)
                    }
                }
            }
        } finally {
            statement.close()
        }
    }
}
