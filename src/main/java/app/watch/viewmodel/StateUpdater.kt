/*
 * Bundles four unrelated operations behind one Any-to-Any function, selected by kind. Three are
 * reducers, for the feed, briefings onboarding and storyteller states, and each casts its argument
 * to an Orbit intent context and its state to the expected type. Kind 1 instead takes an open
 * SQLite connection and returns the storyteller configuration entity, or null.
 */
package app.watch.viewmodel

import app.briefings.onboarding.BriefingsOnboardingCloseAction
import app.briefings.onboarding.BriefingsOnboardingViewState
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import app.device.LoadState
import org.orbitmvi.orbit.syntax.IntentContext as ActionState
import storyteller.config.StorytellerConfigurationEntity
import app.storyteller8.StorytellerViewState

// kind selects which reducer or query this instance performs
class StateUpdater(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // Turns blur on behind the opened engagement host; OnResumeCoroutine later clears the blur.
        0 -> {
            val state = (value as ActionState<*>).state as WatchFeedViewState
            state.copy(
                engagementHostViewState = state.engagementHostViewState.copy(
                    isApplyingBlur = true
                )
            )
        }
        1 -> {
            val connection = value as SQLiteConnection
            // The query reads every column, and indices are looked up by name, so a missing column
            // throws before any row is read.
            val statement = connection.prepare("SELECT * from storyteller_configuration")
            try {
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val apiKeyIndex = getColumnIndexOrThrow(statement, "api_key")
                val tabCategoryIdIndex = getColumnIndexOrThrow(statement, "tab_category_id")
                val tabCollectionIdIndex = getColumnIndexOrThrow(statement, "tab_collection_id")
                val clipsAdUnitIdIndex = getColumnIndexOrThrow(statement, "clips_ad_unit_id")
                // Only the first row is read, so an empty table yields null and any later rows are
                // ignored.
                if (statement.step()) {
                    // The id column is read as a Long and narrowed to Int.
                    StorytellerConfigurationEntity(
                        statement.getLong(idIndex).toInt(),
                        statement.getText(apiKeyIndex),
                        statement.getText(tabCategoryIdIndex),
                        statement.getText(tabCollectionIdIndex),
                        statement.getText(clipsAdUnitIdIndex)
                    )
                } else {
                    null
                }
            } finally {
                // The statement is closed on both the success and the exception paths.
                statement.close()
            }
        }
        // Kind 2 sets the secondary close action on the onboarding state. Every other kind not
        // handled above, including negative ones, marks the storyteller state as loading.
        2 -> ((value as ActionState<*>).state as BriefingsOnboardingViewState).copy(
            briefingsOnboardingCloseAction = BriefingsOnboardingCloseAction.SECONDARY
        )
        else -> ((value as ActionState<*>).state as StorytellerViewState).copy(
            dataLoadingStatus = LoadState.LOADING
        )
    }
}
