/*
 * Describes one badge that Gson reads from remote config; only id, title and type are declared
 * non-null, and the other eight fields may be absent.
 */
package com.lanvora.lib.remoteconfig.model.gamification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GamificationBadgeResponse(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("emoji") val emoji: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("congratulation_message") val congratulationMessage: String?,
    @SerializedName("type") val type: String,
    @SerializedName("amount") val amount: String?,
    @SerializedName("source") val source: String?,
    @SerializedName("start") val start: String?,
    @SerializedName("end") val end: String?,
    @SerializedName("category") val category: String?,
)
