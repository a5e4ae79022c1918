package tv.belsario.api.uiConfig.cardConfig

/**
 * Card types a [CardConfiguration] can be set for.
 */
enum class UICardType {
    SMART_INSTALL,
    GUIDED_SMART_INSTALL,
    MULTI_DEVICE_SMART_INSTALL,
    CAST_INTRODUCTION
}
