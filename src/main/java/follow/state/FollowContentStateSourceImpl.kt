/*
 * Keeps a boolean follow flag per category in the injected store, keyed by the category id with a
 * fixed prefix. Unset flags read as false, and postEvent goes to markNotInterested instead of a
 * flag key.
 */
package follow.state

import androidx.datastore.preferences.core.booleanPreferencesKey
import app.datastore.KeyFlow
import app.feedback.ContentFeedbackUseCase

internal class FollowContentStateSourceImpl(
    private val dataStore: ContentFeedbackUseCase
) : FollowContentStateSource {

    override fun streamConfig(categoryId: String): KeyFlow<Boolean> = dataStore
        .observeValue(
            key = booleanPreferencesKey("follow_content_state_" + categoryId),
            defaultValue = false
        )

    override suspend fun postEvent(value: String) {
        dataStore.markNotInterested(value)
    }

    override suspend fun fetchConfig(id: String, value: Boolean) {
        // Writes the same key that streamConfig observes for this id, so streams for that category
        // see the new value.
        dataStore.setValue(key = booleanPreferencesKey("follow_content_state_" + id), value = value)
    }

}
