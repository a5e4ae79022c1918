/*
 * Converts stored account-settings entities into SettingsEntry models and NestedMenuModel menus,
 * dropping rows according to the user's consent answer. Each entry point merges the per-kind item
 * lists of a section or nested menu into one list and orders it with a comparator. It then hands
 * that list to mapActions, which calls isConsentRequired for each row and maps only the rows that
 * pass. mapSection and mapSectionItems put a label row first, and flattenSection repeats
 * mapSection over every nested section. Because each consent check calls
 * ConsentManager.loadConsent, the output follows whatever value that returns at the time.
 */
package accountmapper

import account.model.AccountInAppDestinationItemModel
import account.model.AccountLabelItemModel
import account.model.AccountNestedItemModel
import account.model.AccountNestedSectionItemModel
import account.model.AccountSwitchItemModel
import account.model.AccountWebViewItemModel
import account.model.NestedMenuModel
import account.model.NotificationCategory
import account.model.SettingsEntry
import account.model.SettingsSection
import account.model2.AccountInAppDestinationItemEntity
import account.model2.AccountLinkItemEntity
import account.model2.AccountNestedItemEntity
import account.model2.AccountNestedWithActionItems
import account.model2.AccountSectionEntity
import account.model2.AccountSectionWithItems
import account.model2.AccountSwitchItemEntity
import account.model2.ConsentMode
import account.model2.PrivacyRegulation
import account.model2.PrivacySection
import account.model2.PrivacyState
import privacy.ConsentManager

/**
 * Maps a [AccountNestedWithActionItems] to a [NestedMenuModel] applying the correct rules within each action item
 */
