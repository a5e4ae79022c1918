/*
 * Converts account-configuration protobuf messages into the account.model2 entities that
 * ConsentActionsMapper later maps. mapSectionItem walks a section's ActionItem list and passes
 * each populated kind to mapSwitch, mapLink, mapInAppDestination or mapNestedActionsItem,
 * recursing for nested sections; mapNestedActionsItem recurses the same way for nested menus. Each
 * row records its parent id, its position in the parent's action list and the regulation that
 * mapConsentUseCase decodes from its ActionItem. Child menus and nested sections are attached
 * after construction through the state and nestedSections properties.
 */
package accountmapper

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
import com.lanvora.contentapp.proto.ConsentUseCase
import com.lanvora.contentapp.proto.GetAccountConfigurationResponse.Section.ActionItem
import com.lanvora.contentapp.proto.GetAccountConfigurationResponse.Section.ActionItem.InAppDestinationItem
import com.lanvora.contentapp.proto.GetAccountConfigurationResponse.Section.ActionItem.LinkItem
import com.lanvora.contentapp.proto.GetAccountConfigurationResponse.Section.ActionItem.NestedActionsItem
import com.lanvora.contentapp.proto.GetAccountConfigurationResponse.Section.ActionItem.SwitchItem

class ProtoActionMapper {

    /**
     * Only the two known use cases keep a regulation. An unset value or an unknown wire value
     * (protobuf's UNRECOGNIZED) becomes UNSPECIFIED, which isConsentRequired never hides.
     */
    fun mapConsentUseCase(cuc: ConsentUseCase) = when (cuc) {
        ConsentUseCase.CONSENT_USE_CASE_CCPA -> PrivacyRegulation.CCPA
        ConsentUseCase.CONSENT_USE_CASE_OTHER -> PrivacyRegulation.OTHER
        ConsentUseCase.CONSENT_USE_CASE_UNSPECIFIED,
        ConsentUseCase.UNRECOGNIZED,
            -> PrivacyRegulation.UNSPECIFIED
    }

    /**
     * Callers in this class pass either a section id or a nested-menu id as the parent and leave
     * the other null.
     */
    fun mapInAppDestination(
        item: InAppDestinationItem,
        /** Some items extend from a Nested Section, hence the accountSectionId */
        accountSectionId: String? = null,
        /** Some items extend from a Collapsible menu, hence the accountNestedId */
        accountNestedId: String? = null,
        /** Position of the item in its Collapsible menu or section */
        position: Int,
        /** Required consent regulation ( CCPA, OTHER ) */
        itemRegulation: PrivacyRegulation
    ) = with(item) {
        AccountInAppDestinationItemEntity(
            id = id,
            displayLabel = displayLabel,
            secondaryDisplayLabel = secondaryDisplayLabel,
            inAppDestinationType =
            when (destinationType) {
                InAppDestinationItem.InAppDestinationType.IN_APP_DESTINATION_TYPE_ENTRY_POINTS ->
                    PrivacySection.ENTRY_POINTS

                InAppDestinationItem.InAppDestinationType.IN_APP_DESTINATION_TYPE_APP_UPDATES ->
                    PrivacySection.IN_APP_UPDATES

                // MY_DATA is the only destination whose name changes here: it becomes
                // RESET_MY_DATA.
                InAppDestinationItem.InAppDestinationType.IN_APP_DESTINATION_TYPE_MY_DATA ->
                    PrivacySection.RESET_MY_DATA

                InAppDestinationItem.InAppDestinationType.IN_APP_DESTINATION_TYPE_PRIVACY_SETTINGS ->
                    PrivacySection.PRIVACY_SETTINGS

                InAppDestinationItem.InAppDestinationType.IN_APP_DESTINATION_TYPE_APP_NOTIFICATION_SETTINGS ->
                    PrivacySection.APP_NOTIFICATION_SETTINGS

                // OPEN_SOURCE maps to PrivacySection.OPEN_SOURCE, so downstream mapping keeps
                // the row.
                InAppDestinationItem.InAppDestinationType.IN_APP_DESTINATION_TYPE_OPEN_SOURCE -> {
                    PrivacySection.OPEN_SOURCE
                }

                // Unset, unknown and null destination types all collapse to UNSPECIFIED, and
                // ConsentActionsMapper.mapActions yields null for that type, so such rows are not
                // shown.
                InAppDestinationItem.InAppDestinationType.IN_APP_DESTINATION_TYPE_UNSPECIFIED -> {
                    PrivacySection.UNSPECIFIED
                }

                InAppDestinationItem.InAppDestinationType.UNRECOGNIZED -> {
                    PrivacySection.UNSPECIFIED
                }

                null -> {
                    PrivacySection.UNSPECIFIED
                }
            },
            sectionId = accountSectionId,
            nestedItemId = accountNestedId,
            index = position,
            consentType = itemRegulation
        )
    }

