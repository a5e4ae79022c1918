/*
 * Holds a set of ad event handlers, each defaulting to a no-op, so callers supply only the events
 * they care about.
 */
package ad.listeners

class AdCallbacks(
    val onClick: () -> Unit = {},
    val onUrl: (String) -> Unit = {},
    val onLoaded: (Map<String, String>) -> Unit = {},
    val onEvent: (Map<String, String>) -> Unit = {},
    val onFailed: (String) -> Unit = {},
    val onClose: () -> Unit = {},
    val onAdImpression: () -> Unit = {},
    val onReward: () -> Unit = {},
    val onDismiss: () -> Unit = {},
    val onDeeplink: (String) -> Unit = {},
)
