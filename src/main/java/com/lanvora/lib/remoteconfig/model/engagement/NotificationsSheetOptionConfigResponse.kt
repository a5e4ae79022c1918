/*
 * Gson maps a remote config option's JSON "key" and "label" strings into this class.
 */
package com.lanvora.lib.remoteconfig.model.engagement

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationsSheetOptionConfigResponse(
    @SerializedName("key") val key: String,
    @SerializedName("label") val label: String,
)
