package types

import kotlinx.serialization.Serializable

/**
 * How ads are placed between clips (ClipAdsConfigurationDto.strategy); NONE when the payload names
 * none.
 */
@Serializable
enum class AdsStrategy {
    NONE
}
