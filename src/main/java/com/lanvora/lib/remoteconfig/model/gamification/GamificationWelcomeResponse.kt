package com.lanvora.lib.remoteconfig.model.gamification

import androidx.annotation.Keep
import qd.b_2

/**
 * Kept so shrinking does not rename the fields that the b_2 annotations map to JSON keys.
 */
@Keep
data class GamificationWelcomeResponse(
    @b_2("image_url")
    val imageUrl: String,
    @b_2("title")
    val title: String,
    @b_2("message")
    val message: String,
    @b_2("button_label")
    val buttonLabel: String
)
