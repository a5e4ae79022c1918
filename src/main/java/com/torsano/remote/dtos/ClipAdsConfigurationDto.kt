/*
 * Serializable clip ads settings defaulting to strategy NONE, frequency zero and initialIndex
 * zero.
 */
package com.torsano.remote.dtos

import types.AdsStrategy
import kotlinx.serialization.Serializable

@Serializable
internal data class ClipAdsConfigurationDto(
    val strategy: AdsStrategy = AdsStrategy.NONE,
    val frequency: Int = 0,
    val initialIndex: Int? = 0
)
