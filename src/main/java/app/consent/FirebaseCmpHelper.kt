package app.consent

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The consent helper's closing flag: the briefings screen's navigation effect sets it when an exit
 * action closes the screen.
 */
@Singleton
class FirebaseCmpHelper @Inject constructor() {
    var isClosing: Boolean = false
}
