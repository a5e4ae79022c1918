package com.lanvora.lib.remoteconfig.model.engagement

import androidx.annotation.Keep
import qd.b_2

/**
 * Each option pairs a stable key with its display label; both fields are non-null.
 */
@Keep
data class NotificationsSheetOptionConfigResponse(
    @b_2("key") val key: String,
    @b_2("label") val label: String,
)
