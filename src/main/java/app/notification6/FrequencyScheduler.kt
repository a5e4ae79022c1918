/*
 * Wraps a private TimeDateUtils dependency supplied at construction.
 */
package app.notification6

import app.time.TimeDateUtils

class FrequencyScheduler(
    private val timeDateUtils: TimeDateUtils
)
