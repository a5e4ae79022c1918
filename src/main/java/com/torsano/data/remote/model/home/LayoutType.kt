/*
 * Layout kinds sent as lowercase strings, converted by LayoutTypeSerializer.
 */
package com.torsano.data.remote.model.home

import kotlinx.serialization.Serializable

@Serializable(with = LayoutTypeSerializer::class)
internal enum class LayoutType(val serializedName: String) {
    ROW("row"),
    GRID("grid"),
    SINGLETON("singleton")
}
