/*
 * Pairs each home entry's sort position and kind with its decoded payload.
 */
package com.torsano.data.remote.model.home

import kotlinx.serialization.Serializable

@Serializable
data class HomeItemDto(
    val sortOrder: Int,
    val type: HomeItemType,
    val data: HomeItemDtoData,
)
