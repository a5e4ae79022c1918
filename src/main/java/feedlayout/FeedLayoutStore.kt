package feedlayout

import javax.inject.Inject

/**
 * The feed layout store that BriefingsViewModel takes. The view model holds it and calls none of
 * its members, so it has none.
 */
class FeedLayoutStore @Inject constructor()
