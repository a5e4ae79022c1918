/*
 * Feeds a producer channel with the followed-category set. It emits the stored value once, pushes
 * later changes through a listener, and suspends until the channel closes, at which point it
 * unregisters that listener.
 */
package app.preferences.listener

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Set<String>>.syncFollowedCategories(
    store: FollowedCategoriesStore
) {

    val listener = UserFollowedCategoriesListener(this, store)

    store.prefs.registerOnSharedPreferenceChangeListener(listener)

    // The listener is registered before this first read, so a change made right after the read is
    // still delivered. trySend does not suspend.
    trySend(store.getFollowedCategories())

    awaitClose(
        UnregisterPrefsListener(store, listener)
    )
}
