/*
 * Holds the payload of one home entry as decoded from JSON, where the JSON keys tileType and count
 * fill homeTileType and displayLimit.
 */
package com.torsano.data.remote.model.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomeItemDtoData internal constructor(
    val categories: List<String>?,
    val collection: String?,
    val title: String?,
    val moreButtonTitle: String?,
    internal val layout: LayoutType?,
    val size: ItemSize?,
    val sortOrder: Int,
    @SerialName("tileType")
    internal val homeTileType: HomeTileType?,
    internal val videoType: VideoType?,
    val id: String,
    @SerialName("count")
    val displayLimit: Int?
)
