package com.lanvora.lib.remoteconfig.model.gamification

import androidx.annotation.Keep
import qd.b_2

/**
 * Three non-null strings; title_prefix is a prefix, so it holds only the leading part of a title.
 */
@Keep
data class GamificationCongratulationsResponse(
    @b_2("image_url") val imageUrl: String,
    @b_2("button_label") val buttonLabel: String,
    @b_2("title_prefix") val titlePrefix: String,
)
