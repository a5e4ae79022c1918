package tv.belsario.api.uiConfig.cardConfig.smartHelp

import tv.belsario.api.uiConfig.cardConfig.CardConfiguration

/**
 * Texts an app sets for the MultiDeviceSmartInstall card; a null text keeps the configured one.
 */
class MultiDeviceSmartInstallCardConfiguration : CardConfiguration() {
    var title: String? = null
    var subtitle: String? = null
    var ctaText: String? = null
}
