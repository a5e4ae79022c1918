package app.search

import app.ui.state.PendingAction
import androidx.core.content.IntentCompat
import com.torsano.ui.search.SearchActivity

/**
 * Provides either the story parcel of a [SearchActivity] intent or runs a [PendingAction]
 *
 * @property target the [SearchActivity] or the [PendingAction]
 * @property id which of the two is provided
 */
private class IntentExtraProvider(private val target: Any, private val id: Int) : Function0<Any?> {

    /**
     * Interface implementation for calling
     * the provider
     *
     * @return the story parcel, or [Unit] after running the action
     */
    override fun invoke(): Any? = when (id) {
        // id 0 treats target as a SearchActivity; any other id casts it to PendingAction, so a
        // mismatched pair throws ClassCastException.
        0 -> {
            val intent = (target as SearchActivity).intent
            IntentCompat.getParcelableExtra(intent, "ARG_STORY_PARCEL", SearchArgs::class.java)
        }
        else -> {
            (target as PendingAction).perform()
            // Unit is returned so callers can tell the action ran from a missing parcel, which
            // yields null.
            Unit
        }
    }
}
