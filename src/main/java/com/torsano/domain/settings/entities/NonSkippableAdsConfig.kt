package com.torsano.domain.settings.entities

import kotlinx.serialization.Serializable

/**
 * Whether ads can't be skipped, and for how long they are shown first; off, 3 seconds when absent.
 */
@Serializable
data class NonSkippableAdsConfig(
    val enabled: Boolean = false,
    val displayDurationMillis: Long = 3000L
)
