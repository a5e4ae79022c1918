package tv.belsario.api.uiConfig.cardConfig

/**
 * Base type of the per-card configurations held by UIConfiguration.
 */
abstract class CardConfiguration
