package app.briefing.interstitial

/**
 * Screen action types reported by name in c_screen_action.
 */
enum class ClipGestureHandler
