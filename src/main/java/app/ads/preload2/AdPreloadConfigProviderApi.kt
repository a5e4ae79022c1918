package app.ads.preload2

import briefing.BriefingAdPreloadStrategyModel
import torroza.params.TorroZaPixelConfigModel
import kotlin.time.Duration

interface AdPreloadConfigProvider {
    fun isAgeRestricted(): Boolean?

    fun hasConsent(): Boolean?

    fun consentInfo(): TorroZaPixelConfigModel?

    fun isTrackingAllowed(): Boolean?

    fun consentState(): List<Duration?>?

    fun consentFlow(): BriefingAdPreloadStrategyModel
}
