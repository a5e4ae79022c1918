/*
 * Another do-nothing () -> Unit, behaving exactly the same as NoOpAction.
 */
package com.torsano

internal val NoOpVoidAction: () -> Unit = {
    /* no-op */
}
