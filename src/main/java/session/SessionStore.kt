package session

import javax.inject.Inject

/**
 * The session store that BriefingsViewModel takes. The view model holds it and calls none of its
 * members, so it has none.
 */
class SessionStore @Inject constructor()