    /**
     * A plain field copy; position and itemRegulation come from the caller's loop, as for the
     * other row mappers.
     */
    fun mapLink(
        item: LinkItem,
        /** Some items extend from a Nested Section, hence the accountSectionId */
        accountSectionId: String? = null,
        /** Some items extend from a Collapsible menu, hence the accountNestedId */
        accountNestedId: String? = null,
        /** Position of the item in its Collapsible menu or section */
        position: Int,
        /** Required consent regulation ( CCPA, OTHER ) */
        itemRegulation: PrivacyRegulation
    ) = with(item) {
        AccountLinkItemEntity(
            id = item.id,
            displayLabel = displayLabel,
            secondaryDisplayLabel = secondaryDisplayLabel,
            linkUrl = linkUrl,
            sectionId = accountSectionId,
            nestedItemId = accountNestedId,
            index = position,
            consentType = itemRegulation
        )
    }

    /**
     * Every child row gets nestedItemId = item.id and no section id. The menu's own header keeps
     * the parent ids passed in, so a top-level menu points at its section and a deeper one at its
     * parent menu.
     */
    fun mapNestedActionsItem(
        item: NestedActionsItem,
        /** Some items extend from a Nested Section, hence the accountSectionId */
        accountSectionId: String? = null,
        /** Some items extend from a Collapsible menu, hence the accountNestedId */
        accountNestedId: String? = null,
        /** Position of the item in its Collapsible menu or section */
        position: Int,
        /** Required consent regulation ( CCPA, OTHER ) */
        itemRegulation: PrivacyRegulation
    ): AccountNestedWithActionItems {
        // One list per row kind; ConsentActionsMapper.mapNestedActions later merges and sorts
        // them.
        val accountActionItems = mutableListOf<AccountLinkItemEntity>()
        val accountSwitchActionItems = mutableListOf<AccountSwitchItemEntity>()
        val accountDataActionItems = mutableListOf<AccountInAppDestinationItemEntity>()
        val accountNestedItems = mutableListOf<AccountNestedItemEntity>()
        val accountNestedWithNestedMenuItems = mutableListOf<AccountNestedWithActionItems>()
        // index is the position in the whole action list, not within one kind, so a link at 0 and
        // a switch at 1 keep distinct positions after the lists are merged. The regulation is
        // decoded per ActionItem, so sibling rows can differ.
        item.actionItemsList.forEachIndexed { index, actionItem ->
            val regulation = mapConsentUseCase(actionItem.consentUseCase)
            // The has-checks are independent ifs, so an ActionItem with several kinds set produces
            // one entity per kind, all sharing the same index.
            if (actionItem.hasSwitchItem()) {
                accountSwitchActionItems.add(
                    mapSwitch(
                        item = actionItem.switchItem,
                        accountSectionId = null,
                        accountNestedId = item.id,
                        position = index,
                        itemRegulation = regulation
                    ),
                )
            }
            if (actionItem.hasLinkItem()) {
                accountActionItems.add(
                    mapLink(
                        item = actionItem.linkItem,
                        accountSectionId = null,
                        accountNestedId = item.id,
                        position = index,
                        itemRegulation = regulation
                    ),
                )
            }
            if (actionItem.hasInAppDestinationItem()) {
                accountDataActionItems.add(
                    mapInAppDestination(
                        item = actionItem.inAppDestinationItem,
                        accountSectionId = null,
                        accountNestedId = item.id,
                        position = index,
                        itemRegulation = regulation
                    ),
                )
            }
            if (actionItem.hasNestedActionsItem()) {
                // The child menu is mapped with this menu's id as its parent, so nesting depth
                // follows the message nesting.
                mapNestedActionsItem(
                    item = actionItem.nestedActionsItem,
                    accountSectionId = null,
                    accountNestedId = item.id,
                    position = index,
                    itemRegulation = regulation
                ).also {
                    // The whole child menu goes into state, and only its header goes into
                    // nestedItems, which mapNestedActions turns into an AccountNestedItemModel
                    // row.
                    accountNestedWithNestedMenuItems.add(it)
                    accountNestedItems.add(
                        it.nestedItem
                    )
                }
            }
        }
        // The header carries the regulation of the ActionItem that contained this menu, while each
        // child row carries its own.
        return AccountNestedWithActionItems(
            nestedItem = with(item) {
                AccountNestedItemEntity(
                    id = id,
                    displayLabel = displayLabel,
                    sectionId = accountSectionId,
                    nestedItemId = accountNestedId,
                    index = position,
                    consentType = itemRegulation
                )
            },
            switchItems = accountSwitchActionItems,
            linkItems = accountActionItems,
            inAppDestinationItems = accountDataActionItems,
            nestedItems = accountNestedItems
        ).apply {
            // state is assigned after construction and is the only reference this method keeps to
            // the child menus' own rows.
            this.state = accountNestedWithNestedMenuItems
        }
    }

