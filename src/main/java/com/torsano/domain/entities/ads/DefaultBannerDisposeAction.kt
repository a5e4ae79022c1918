package com.torsano.domain.entities.ads

// No-op dispose callback used by banner ads when none is given.
object DefaultBannerDisposeAction : () -> Unit {
    /**
     * Does nothing, so a banner ad with no dispose callback needs no null check.
     */
    override fun invoke() {

    }
}
