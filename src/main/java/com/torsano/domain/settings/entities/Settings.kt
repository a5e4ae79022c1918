/*
 * Defines the serializable settings record: kotlinx decoding fills omitted flags, paging and
 * non-skippable ad configs from their defaults, while the companion supplies a fallback instance
 * with link sharing, no ads, empty instructions and a default theme.
 */
package com.torsano.domain.settings.entities

import app.settings.entities.AdsDisplayType
import app.settings.entities.ShareMethod
import com.torsano.data.settings.theme.SettingsTheme
import kotlinx.serialization.Serializable

@Serializable
data class Settings(
    val shareMethod: ShareMethod,
    val adSource: AdsDisplayType,
    val sharingInstructions: SharingInstructions,
    val adConfig: AdConfiguration,
    val enableSearch: Boolean = false,
    val enableCaptionsInClips: Boolean = false,
    val enableCaptionsInStories: Boolean = false,
    val theme: SettingsTheme?,
    val clipPagingConfig: ClipPagingConfig = ClipPagingConfig(),
    val followFrom: String,
    val nonSkippableAdsConfig: NonSkippableAdsConfig = NonSkippableAdsConfig()
) {
    companion object {
        @JvmField
        val defaultSettings = Settings(
            shareMethod = ShareMethod.LINK,
            adSource = AdsDisplayType.NoAds,
            sharingInstructions = SharingInstructions(),
            adConfig = AdConfiguration(),
            theme = SettingsTheme(),
            followFrom = "integratingApp",
        )
    }
}
