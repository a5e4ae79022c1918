/*
 * Serializable clip paging settings, off by default, with pages of 20 and a buffer of 5.
 */
package com.torsano.domain.settings.entities

import kotlinx.serialization.Serializable

@Serializable
data class ClipPagingConfig constructor(
    val enabled: Boolean = false,
    val pageSize: Int = 20,
    val pageBuffer: Int = 5
)
