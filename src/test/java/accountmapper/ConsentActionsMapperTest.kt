package accountmapper

import account.model.AccountInAppDestinationItemModel
import account.model.AccountLabelItemModel
import account.model.AccountNestedItemModel
import account.model.AccountNestedSectionItemModel
import account.model.AccountSwitchItemModel
import account.model.AccountWebViewItemModel
import account.model.NestedMenuModel
import account.model.NotificationCategory
import account.model.SettingsSection
import account.model2.AccountSectionEntity
import account.model2.PrivacyRegulation
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.consent5.PrivacyRegionDataSourceImpl
import com.lanvora.content.ContentApplication
import com.lanvora.contentapp.proto.ConsentUseCase
import com.lanvora.contentapp.proto.GetAccountConfigurationResponse.Section
import com.lanvora.contentapp.proto.GetAccountConfigurationResponse.Section.ActionItem
import com.lanvora.contentapp.proto.GetAccountConfigurationResponse.Section.ActionItem.InAppDestinationItem
import com.lanvora.contentapp.proto.GetAccountConfigurationResponse.Section.ActionItem.InAppDestinationItem.InAppDestinationType
import com.lanvora.contentapp.proto.GetAccountConfigurationResponse.Section.ActionItem.LinkItem
import com.lanvora.contentapp.proto.GetAccountConfigurationResponse.Section.ActionItem.NestedActionsItem
import com.lanvora.contentapp.proto.GetAccountConfigurationResponse.Section.ActionItem.NestedSectionsItem
import com.lanvora.contentapp.proto.GetAccountConfigurationResponse.Section.ActionItem.SwitchItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account menus' rows: entities from the proto mapper turned into screen rows by the mapper over the
 * consent manager the start injects (California consents, elsewhere not).
 */
@RunWith(RobolectricTestRunner::class)
class ConsentActionsMapperTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val mapper = ConsentActionsMapper(app.cmp)

    private fun item(consent: ConsentUseCase) = ActionItem.newBuilder().setConsentUseCase(consent)
    private fun link(id: String) = LinkItem.newBuilder().setId(id).setDisplayLabel(id).setLinkUrl("https://example.test/$id")
    private fun switch(id: String) = SwitchItem.newBuilder().setId(id).setDisplayLabel(id)
    private fun destination(id: String, type: InAppDestinationType) =
        InAppDestinationItem.newBuilder().setId(id).setDisplayLabel(id).setSecondaryDisplayLabel("sub").setDestinationType(type)

    @Test
    fun nestedMenuOutsideCaliforniaHidesCcpaRowsAndKeepsProtoOrder() = runBlocking {
        val proto = NestedActionsItem.newBuilder().setId("more").setDisplayLabel("More")
            .addActionItems(item(ConsentUseCase.CONSENT_USE_CASE_OTHER).setLinkItem(link("faq")))
            .addActionItems(item(ConsentUseCase.CONSENT_USE_CASE_CCPA).setSwitchItem(switch("sell")))
            .addActionItems(item(ConsentUseCase.CONSENT_USE_CASE_UNSPECIFIED).setNestedActionsItem(NestedActionsItem.newBuilder().setId("deeper").setDisplayLabel("Deeper")))
            .addActionItems(item(ConsentUseCase.CONSENT_USE_CASE_UNSPECIFIED).setInAppDestinationItem(destination("privacy", InAppDestinationType.IN_APP_DESTINATION_TYPE_PRIVACY_SETTINGS)))
            .build()
        val nested = ProtoActionMapper().mapNestedActionsItem(proto, null, null, 0, PrivacyRegulation.UNSPECIFIED)

        assertEquals(
            NestedMenuModel(
                AccountNestedItemModel("More", "more"),
                listOf(
                    AccountWebViewItemModel("faq", "https://example.test/faq"),
                    AccountNestedItemModel("Deeper", "deeper"),
                    AccountInAppDestinationItemModel("privacy", "sub", SettingsSection.PRIVACY_SETTINGS),
                ),
            ),
            mapper.mapNestedActions(nested),
        )
    }

    @Test
    fun sectionMenuInCaliforniaHidesOtherRowsAndUnsupportedDestinationsInProtoOrder() = runBlocking {
        val preferences = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        PrivacyRegionDataSourceImpl(preferences).setRegionCode("US-CA")
        val container = NestedSectionsItem.newBuilder().setId("adv").setDisplayLabel("Advanced").addSections(
            Section.newBuilder().setId("one").setTitle("One")
                .addActionItems(item(ConsentUseCase.CONSENT_USE_CASE_CCPA).setInAppDestinationItem(destination("entry", InAppDestinationType.IN_APP_DESTINATION_TYPE_ENTRY_POINTS)))
                .addActionItems(item(ConsentUseCase.CONSENT_USE_CASE_OTHER).setLinkItem(link("terms")))
                .addActionItems(item(ConsentUseCase.CONSENT_USE_CASE_CCPA).setSwitchItem(switch("sell")))
                .addActionItems(item(ConsentUseCase.CONSENT_USE_CASE_CCPA).setInAppDestinationItem(destination("oss", InAppDestinationType.IN_APP_DESTINATION_TYPE_OPEN_SOURCE))),
        )
        val section = ProtoActionMapper().mapSectionItem(0, "privacy", "Privacy", listOf(item(ConsentUseCase.CONSENT_USE_CASE_CCPA).setNestedSectionItems(container).build()), "", null)
        // As stored: the user turned the switch on locally (over the remote unchecked state), and the
        // section links a child section of its own.
        val inner = section.nestedSections[1].copy(
            switchItems = section.nestedSections[1].switchItems.map { it.copy(isSelectedLocal = true) },
            nestedSectionItems = listOf(AccountSectionEntity("deep", "one", "Deep", 1, PrivacyRegulation.CCPA)),
        )
        section.nestedSections = listOf(section.nestedSections[0], inner)

        assertEquals(
            NestedMenuModel(
                AccountNestedItemModel("Privacy", "privacy"),
                listOf(
                    AccountLabelItemModel("Advanced"),
                    AccountLabelItemModel("One"),
                    AccountInAppDestinationItemModel("entry", "sub", SettingsSection.ENTRY_POINTS),
                    AccountNestedSectionItemModel("Deep", "deep"),
                    AccountSwitchItemModel("sell", "sell", true, NotificationCategory.UNSPECIFIED),
                ),
            ),
            mapper.flattenSection(section),
        )
    }
}
