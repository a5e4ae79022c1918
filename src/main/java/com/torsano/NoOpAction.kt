/*
 * Shared () -> Unit that does nothing, for any place needing an empty action.
 */
package com.torsano

internal val NoOpAction: () -> Unit = {
    /* no-op */
}
