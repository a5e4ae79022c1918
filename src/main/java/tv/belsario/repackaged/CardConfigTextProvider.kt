/*
 * Supplies card text by reading per-card UI configurations from LayoutManager and falling back to
 * the wrapped SmartPlayConfig. Each getter looks up one UICardType, safely casts the result to
 * that card's configuration class and returns a single field. If the lookup returns null, the cast
 * fails or the field is null, the same getter on fallback answers instead. The configuration is
 * fetched again on every call, so nothing is cached between calls. SMART_INSTALL,
 * CAST_INTRODUCTION, MULTI_DEVICE_SMART_INSTALL and GUIDED_SMART_INSTALL each back three getters,
 * through their title, subtitle and ctaText fields.
 */
package tv.belsario.repackaged

import tv.belsario.api.uiConfig.cardConfig.UICardType
import tv.belsario.api.uiConfig.cardConfig.smartHelp.CastIntroductionCardConfiguration
import tv.belsario.api.uiConfig.cardConfig.smartHelp.GuidedSmartInstallCardConfiguration
import tv.belsario.api.uiConfig.cardConfig.smartHelp.MultiDeviceSmartInstallCardConfiguration
import tv.belsario.api.uiConfig.cardConfig.smartHelp.SmartInstallCardConfiguration

/**
 * The same fallback instance is handed to the base class and kept here for the per-getter
 * defaults.
 */
class CardConfigTextProvider(private val fallback: SmartPlayConfig) : DelegatingLayoutsConfig(fallback) {

    /**
     * Two fallbacks are needed: the inner one covers a configuration of the wrong type or a null
     * ctaText, and the outer one covers a null configuration. For example, if SMART_INSTALL maps
     * to another configuration class, the cast gives null and fallback.getPromptFormat() is
     * returned.
     */
    override fun getPromptFormat(): String =
        LayoutManager.getUiConfiguration().getConfiguration(UICardType.SMART_INSTALL)
            ?.let { cfg ->
                (cfg as? SmartInstallCardConfiguration)?.ctaText ?: fallback.getPromptFormat()
            } ?: fallback.getPromptFormat()

    /**
     * Reads the title of the cast introduction card; getHeadline and getFooterLink read its
     * subtitle and ctaText.
     */
    override fun getDeviceLabel(): String =
        LayoutManager.getUiConfiguration().getConfiguration(UICardType.CAST_INTRODUCTION)
            ?.let { cfg -> (cfg as? CastIntroductionCardConfiguration)?.title ?: fallback.getDeviceLabel() }
            ?: fallback.getDeviceLabel()

    override fun getHeadline(): CharSequence =
        LayoutManager.getUiConfiguration().getConfiguration(UICardType.CAST_INTRODUCTION)
            ?.let { cfg -> (cfg as? CastIntroductionCardConfiguration)?.subtitle ?: fallback.getHeadline() }
            ?: fallback.getHeadline()

    override fun getFooterLink(): String =
        LayoutManager.getUiConfiguration().getConfiguration(UICardType.CAST_INTRODUCTION)
            ?.let { cfg ->
                (cfg as? CastIntroductionCardConfiguration)?.ctaText ?: fallback.getFooterLink()
            } ?: fallback.getFooterLink()

    /**
     * The multi-device card's subtitle feeds getTitleText, while its title feeds getSubtext.
     */
    override fun getTitleText(): CharSequence =
        LayoutManager.getUiConfiguration().getConfiguration(UICardType.MULTI_DEVICE_SMART_INSTALL)
            ?.let { cfg ->
                (cfg as? MultiDeviceSmartInstallCardConfiguration)?.subtitle ?: fallback.getTitleText()
            } ?: fallback.getTitleText()

    override fun getDescription(): CharSequence =
        LayoutManager.getUiConfiguration().getConfiguration(UICardType.SMART_INSTALL)
            ?.let { cfg ->
                (cfg as? SmartInstallCardConfiguration)?.subtitle ?: fallback.getDescription()
            } ?: fallback.getDescription()

    /**
     * The guided card's ctaText is returned here, with its title in getMessage and its subtitle in
     * getTheme.
     */
    override fun getAppVersion(): String =
        LayoutManager.getUiConfiguration().getConfiguration(UICardType.GUIDED_SMART_INSTALL)
            ?.let { cfg ->
                (cfg as? GuidedSmartInstallCardConfiguration)?.ctaText ?: fallback.getAppVersion()
            } ?: fallback.getAppVersion()

    override fun getMessage(): String =
        LayoutManager.getUiConfiguration().getConfiguration(UICardType.GUIDED_SMART_INSTALL)
            ?.let { cfg ->
                (cfg as? GuidedSmartInstallCardConfiguration)?.title ?: fallback.getMessage()
            } ?: fallback.getMessage()

    override fun getSubtext(): CharSequence =
        LayoutManager.getUiConfiguration().getConfiguration(UICardType.MULTI_DEVICE_SMART_INSTALL)
            ?.let { cfg ->
                (cfg as? MultiDeviceSmartInstallCardConfiguration)?.title ?: fallback.getSubtext()
            } ?: fallback.getSubtext()

    override fun getTheme(): String =
        LayoutManager.getUiConfiguration().getConfiguration(UICardType.GUIDED_SMART_INSTALL)
            ?.let { cfg ->
                (cfg as? GuidedSmartInstallCardConfiguration)?.subtitle ?: fallback.getTheme()
            } ?: fallback.getTheme()

    override fun getTemplate(): String =
        LayoutManager.getUiConfiguration().getConfiguration(UICardType.SMART_INSTALL)
            ?.let { cfg ->
                (cfg as? SmartInstallCardConfiguration)?.title ?: fallback.getTemplate()
            } ?: fallback.getTemplate()
}
