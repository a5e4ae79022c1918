package com.torsano.cliprefactoring.data.remote.response.clip

import com.torsano.data.settings.theme.SettingsTheme
import kotlinx.serialization.Serializable

/**
 * One page of a clip feed as the clips API sends it; every field may be missing. BraneTraMapper's
 * mapFeed turns it into a BraneTraEntity; app.clip.feed.BraneTraRepository compares its update token.
 */
@Serializable
data class BraneTraResponse(
    val updateToken: String? = null,
    val title: String? = null,
    val titleImageUrl: String? = null,
    val showOnlyUnseen: Boolean? = null,
    val clips: List<ClipResponse>? = null,
    val clipFlag: Boolean? = null,
    val showFollowButton: Boolean? = null,
    val metadata: SettingsTheme? = null,
    val pollingIntervalSeconds: Long? = null,
    val position: Int? = null,
    val isContinuousPlayEnabled: Boolean? = null,
    val showBottomBannerAd: Boolean? = null,
)
