package screendestination

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Where the briefings screen goes next: BriefingsActivity clears the flag on every launch and keeps its
 * ad views when it closes into an entry point.
 */
@Singleton
class BriefingsScreenDestinationHolder @Inject constructor() {
    var isNextScreenEntryPoint: Boolean = false
}
