/*
 * Holds the user-related stores and coordinators passed to it, and exposes the current user's
 * external id. Both accessors cast prefsService to PreferenceDelegate, so they need that concrete
 * class; any other PreferencesHolder makes the cast throw.
 */
package providers

import app.story.wiring.UserInteractionServices
import app.store.CacheMemoryStorage
import app.mute.MuteStateCoordinator
import app.storyteller.state.InteractionService
import app.preferences.listener.FollowedCategoriesStore
import app.preferences.listener.UserAttributesStore
import com.torsano.Storyteller

internal class UserService(
    val prefsService: PreferencesHolder,
    val userAttributesDataStore: UserAttributesStore,
    val followingsDataStore: FollowedCategoriesStore,
    val interactionService: InteractionService,
    private val dataStore: UserInteractionServices?,
    val braneTraCacheStorage: CacheMemoryStorage,
    val globalMuteStateManager: MuteStateCoordinator
) {

    /**
     * The id is read first and then kept only when both enabledPersonalization and
     * enabledRemoteViewingStore report true; otherwise the result is null.
     */
    fun getExternalIdIfEnabled(): String? {
        return (prefsService as PreferenceDelegate).getExternalId()
            .takeIf { Storyteller.enabledPersonalization.get() && Storyteller.enabledRemoteViewingStore.get() }
    }

    /** The current user's external id (the one Storyteller.setUser stored), whatever the settings; null with no user. */
    fun getUserId(): String? = (prefsService as PreferenceDelegate).getExternalId()

}
