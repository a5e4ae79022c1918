/*
 * Holds a title and description pair that Gson reads from remote config JSON keys.
 */
package com.lanvora.lib.remoteconfig.model.engagement

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DescriptionComponentResponse(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
)
