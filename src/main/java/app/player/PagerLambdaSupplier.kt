/*
 * Returns one of three values by kind: the playback fragment behind a previous-page action
 * supplier, a preferences DataStore file for the given context, or the result receiver carried by
 * the pager activity's intent.
 */
package app.player

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import android.os.ResultReceiver
import androidx.core.content.IntentCompat
import com.torsano.ui.pager.StoryPagerActivity

class PagerLambdaSupplier(
    private val owner: Any,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return (owner as app.player.PreviousPageActionSupplier).source as PlaybackFragment
            1 -> return (owner as Context).preferencesDataStoreFile(firebase.sessions.G_2.a)
            else -> {
                val intent = (owner as StoryPagerActivity).intent
                // The result is null when the intent has no such extra.
                return IntentCompat.getParcelableExtra(intent, "ARG_RESULT_RECEIVER", ResultReceiver::class.java)
            }
        }
    }
}
