package app.settings7

/**
 * Panel and sponsored category are nullable; the category list is always present but may be empty.
 */
data class AppsSettingsConfigurationEntity(
    val id: Int,
    val title: String,
    val editTitle: String,
    val description: String,
    val editDescription: String,
    val infoPanel: AppsSettingsInfoPanelEntity?,
    val sponsoredCategory: SponsoredCategoryEntity?,
    val appsCategories: List<AppsCategory>,
    val leftActionLabel: String,
    val rightActionLabel: String,
    val isSettingsFromHostApp: Boolean
)
