package app.clip.analytics

import app.category2.SpecificCategoryStatusModel
import com.torsano.data.settings.theme.SettingsTheme

internal data class FollowableCategoriesLimitsHolder(
    val categoriesStatuses: LinkedHashMap<String, SpecificCategoryStatusModel>?,
    val followableCategoryLimits: Map<String?, SettingsTheme.Behavior.FollowableCategoryLimit>?,
) {
    constructor() : this(null, null)

    fun isCategoryFollowable(
        id: String,
        shouldGetLastCategoryStatus: Boolean,
        onCategoryIdOnly: () -> Boolean,
    ): Boolean {
        // When true, status and limits are ignored and the callback alone decides.
        return if (shouldGetLastCategoryStatus) {
            onCategoryIdOnly()
        } else {
            val status = getCategoryStatus(id) ?: return onCategoryIdOnly()
            // Only a status that refuses further follows and carries a reject reason consults the
            // limit table.
            if (
                !status.canFollowMoreCategories &&
                status.followCategoriesRejectReasonType != null
            ) {
                // No limit entry for that reason means the button is shown.
                getCategoryLimit(id)?.showFollowButton ?: true
            } else {
                onCategoryIdOnly()
            }
        }
    }

    // Falls back to the "default" entry when the id has no status of its own.
    fun getCategoryStatus(categoryId: String?): SpecificCategoryStatusModel? =
        categoriesStatuses?.get(categoryId) ?: categoriesStatuses?.get("default")

    /**
     * Limits are keyed by the reject reason of the resolved status, so the "default" fallback
     * applies here too.
     */
    fun getCategoryLimit(categoryId: String?): SettingsTheme.Behavior.FollowableCategoryLimit? =
        followableCategoryLimits?.get(getCategoryStatus(categoryId)?.followCategoriesRejectReasonType)

    companion object
}
