package repository

import javax.inject.Inject

/**
 * The feed paging source that BriefingsViewModel takes. The view model holds it and calls none of
 * its members, so it has none.
 */
class FeedPagingSource @Inject constructor()
