package firebase.sessions

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import app.pager.StoryViewModel2
import app.storyteller6.AppGraph2

/** Kind 0 resolves the settings DataStore file; any other kind returns the tracker from the app graph. */
class DataStoreProvider(
    val owner: Any,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        // The cast of owner depends on kind: a Context for 0, a StoryViewModel2 otherwise; a
        // mismatch throws ClassCastException.
        return when (kind) {
            0 -> (owner as Context).preferencesDataStoreFile(BriefingContent.settingsDataStoreName)
            else -> ((owner as StoryViewModel2).graph as AppGraph2).trackerProvider.get()
        }
    }
}
