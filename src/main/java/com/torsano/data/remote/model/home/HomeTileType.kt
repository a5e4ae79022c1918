/*
 * Tile shapes sent as lowercase strings, converted by HomeTileTypeSerializer.
 */
package com.torsano.data.remote.model.home

import kotlinx.serialization.Serializable

@Serializable(with = HomeTileTypeSerializer::class)
internal enum class HomeTileType(val serializedName: String) {
    RECTANGULAR("rectangular"),
    ROUND("round")
}