class ConsentActionsMapper(
    private val repository: ConsentManager
) {
    /**
     * Maps a nested Action item entity to a NestedMenuModel based on the regulation of each of its items
     */
    internal suspend fun mapNestedActions(nested: AccountNestedWithActionItems): NestedMenuModel {
        // Rows of all four kinds are merged before sorting, so the final order comes from the
        // comparator and not from item kind. The child menus held in nested.state are not
        // included; only their header entities in nestedItems are.
        val actions = nested.switchItems
            .plus(nested.linkItems)
            .plus(nested.inAppDestinationItems)
            .plus(nested.nestedItems)
            .sortedWith(ScoreComparatorAlt<PrivacyState>())
        // The header comes straight from nested.nestedItem and never goes through
        // isConsentRequired, so it is present even when every row under it is hidden and items is
        // empty.
        return NestedMenuModel(
            nestedItem = with(nested.nestedItem) {
                AccountNestedItemModel(
                    title = displayLabel,
                    id = id
                )
            },
            items = mapActions(actions)
        )
    }

    /**
     * Maps a section template with all its items sorted
     */
    suspend fun mapSection(
        section: AccountSectionWithItems
    ): List<SettingsEntry> =
        section.run {
            // Pairs the section entity with all its merged rows, including nested-item and
            // nested-section rows, so the destructuring below can pass both to mapSectionItems,
            // which puts the section's label row first.
            accountSectionEntity to section.switchItems
                .plus(section.linkItems)
                .plus(section.inAppDestinationItems)
                .plus(section.nestedItems)
                .plus(section.nestedSectionItems)
                .sortedWith(ScoreComparator<PrivacyState>())
        }.let { (sectionEntity, rows) ->
            mapSectionItems(
                sectionEntity = sectionEntity,
                items = rows
            )
        }

    /**
     * Maps a list of [PrivacyState] to a list of composables SettingsEntries based on their regulations
     * @param entities list of all the settings rows of a section or nested section
     */
    suspend fun mapActions(entities: List<PrivacyState>): List<SettingsEntry> {
        // Input order is kept: rows are visited in sequence and each surviving row is appended, so
        // the output is the input minus hidden or unsupported rows.
        val settingsEntries = mutableListOf<SettingsEntry>()
        entities.forEach {
            val item = when {
                // isConsentRequired is true, and the row becomes null, when loadConsent() returns
                // true and the regulation is OTHER, or returns false and it is CCPA. For example,
                // with consent true a CCPA row stays and an OTHER row goes, and UNSPECIFIED rows
                // always stay. A null from loadConsent throws through the !! operator.
                isConsentRequired(it).not() -> when (it) {
                    is AccountSwitchItemEntity -> Triple(
                        it.displayLabel to (it.isSelectedLocal ?: it.isSelectedRemote),
                        it.id,
                        it.switchType
                    ).let { (data, id, type) ->
                        val (label, checkedData) = data
                        // checkedData was taken as isSelectedLocal ?: isSelectedRemote, so local
                        // null with remote true gives a checked switch, while local false
                        // overrides remote true. An UNSPECIFIED switch type maps to
                        // NotificationCategory.UNSPECIFIED.
                        when (type) {
                            ConsentMode.UNSPECIFIED ->
                                AccountSwitchItemModel(
                                    label,
                                    id,
                                    checkedData,
                                    NotificationCategory.UNSPECIFIED
                                )
                        }
                    }

                    is AccountInAppDestinationItemEntity -> {
                        when (it.inAppDestinationType) {
                            // Open-source and unspecified destinations yield null, so such rows
                            // are never shown, even when consent allows them.
                            PrivacySection.OPEN_SOURCE, PrivacySection.UNSPECIFIED -> null
                            else -> AccountInAppDestinationItemModel(
                                title = it.displayLabel,
                                subtitle = it.secondaryDisplayLabel,
                                type = when (it.inAppDestinationType) {
                                    // Each remaining PrivacySection value maps to the
                                    // SettingsSection of the same name.
                                    PrivacySection.ENTRY_POINTS -> SettingsSection.ENTRY_POINTS
                                    PrivacySection.IN_APP_UPDATES -> SettingsSection.IN_APP_UPDATES
                                    PrivacySection.RESET_MY_DATA -> SettingsSection.RESET_MY_DATA
                                    PrivacySection.PRIVACY_SETTINGS -> SettingsSection.PRIVACY_SETTINGS
                                    PrivacySection.APP_NOTIFICATION_SETTINGS -> SettingsSection.APP_NOTIFICATION_SETTINGS
                                    PrivacySection.OPEN_SOURCE -> SettingsSection.UNSPECIFIED
                                    PrivacySection.UNSPECIFIED -> {
                                        SettingsSection.UNSPECIFIED
                                    }
                                }
                            )
                        }
                    }

                    is AccountLinkItemEntity ->
                        AccountWebViewItemModel(
                            title = it.displayLabel,
                            url = it.linkUrl
                        )

                    is AccountNestedItemEntity ->
                        AccountNestedItemModel(
                            title = it.displayLabel,
                            id = it.id
                        )

                    is AccountSectionEntity ->
                        AccountNestedSectionItemModel(
                            title = it.sectionTitle,
                            id = it.sectionId
                        )

                    else -> null
                }
                else ->
                    // The following removes the item if the filtered out by consent
                    null
            }
            // Null results are skipped: rows hidden by consent, dropped destination types, and
            // entity kinds not matched above. The result can therefore be shorter than entities,
            // or empty.
            item?.also { added -> settingsEntries.add(element = added) }
        }

        return settingsEntries
    }

    /**
     * Maps all nested sections of [section] into a single [NestedMenuModel]
     */
    internal suspend fun flattenSection(
        section: AccountSectionWithItems
    ): NestedMenuModel =
        section.run {
            // Each nested section adds its own label row followed by its visible rows, in
            // nestedSections order; this section's own rows are not included. For example, nested
            // sections with 2 and 3 visible rows give 1+2+1+3 = 7 entries.
            val items = mutableListOf<SettingsEntry>()
            section.nestedSections.forEach {
                val row = mapSection(it)
                items.addAll(row)
            }
            // return exits flattenSection from inside the inline run block; the header uses this
            // section's title and id.
            return NestedMenuModel(
                nestedItem = with(accountSectionEntity) {
                    AccountNestedItemModel(
                        title = sectionTitle,
                        id = sectionId
                    )
                },
                items = items
            )
        }

    /**
     * Maps a list of Composable items and adds an [AccountLabelItemModel] title at the start of it
     */
    suspend fun mapSectionItems(
        sectionEntity: AccountSectionEntity,
        items: List<PrivacyState>
    ): List<SettingsEntry> =
        listOf(
            AccountLabelItemModel(
                sectionEntity.sectionTitle
            )
        ).plus(elements = mapActions(entities = items))

    /**
     * Code to show/hide Consent related Composable items
     */
    suspend fun isConsentRequired(entity: PrivacyState): Boolean =
        (
                (repository.loadConsent()!! && entity.regulation == PrivacyRegulation.OTHER) ||
                        // California return true
                        (!repository.loadConsent()!! && entity.regulation == PrivacyRegulation.CCPA)
                )
}
