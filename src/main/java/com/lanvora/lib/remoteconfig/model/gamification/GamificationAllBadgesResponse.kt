/*
 * Gson fills this from remote config JSON, mapping snake_case keys such as image_url onto
 * camelCase properties.
 */
package com.lanvora.lib.remoteconfig.model.gamification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing the class, which Gson's reflection relies
 * on.
 */
@Keep
data class GamificationAllBadgesResponse(
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("achieved_badge_url") val achievedBadgeUrl: String,
    @SerializedName("not_started_badge_url") val notStartedBadgeUrl: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("not_started_label") val notStartedLabel: String,
)
