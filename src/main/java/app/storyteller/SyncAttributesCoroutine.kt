package app.storyteller

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import personalization.AttributesSyncer

/**
 * The flow block that emits the followed category ids kept by the attributes syncer's
 * followed-categories store: when collected, and again on each change of the store (a follow or
 * unfollow), so the follow state a screen shows follows its taps.
 */
fun SyncAttributesCoroutine(attributesSyncer: AttributesSyncer): suspend FlowCollector<Set<String>>.() -> Unit = {
    val store = attributesSyncer.followings
    emitAll(callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(store.getFollowedCategories()) }
        store.prefs.registerOnSharedPreferenceChangeListener(listener)
        send(store.getFollowedCategories())
        awaitClose { store.prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    })
}
