/*
 * Holds a status repository as a read-only property; the logging service is a constructor
 * parameter only.
 */
package app.story.wiring

import app.logging3.LoggingService
import app.stories.Contract

class StatusRepoHolder(loggingService: LoggingService, val statusRepo: Contract)