    fun mapSwitch(
        item: SwitchItem,
        /** Some items extend from a Nested Section, hence the accountSectionId */
        accountSectionId: String? = null,
        /** Some items extend from a Collapsible menu, hence the accountNestedId */
        accountNestedId: String? = null,
        /** Position of the item in its Collapsible menu or section */
        position: Int,
        /** Required consent regulation ( CCPA, OTHER ) */
        itemRegulation: PrivacyRegulation
    ) = with(item) {
        // isSelectedLocal starts null, so mapActions shows the remote isChecked value until a
        // local value is set. UNSPECIFIED is the switch type that mapActions turns into an
        // AccountSwitchItemModel.
        AccountSwitchItemEntity(
            id = id,
            displayLabel = displayLabel,
            secondaryDisplayLabel = secondaryDisplayLabel,
            isSelectedLocal = null,
            isSelectedRemote = isChecked,
            switchType = ConsentMode.UNSPECIFIED,
            sectionId = accountSectionId,
            nestedItemId = accountNestedId,
            index = position,
            consentType = itemRegulation
        )
    }

    /**
     * nestedPosition becomes this section's index and nestedSectionId its parentSectionId; a null
     * regulation falls back to UNSPECIFIED.
     */
    fun mapSectionItem(
        /** Needed for multiple nested sections */
        nestedPosition: Int,
        id: String,
        title: String,
        actionItemsList: List<ActionItem>,
        nestedSectionId: String?,
        regulation: PrivacyRegulation?
    ): AccountSectionWithItems {
        val accountActionItems = mutableListOf<AccountLinkItemEntity>()
        val accountSwitchActionItems = mutableListOf<AccountSwitchItemEntity>()
        val accountDataActionItems = mutableListOf<AccountInAppDestinationItemEntity>()
        val accountNestedActionsItem = mutableListOf<AccountNestedWithActionItems>()
        val accountNestedSections = mutableListOf<AccountSectionWithItems>()
        // Rows here get sectionId = id and no nested id, the mirror of mapNestedActionsItem; index
        // again counts across all kinds.
        actionItemsList.forEachIndexed { index, actionItem ->
            val regulationProcessed = mapConsentUseCase(actionItem.consentUseCase)
            if (actionItem.hasSwitchItem()) {
                accountSwitchActionItems.add(
                    mapSwitch(
                        item = actionItem.switchItem,
                        accountNestedId = null,
                        accountSectionId = id,
                        position = index,
                        itemRegulation = regulationProcessed
                    ),
                )
            }
            if (actionItem.hasLinkItem()) {
                accountActionItems.add(
                    mapLink(
                        item = actionItem.linkItem,
                        accountNestedId = null,
                        accountSectionId = id,
                        position = index,
                        itemRegulation = regulationProcessed
                    ),
                )
            }
            if (actionItem.hasInAppDestinationItem()) {
                accountDataActionItems.add(
                    mapInAppDestination(
                        item = actionItem.inAppDestinationItem,
                        accountNestedId = null,
                        accountSectionId = id,
                        position = index,
                        itemRegulation = regulationProcessed
                    ),
                )
            }
            if (actionItem.hasNestedActionsItem()) {
                // Nested menus are kept whole in state; unlike mapNestedActionsItem, no header is
                // collected, since nestedItems is set empty below.
                accountNestedActionsItem.add(
                    mapNestedActionsItem(
                        item = actionItem.nestedActionsItem,
                        accountNestedId = null,
                        accountSectionId = id,
                        position = index,
                        itemRegulation = regulationProcessed
                    ),
                )
            }
            // A nested-section container adds an empty section for itself (parent = this section),
            // then one section per child, each with the container id as parent; all take the
            // container ActionItem's regulation. For example, section A holding container C with
            // S1 and S2 gives A.nestedSections = [C, S1, S2]. flattenSection(A) then yields C's
            // label, then S1's label and rows, then S2's label and rows.
            if (actionItem.hasNestedSectionItems()) {
                accountNestedSections.add(
                    mapSectionItem(
                        nestedPosition = index,
                        id = actionItem.nestedSectionItems.id,
                        title = actionItem.nestedSectionItems.displayLabel,
                        actionItemsList = listOf(),
                        nestedSectionId = id,
                        regulation = regulationProcessed
                    )
                )
                // Children are mapped recursively with their own action lists. Their own nested
                // sections stay on each child's nestedSections and are not added to this list.
                actionItem.nestedSectionItems.sectionsList.forEachIndexed { nestedIndex, section ->
                    accountNestedSections.add(
                        mapSectionItem(
                            nestedPosition = nestedIndex,
                            id = section.id,
                            title = section.title,
                            actionItemsList = section.actionItemsList,
                            nestedSectionId = actionItem.nestedSectionItems.id,
                            regulation = regulationProcessed
                        )
                    )
                }
            }
        }
        // nestedItems and nestedSectionItems are left empty, so mapSection on a section built here
        // maps only its switch, link and in-app rows. Nested menus and sections are reached
        // through state and nestedSections, which are set below once all recursive calls have
        // finished.
        return AccountSectionWithItems(
            accountSectionEntity = AccountSectionEntity(
                sectionId = id,
                sectionTitle = title,
                parentSectionId = nestedSectionId,
                index = nestedPosition,
                consentType = regulation ?: PrivacyRegulation.UNSPECIFIED
            ),
            switchItems = accountSwitchActionItems,
            linkItems = accountActionItems,
            inAppDestinationItems = accountDataActionItems,
            nestedItems = listOf(),
            nestedSectionItems = listOf()
        ).apply {
            this.state = accountNestedActionsItem
            this.nestedSections = accountNestedSections
        }
    }

}
