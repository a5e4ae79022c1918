package app.mapping2

import app.entity.ActionItemEntity
import app.model2.Section
import app.settings7.AppsCategory
import app.settings7.AppsSettingsConfigurationEntity
import app.settings7.AppsSettingsInfoPanelEntity
import app.settings7.RatedActionItemEntity
import app.settings7.SponsoredCategoryEntity
import navigation2.NavigationTarget
import org.junit.Assert.assertEquals
import org.junit.Test

/** The apps-settings page: the cached configuration becomes the ordered list of sections it shows. */
class StoryMapperTest {

    private fun app(id: String, index: Int) = ActionItemEntity(
        id = id, index = index, iconUrl = "icon-$id", iconOverlayUrl = "overlay-$id", label = "Label $id",
        param = "param-$id", showOnLockScreen = index % 2 == 0, actionTarget = NavigationTarget.CALL,
        isFixed = index == 0, appPackageName = "pkg.$id",
    )

    private fun configuration(
        infoPanel: AppsSettingsInfoPanelEntity?,
        sponsored: SponsoredCategoryEntity?,
    ) = AppsSettingsConfigurationEntity(
        id = 1, title = "Apps", editTitle = "Edit apps", description = "Pick apps",
        editDescription = "Edit your apps", infoPanel = infoPanel, sponsoredCategory = sponsored,
        appsCategories = listOf(AppsCategory("Tools", listOf(app("a", 0), app("b", 1))), AppsCategory("Games", listOf(app("c", 2)))),
        leftActionLabel = "Cancel", rightActionLabel = "Save", isSettingsFromHostApp = true,
    )

    @Test
    fun configurationBecomesBannerEditorsChoiceThenEachCategoryHeaderWithItsApps() {
        val sponsored = SponsoredCategoryEntity("Editors' choice", listOf(RatedActionItemEntity(4.5f, app("s", 7))))

        val model = configuration(AppsSettingsInfoPanelEntity("banner-icon", "Choose your apps"), sponsored)
            .toStory(hasDismissedBanner = false)

        val sections = model.appsSettingsModelList
        assertEquals(Section.InfoBanner("Choose your apps", "banner-icon", true), sections[0])
        val editors = sections[1] as Section.EditorsChoiceSection
        assertEquals("Editors' choice" to true, editors.name to editors.isVisible)
        assertEquals(listOf(app("s", 7).toPage() to 4.5f), editors.items.map { it.actionItem to it.rating })
        assertEquals(
            listOf(
                Section.AppCategory("Tools"),
                Section.SuggestedApp("a", app("a", 0).toPage(), false, null),
                Section.SuggestedApp("b", app("b", 1).toPage(), false, null),
                Section.AppCategory("Games"),
                Section.SuggestedApp("c", app("c", 2).toPage(), false, null),
            ),
            sections.drop(2),
        )
        val item = app("b", 1).toPage()
        assertEquals(
            listOf("b", "icon-b", "overlay-b", "Label b", "param-b", false, NavigationTarget.CALL, false, "pkg.b", 1),
            listOf(item.id, item.iconUrl, item.iconOverlayUrl, item.label, item.param, item.showOnLockScreen,
                item.actionTarget, item.isFixed, item.appPackageName, item.index),
        )
        assertEquals(
            listOf("Apps", "Edit apps", "Pick apps", "Edit your apps", "Cancel", "Save", true),
            listOf(model.title, model.editTitle, model.description, model.editDescription,
                model.leftActionLabel, model.rightActionLabel, model.isSettingsFromHostApp),
        )
    }

    @Test
    fun dismissedOrEmptyBannerAndEmptySponsoredCategoryAddNoSection() {
        val banner = AppsSettingsInfoPanelEntity("banner-icon", "Choose your apps")
        val emptySponsored = SponsoredCategoryEntity("Editors' choice", emptyList())
        val categoriesOnly = 5

        assertEquals(categoriesOnly, configuration(banner, emptySponsored).toStory(hasDismissedBanner = true).appsSettingsModelList.size)
        assertEquals(categoriesOnly, configuration(AppsSettingsInfoPanelEntity(null, ""), null).toStory(false).appsSettingsModelList.size)
        assertEquals(categoriesOnly, configuration(AppsSettingsInfoPanelEntity(null, null), emptySponsored).toStory(false).appsSettingsModelList.size)
        assertEquals(Section.AppCategory("Tools"), configuration(null, null).toStory(false).appsSettingsModelList[0])
    }
}
