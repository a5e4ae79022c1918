/*
 * Combines the account DAOs into one interface and adds default methods that save a whole section
 * or group tree by handing each child entity to the matching single-row write. The observe methods
 * return Flows of sections with their items, and observeById may emit null. upsertSection writes
 * the section row first, then its switch, link, in-app destination and nested items, and then
 * recurses into each nested section. upsertSections applies that to each list entry in order, so
 * an empty list writes nothing.
 */
package app.account.db

import account.model2.AccountInAppDestinationItemEntity
import account.model2.AccountLinkItemEntity
import account.model2.AccountNestedWithActionItems
import account.model2.AccountSectionEntity
import account.model2.AccountSectionWithItems
import account.model2.AccountSwitchItemEntity
import kotlinx.coroutines.flow.Flow

/**
 * Dao for managing Account data objects.
 */
interface AccountSwitchDao :
    AccountNestedDao,
    AccountItemDao,
    AccountRemoteDao,
    AccountSaver,
    AccountSectionDao {
    fun observeAll(): Flow<List<AccountSectionWithItems>>

    fun observeById(id: String): Flow<AccountSectionWithItems?>

    suspend fun upsertSections(sections: List<AccountSectionWithItems>) {
        sections.forEach { upsertSection(it) }
    }

    /**
     * The group's own nested item is written before its children, but unlike upsertSection there
     * is no recursion: each entry of nestedItems goes only through upsertNestedItem.
     */
    suspend fun upsertGroup(group: AccountNestedWithActionItems) {
        upsertNestedItem(group.nestedItem)
        group.switchItems.forEach { upsertSwitchItem(it) }
        group.linkItems.forEach { upsertItem(it) }
        group.inAppDestinationItems.forEach { insertAccount(it) }
        group.nestedItems.forEach { upsertNestedItem(it) }
    }

    suspend fun upsertSection(section: AccountSectionWithItems) {
        saveSection(section.accountSectionEntity)
        section.switchItems.forEach { upsertSwitchItem(it) }
        section.linkItems.forEach { upsertItem(it) }
        section.inAppDestinationItems.forEach { insertAccount(it) }
        section.nestedItems.forEach { upsertNestedItem(it) }
        // Recursion goes as deep as the sections are nested and stops at sections whose
        // nestedSections list is empty.
        section.nestedSections.forEach { upsertSection(it) }
    }

    suspend fun upsertSwitchItem(item: AccountSwitchItemEntity)

    override suspend fun upsertItem(entity: AccountLinkItemEntity)

    override suspend fun insertAccount(entity: AccountInAppDestinationItemEntity)

    override suspend fun saveSection(section: AccountSectionEntity)
}
