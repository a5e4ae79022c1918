package personalization

import app.preferences.listener.FollowedCategoriesStore
import app.preferences.listener.UserAttributesStore
import app.stories.pipeline.SettingsRepository

/**
 * Keeps the user's followed categories in step with the personalization attributes, and builds the
 * attribute map that requests carry. FollowedAttributesSync implements it; the user attributes
 * store, the clip repository and their providers hold it.
 */
interface AttributesSyncer {
    val userAttributes: UserAttributesStore
    val followings: FollowedCategoriesStore
    val settings: SettingsRepository

    suspend fun syncFollowedAttributes(followedIds: List<String>)

    suspend fun removeFollowedAttributes(followedIds: List<String>)

    fun buildAttributes(): Map<String, String>
}
