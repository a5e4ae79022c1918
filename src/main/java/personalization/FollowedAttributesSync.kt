/*
 * Keeps followed categories in step between a remote category lookup and local stores. Sync and
 * remove both look up the given ids remotely and drop any id without a type. For each remaining id
 * they update the followed-categories store and a per-type user attribute. Nothing happens when
 * the list is empty or settings say follows come from "storyteller". The lookup sends the
 * attributes from buildAttributes, which are empty when personalization is off.
 */
package personalization

import app.clip.ClipHelpers
import app.store.ClipCache as BraneTraCache
import app.clip.feed.BraneTraRepository as BraneTraRemoteDataSource
import app.preferences.listener.FollowedCategoriesStore
import app.preferences.listener.UserAttributesStore
import app.stories.pipeline.SettingsRepository
import com.torsano.Storyteller

/**
 * Syncs followed category IDs to local personalization attributes.
 */
internal class FollowedAttributesSync(
  override val userAttributes: UserAttributesStore,
  override val followings: FollowedCategoriesStore,
  override val settings: SettingsRepository,
  internal val clipCache: BraneTraCache,
  private val remoteDataSource: BraneTraRemoteDataSource,
) : AttributesSyncer {

  override suspend fun syncFollowedAttributes(ids: List<String>) {
    if (ids.isEmpty()) return
    if (settings.getSettings().followFrom == "storyteller") return
    val categoryTypes =
      fetchCategoryDetails(ids)
        .filterValues { it.isNotEmpty() }
    categoryTypes.forEach { (categoryId, type) ->
      followings.addFollowedCategory(categoryId)
      userAttributes.addAttributeValue(buildFollowedKey(type), categoryId)
    }
  }

  override suspend fun removeFollowedAttributes(ids: List<String>) {
    if (ids.isEmpty()) return
    if (settings.getSettings().followFrom == "storyteller") return
    val categoryTypes =
      fetchCategoryDetails(ids)
        .filterValues { it.isNotEmpty() }
    categoryTypes.forEach { (categoryId, type) ->
      followings.removeFollowedCategory(categoryId)
      userAttributes.removeAttributeValue(buildFollowedKey(type), categoryId)
    }
  }

  private suspend fun fetchCategoryDetails(ids: List<String>): Map<String, String> {
    val attributes = buildAttributes()
    // Ids are sent comma-joined, so ["a","b"] becomes "a,b". A null response, a failed result or
    // no categories gives an empty map, and the caller then changes nothing. A category without an
    // id maps under an empty-string key.
    return remoteDataSource.api
      .getCategories(
        ids.joinToString(separator = ","),
        ClipHelpers.normalizeUserAttributes(attributes),
      )
      ?.getOrNull()
      ?.categories
      ?.associate { it.id.orEmpty() to it.type.orEmpty() }
      .orEmpty()
  }

  override fun buildAttributes(): LinkedHashMap<String, String> =
    LinkedHashMap<String, String>().apply {
      if (!Storyteller.enabledPersonalization.get()) {
        putAll(emptyMap())
      } else {
        putAll(userAttributes.getAttributes())
        // The stLocale preference goes in after the stored attributes, so it overrides a stored
        // attribute with the same key.
        val locale = userAttributes.prefs.getString("stLocale", null)
        if (locale != null) {
          put("stLocale", locale)
        }
      }
    }

  companion object {
    /** Builds the attribute key for a category type, e.g. "team" becomes "followedTeams". */
    @JvmStatic
    fun buildFollowedKey(type: String): String =
      "followed${type.replaceFirstChar { it.uppercase() }}s"
  }
}
