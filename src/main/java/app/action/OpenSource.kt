/*
 * Describes where an action was opened from. Each of the three subclasses carries the action,
 * optional extras and a DefaultOpenedReason scope. Each returns that scope as its card collection
 * query and maps to an OpenedReason through openedReason.
 */
package app.action

import app.page.loading.DefaultOpenedReason
import app.page.loading.Query
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.OpenedReason

internal sealed class OpenSource(val action: Action, val extras: HashMap<String, Any?>?) {

    /**
     * Show the action when tapping the action button
     */
    class PageOpen(
        action: Action,
        extras: HashMap<String, Any?>?,
        val scope: DefaultOpenedReason
    ) : OpenSource(action, extras), CardSourceProvider {
        /**
         * The stored scope itself serves as the query.
         */
        override fun getCardCollection(): Query = scope
    }

    /**
     * Open the action from a clip's action button
     */
    class ClipOpen(
        action: Action,
        extras: HashMap<String, Any?>?,
        val scope: DefaultOpenedReason
    ) : OpenSource(action, extras), CardSourceProvider {
        /**
         * Same as the page case: the scope is the query.
         */
        override fun getCardCollection(): Query = scope
    }

    /**
     * Open the action from a card
     */
    class CardOpen(
        action: Action,
        extras: HashMap<String, Any?>?,
        val scope: DefaultOpenedReason
    ) : OpenSource(action, extras), CardSourceProvider {
        /**
         * Same as the page case: the scope is the query.
         */
        override fun getCardCollection(): Query = scope
    }

    /**
     * The when is exhaustive over the sealed subclasses, so a new subclass needs a new branch
     * here.
     */
    fun openedReason(): OpenedReason = when (this) {
        is PageOpen -> OpenedReason.PAGE_ACTION_BUTTON
        is ClipOpen -> OpenedReason.CLIP_ACTION_BUTTON
        is CardOpen -> OpenedReason.CARD
    }
}
