package com.lanvora.lib.remoteconfig.model.gamification

import androidx.annotation.Keep
import qd.b_2

/**
 * All six fields are non-null, so every key is expected in each remote config entry; three
 * separate image URLs exist.
 */
@Keep
data class GamificationAllBadgesResponse(
    @b_2("image_url") val imageUrl: String,
    @b_2("achieved_badge_url") val achievedBadgeUrl: String,
    @b_2("not_started_badge_url") val notStartedBadgeUrl: String,
    @b_2("title") val title: String,
    @b_2("description") val description: String,
    @b_2("not_started_label") val notStartedLabel: String,
)
