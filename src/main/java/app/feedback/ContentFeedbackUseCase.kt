/*
 * Records per-item feedback in preference storage inherited from ContentDataSource.
 * markNotInterested clears an item's follow flag first, then sets its not-interested flag.
 */
package app.feedback

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.datastore.ContentDataSource

class ContentFeedbackUseCase(
    context: Context,
    name: String
) : ContentDataSource(context, name) {

    suspend fun markNotInterested(contentId: String) {
        setValue(booleanPreferencesKey("follow_content_state_$contentId"), false)
        setValue(booleanPreferencesKey("content_not_interested_$contentId"), true)
    }

    companion object {
        const val STATE_NONE = 0
    }
}
