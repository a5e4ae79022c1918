package briefingsettings

import javax.inject.Inject

/**
 * The briefings screen's settings, as BriefingsViewModel takes them. The view model holds it and
 * calls none of its members, so it has none.
 */
class BriefingsSettings @Inject constructor()
