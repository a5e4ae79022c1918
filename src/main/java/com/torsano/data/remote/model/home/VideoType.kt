/*
 * Video kinds with plural names on the wire: STORY is "stories" and CLIP is "clips".
 */
package com.torsano.data.remote.model.home

import kotlinx.serialization.Serializable

@Serializable(with = VideoTypeSerializer::class)
internal enum class VideoType(val serializedName: String) {
    STORY("stories"),
    CLIP("clips")
}
