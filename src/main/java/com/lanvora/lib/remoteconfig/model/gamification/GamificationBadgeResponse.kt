package com.lanvora.lib.remoteconfig.model.gamification

import androidx.annotation.Keep
import qd.b_2

/**
 * Only id, title and type are non-null; the others are optional. Amount, start and end are kept as
 * strings, unparsed.
 */
@Keep
data class GamificationBadgeResponse(
    @b_2("id") val id: String,
    @b_2("title") val title: String,
    @b_2("emoji") val emoji: String?,
    @b_2("description") val description: String?,
    @b_2("congratulation_message") val congratulationMessage: String?,
    @b_2("type") val type: String,
    @b_2("amount") val amount: String?,
    @b_2("source") val source: String?,
    @b_2("start") val start: String?,
    @b_2("end") val end: String?,
    @b_2("category") val category: String?,
)
