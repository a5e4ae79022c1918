/*
 * Returns the global logging service on each call, cast to LoggingService.
 */
package app.logging5

import common.ContentHelper
import app.logging3.LoggingService

internal object LoggerProvider : () -> LoggingService {

    override fun invoke() = ContentHelper.getGlobalComponent().loggingService.get() as LoggingService
}
