package app.clip.analytics

import app.branetra.BraneTraModel
import app.category2.FollowCategoryStatusModel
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

/**
 * The limits as the clip screen's state holds them: the follow statuses that the follow check gave
 * (by category type) and the feed theme's follow limits (by reject reason).
 */
@Suppress("UNCHECKED_CAST")
internal fun FollowableCategoriesLimitsHolder.Companion.create(
    followCategoryStatusModel: FollowCategoryStatusModel?,
    feedModel: BraneTraModel?,
) = FollowableCategoriesLimitsHolder(
    followCategoryStatusModel?.categoriesStatuses as LinkedHashMap<String, SpecificCategoryStatusModel>?,
    feedModel?.theme?.behavior?.following?.followableCategoryLimits as Map<String?, SettingsTheme.Behavior.FollowableCategoryLimit>?,
)
