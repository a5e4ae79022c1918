package app.storyteller

import kotlinx.coroutines.flow.FlowCollector
import personalization.AttributesSyncer

/**
 * The flow block that emits the followed category ids kept by the attributes syncer's
 * followed-categories store, once, when collected.
 */
fun SyncAttributesCoroutine(attributesSyncer: AttributesSyncer): suspend FlowCollector<Set<String>>.() -> Unit = {
    emit(attributesSyncer.followings.getFollowedCategories())
}
