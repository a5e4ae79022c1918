package accountmapper

import account.model2.AccountInAppDestinationItemEntity
import account.model2.AccountLinkItemEntity
import account.model2.AccountNestedItemEntity
import account.model2.AccountNestedWithActionItems
import account.model2.AccountSectionEntity
import account.model2.AccountSwitchItemEntity
import account.model2.ConsentMode
import account.model2.PrivacyRegulation
import account.model2.PrivacySection
import com.lanvora.contentapp.proto.ConsentUseCase
import com.lanvora.contentapp.proto.GetAccountConfigurationResponse.Section
import com.lanvora.contentapp.proto.GetAccountConfigurationResponse.Section.ActionItem
import com.lanvora.contentapp.proto.GetAccountConfigurationResponse.Section.ActionItem.InAppDestinationItem
import com.lanvora.contentapp.proto.GetAccountConfigurationResponse.Section.ActionItem.LinkItem
import com.lanvora.contentapp.proto.GetAccountConfigurationResponse.Section.ActionItem.NestedActionsItem
import com.lanvora.contentapp.proto.GetAccountConfigurationResponse.Section.ActionItem.NestedSectionsItem
import com.lanvora.contentapp.proto.GetAccountConfigurationResponse.Section.ActionItem.SwitchItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** The account configuration's proto section becoming the entities the account screens are built from. */
class ProtoActionMapperTest {

    private fun link(id: String, consent: ConsentUseCase = ConsentUseCase.CONSENT_USE_CASE_UNSPECIFIED) =
        ActionItem.newBuilder().setConsentUseCase(consent)
            .setLinkItem(LinkItem.newBuilder().setId(id).setDisplayLabel(id).setLinkUrl("https://example.test/$id")).build()

    @Test
    fun sectionItemsGetTheirParentPositionAndRegulation() {
        val items = listOf(
            ActionItem.newBuilder().setConsentUseCase(ConsentUseCase.CONSENT_USE_CASE_CCPA)
                .setSwitchItem(SwitchItem.newBuilder().setId("sell").setDisplayLabel("Sell").setIsChecked(true)).build(),
            link("terms", ConsentUseCase.CONSENT_USE_CASE_OTHER),
            ActionItem.newBuilder().setNestedActionsItem(
                NestedActionsItem.newBuilder().setId("more").setDisplayLabel("More")
                    .addActionItems(ActionItem.newBuilder().setInAppDestinationItem(InAppDestinationItem.newBuilder().setId("reset")
                        .setDisplayLabel("Reset").setDestinationType(InAppDestinationItem.InAppDestinationType.IN_APP_DESTINATION_TYPE_MY_DATA)))
                    .addActionItems(link("faq")),
            ).build(),
            ActionItem.newBuilder().setConsentUseCase(ConsentUseCase.CONSENT_USE_CASE_OTHER).setNestedSectionItems(
                NestedSectionsItem.newBuilder().setId("adv").setDisplayLabel("Advanced")
                    .addSections(Section.newBuilder().setId("one").setTitle("One").addActionItems(link("l1"))),
            ).build(),
        )

        val section = ProtoActionMapper().mapSectionItem(0, "privacy", "Privacy", items, "", null)

        assertEquals(AccountSectionEntity("privacy", "", "Privacy", 0, PrivacyRegulation.UNSPECIFIED), section.accountSectionEntity)
        assertEquals(listOf(AccountSwitchItemEntity("sell", "Sell", "", null, true, ConsentMode.UNSPECIFIED, "privacy", null, 0, PrivacyRegulation.CCPA)), section.switchItems)
        assertEquals(listOf(AccountLinkItemEntity("terms", "terms", "", "https://example.test/terms", "privacy", null, 1, PrivacyRegulation.OTHER)), section.linkItems)

        @Suppress("UNCHECKED_CAST")
        val menu = (section.state as List<AccountNestedWithActionItems>).single()
        assertEquals(AccountNestedItemEntity("more", "More", "privacy", null, 2, PrivacyRegulation.UNSPECIFIED), menu.nestedItem)
        assertEquals(listOf(AccountInAppDestinationItemEntity("reset", "Reset", "", PrivacySection.RESET_MY_DATA, null, "more", 0, PrivacyRegulation.UNSPECIFIED)), menu.inAppDestinationItems)
        assertEquals(listOf("more" to 1), menu.linkItems.map { it.nestedItemId to it.index })

        // A nested-section container: an empty entity under this section, then its sections under the container,
        // ordered within it and carrying the container's regulation.
        assertEquals(
            listOf(
                AccountSectionEntity("adv", "privacy", "Advanced", 3, PrivacyRegulation.OTHER),
                AccountSectionEntity("one", "adv", "One", 0, PrivacyRegulation.OTHER),
            ),
            section.nestedSections.map { it.accountSectionEntity },
        )
        assertEquals(listOf(0, 1), section.nestedSections.map { it.linkItems.size })
        assertEquals("one", section.nestedSections[1].linkItems.single().sectionId)
    }
}
