package com.lanvora.lib.remoteconfig.model.engagement

import androidx.annotation.Keep
import qd.b_2

/**
 * Keep stops shrinking from renaming these fields; the quoted names must match the remote config
 * keys.
 */
@Keep
data class DescriptionComponentResponse(
    @b_2("title") val title: String,
    @b_2("description") val description: String,
)
