/*
 * Holds the serialized settings payload. Each property has a default, so an absent key decodes to
 * it, and the keys adsFrom and ads map to renamed properties.
 */
package com.torsano.remote.dtos

import com.torsano.data.settings.theme.SettingsTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.settings.entities.AdsDisplayType
import app.settings.entities.ShareMethod

@Serializable
internal data class SettingsDto(
    val shareMethod: ShareMethod = ShareMethod.LINK,
    @SerialName("adsFrom")
    val adSource: AdsDisplayType = AdsDisplayType.NoAds,
    val sharingInstructions: SharingInstructionsDto = SharingInstructionsDto(),
    @SerialName("ads")
    val adConfiguration: AdConfigurationDto = AdConfigurationDto(),
    val features: FeaturesDto? = FeaturesDto(),
    val theme: SettingsTheme? = null,
) {
    companion object {
        /**
         * All-default instance: link sharing, no ads and a null theme.
         */
        val defaultInstance = SettingsDto()
    }
}
