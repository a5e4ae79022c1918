/*
 * Serializable page background whose fields all have defaults, converted into the domain
 * PageBackground.
 */
package com.torsano.remote.dtos

import com.torsano.domain.entities.pages.PageBackground
import types.BackgroundType
import kotlinx.serialization.Serializable

@Serializable
internal data class BackgroundDto(
    val url: String? = "",
    val playcardUrl: String = "",
    val type: BackgroundType = BackgroundType.NONE
) {
    /**
     * A null url becomes empty, and the flag is true only for the VIDEO type.
     */
    fun toPageBackground(): PageBackground {
        return PageBackground(
            url.orEmpty(),
            playcardUrl,
            type == BackgroundType.VIDEO
        )
    }

    companion object {
        /**
         * Built purely from defaults: empty url and playcardUrl, type NONE.
         */
        val DEFAULT = BackgroundDto()
    }
}
