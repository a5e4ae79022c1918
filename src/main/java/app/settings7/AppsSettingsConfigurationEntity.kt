/*
 * Holds the texts, optional info panel and sponsored category, and app category list for an apps
 * settings screen.
 */
package app.settings7

/**
 * Only id, appsCategories and isSettingsFromHostApp are non-null; every text field may be absent.
 */
data class AppsSettingsConfigurationEntity(
    @JvmField val id: Int,
    @JvmField val title: String?,
    @JvmField val editTitle: String?,
    @JvmField val description: String?,
    @JvmField val editDescription: String?,
    @JvmField val infoPanel: AppsSettingsInfoPanelEntity?,
    @JvmField val sponsoredCategory: SponsoredCategoryEntity?,
    @JvmField val appsCategories: List<AppsCategory>,
    @JvmField val leftActionLabel: String?,
    @JvmField val rightActionLabel: String?,
    @JvmField val isSettingsFromHostApp: Boolean
)
