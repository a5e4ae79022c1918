package providers

import app.story.wiring.UserInteractionServices
import app.store.CacheMemoryStorage
import app.mute.MuteStateCoordinator
import app.storyteller.state.InteractionService
import app.preferences.listener.FollowedCategoriesStore
import app.preferences.listener.UserAttributesStore
import com.torsano.Storyteller

internal class UserService(
    private val prefsService: PreferencesHolder,
    private val userAttributesDataStore: UserAttributesStore,
    private val followingsDataStore: FollowedCategoriesStore,
    private val interactionService: InteractionService,
    private val dataStore: UserInteractionServices?,
    private val braneTraCacheStorage: CacheMemoryStorage,
    private val globalMuteStateManager: MuteStateCoordinator
) {

    /**
     * Returns null unless both personalization and the remote viewing store are enabled. The cast
     * throws ClassCastException for any other PreferencesHolder.
     */
    fun getExternalIdIfEnabled(): String? {
        return (prefsService as PreferenceDelegate).getExternalId()
            .takeIf { Storyteller.enabledPersonalization.get() && Storyteller.enabledRemoteViewingStore.get() }
    }

}
