package widget

import javax.inject.Inject

/**
 * The widget scroller that BriefingsViewModel takes. The view model holds it and calls none of its
 * members, so it has none.
 */
class WidgetScroller @Inject constructor()
