package com.torsano.domain.entities.ads

// No-op dispose callback used by native ads when none is given.
object DefaultNativeDisposeAction : () -> Unit {
    /**
     * Does nothing, so a native ad with no dispose callback needs no null check.
     */
    override fun invoke() {

    }
}
