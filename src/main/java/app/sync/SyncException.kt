/*
 * A throwable that carries a failure reason. As a data class, its equality compares only that
 * reason.
 */
package app.sync

import app.auth2.FailureReason

data class SyncException(val failureReason: FailureReason) : Throwable()
