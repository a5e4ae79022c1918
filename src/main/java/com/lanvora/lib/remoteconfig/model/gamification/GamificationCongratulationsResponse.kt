/*
 * Holds an image URL, a button label and a title prefix, mapped by Gson from snake_case remote
 * config keys.
 */
package com.lanvora.lib.remoteconfig.model.gamification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GamificationCongratulationsResponse(
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("button_label") val buttonLabel: String,
    @SerializedName("title_prefix") val titlePrefix: String,
)
