/*
 * Holds an injected TimeDateUtils so that classes depending on this provider can reach it through
 * dependency injection.
 */
package app.factory

import app.time.TimeDateUtils
import javax.inject.Inject

class DateTimeProvider @Inject constructor(val dateTimeUtils: TimeDateUtils)
