package com.lanvora.lib.remoteconfig.model.gamification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept so shrinking does not rename the fields that the SerializedName annotations map to JSON keys.
 */
@Keep
data class GamificationWelcomeResponse(
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("button_label")
    val buttonLabel: String
)
