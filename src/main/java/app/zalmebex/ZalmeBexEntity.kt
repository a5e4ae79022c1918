package app.zalmebex

import app.zalmebex.model.NewsCategoryModel

/**
 * News settings as built by toSettingsModel from a ZalmeBexConfigurationEntity.
 */
data class ZalmeBexEntity(
    val iconUrl: String,
    val description: String,
    val categories: List<NewsCategoryModel>,
    val warningIconUrl: String,
    val warningMessage: String,
    val selectAllOptionText: String,
    val deselectAllOptionText: String,
    val leftActionLabel: String,
    val rightActionLabel: String,
    val isSettingsFromHostApp: Boolean
) {
    /** The settings view model reads the header icon as imageUrl and the categories as itemList. */
    val imageUrl: String get() = iconUrl
    val itemList: List<NewsCategoryModel> get() = categories
}
