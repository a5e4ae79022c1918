package app.clip.list

import com.torsano.domain.entities.OpenedReason

/**
 * Callback told the reason a clips list is opened or reloaded with (pull to refresh, reload).
 */
fun interface OnOpenedReasonChanged {
    operator fun invoke(reason: OpenedReason)
}
