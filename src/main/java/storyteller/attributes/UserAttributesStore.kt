/*
 * Implements the user-attributes interface on top of an AttributesSyncer. Custom attributes and
 * the locale are written straight through its userAttributes. Follow and unfollow requests are
 * launched on the given scope and serialized by one mutex. Reads of followed categories depend on
 * the personalization flag and the settings' followFrom value.
 */
package storyteller.attributes

import com.torsano.Storyteller
import com.torsano.domain.usecases.attributes.StorytellerUserAttributes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import personalization.AttributesSyncer
import personalization.FollowedAttributesSync

internal class UserAttributesStore(
    private val repository: AttributesSyncer,
    private val coroutineScope: CoroutineScope,
) : StorytellerUserAttributes {

    /**
     * All four follow and unfollow methods share this lock, so only one sync or removal runs at a
     * time, and each caller returns before its work finishes.
     */
    private val mutex = Mutex()

    override fun addFollowedCategories(categories: List<String>) {
        coroutineScope.launch {
            this@UserAttributesStore.mutex.withLock {
                repository.syncFollowedAttributes(followedIds = categories)
            }
        }
    }

    override fun addFollowedCategory(category: String) {
        coroutineScope.launch {
            this@UserAttributesStore.mutex.withLock {
                repository.syncFollowedAttributes(followedIds = listOf(category))
            }
        }
    }

    override fun getCustomAttributes(): Map<String, String> {
        return repository.buildAttributes()
    }

    override fun getFollowedCategories(): Set<String> {
        // When personalization is off, an empty set is returned whatever was followed.
        if (Storyteller.enabledPersonalization.get()) {
            // With the "storyteller" source, the repository must also be a FollowedAttributesSync,
            // or the cast below throws.
            return if (repository.settings.getSettings().followFrom == "storyteller") {
                // The followed categories (id to type) are kept in the clip cache, where
                // BraneTraRepository follows and unfollows them for this source.
                (repository as FollowedAttributesSync).clipCache.ordered.keys
                    .map { it as String }
                    .toSet()
            } else {
                repository.followings.getFollowedCategories()
            }
        }

        return emptySet()
    }

    /**
     * Lowercases each value and splits it on commas, so the map with "a" to "News,Sport" yields
     * {"news", "sport"}; keys are dropped and duplicates merge.
     */
    override fun getFormattedCustomAttributesForEvents(): Set<String> {
        return repository.buildAttributes()
            .map { it.value.lowercase().split(",") }
            .flatten()
            .toSet()
    }

    override fun isCategoryFollowed(categoryId: String): Boolean {
        // Goes through getFollowedCategories, so it is false whenever personalization is off.
        return getFollowedCategories().any { it == categoryId }
    }

    /**
     * Removal is expressed as a null value, the same call setCustomAttribute(key, null) makes.
     */
    override fun removeCustomAttribute(key: String) {
        repository.userAttributes.setAttribute(key, null)
    }

    override fun removeFollowedCategories(categories: List<String>) {
        coroutineScope.launch {
            mutex.withLock {
                repository.removeFollowedAttributes(categories)
            }
        }
    }

    override fun removeFollowedCategory(category: String) {
        coroutineScope.launch {
            mutex.withLock {
                repository.removeFollowedAttributes(listOf(category))
            }
        }
    }

    override fun setCustomAttribute(key: String, value: String?) {
        repository.userAttributes.setAttribute(key = key, value = value)
    }

    /**
     * A null locale has the same effect as removeCustomAttribute("stLocale").
     */
    override fun setLocale(locale: String?) {
        repository.userAttributes.setAttribute(key = "stLocale", value = locale)
    }
}
