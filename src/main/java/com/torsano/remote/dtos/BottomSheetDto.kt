/*
 * Serializable bottom sheet data whose title, url and size may each be null.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

@Serializable
data class BottomSheetDto(
    val internalTitle: String?,
    val url: String?,
    val size: Int?
)
