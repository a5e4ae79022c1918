package app.factory

import app.datetime.TimeDateUtils
import javax.inject.Inject

/**
 * Exposes the injected TimeDateUtils as dateTimeUtils for injection sites.
 */
class DateTimeProvider @Inject constructor(val dateTimeUtils: TimeDateUtils)
