package widget

import javax.inject.Inject

/**
 * The widget event tracker that BriefingsViewModel takes. The view model holds it and calls none
 * of its members, so it has none.
 */
class EventTracker @Inject constructor()
