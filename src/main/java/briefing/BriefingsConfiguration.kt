/*
 * Bundles briefing launch settings: an initial delay, a launcher choice, a full-screen validator
 * and a headlinesPackageNotifyMoveToFront string.
 */
package briefing

import status.time.Minutes

data class BriefingsConfiguration(
    val initialDelay: Long,
    val userAreaBriefingLauncher: UserAreaBriefingLauncher,
    val fullScreenValidator: FullScreenValidator,
    val headlinesPackageNotifyMoveToFront: String
) {
    /**
     * Only initialDelay is rendered through Minutes; the nested models print with their own
     * toString.
     */
    override fun toString(): String {
        return "BriefingsConfiguration(initialDelay=${Minutes.toString_impl(initialDelay)}, userAreaBriefingLauncher=$userAreaBriefingLauncher, fullScreenValidator=$fullScreenValidator, headlinesPackageNotifyMoveToFront=$headlinesPackageNotifyMoveToFront)"
    }
}
