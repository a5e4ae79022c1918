/*
 * Case 0 asks the fragment's datasourceManager to observe the query held in its analyticsLazy, and
 * any other case reads a ClipParcel extra from a SearchActivity's intent, which is null when
 * absent.
 */
package app.player

import androidx.core.content.IntentCompat
import app.search.ClipParcel
import com.torsano.ui.search.SearchActivity

class DataSourceLambda(private val owner: Any, private val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> (owner as PageLoaderFragment).let { it.datasourceManager.observeQuery(it.analyticsLazy.value) }
            else -> IntentCompat.getParcelableExtra((owner as SearchActivity).intent, "ARG_CLIP_PARCEL", ClipParcel::class.java)
        }
    }
}
