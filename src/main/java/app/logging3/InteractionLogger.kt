package app.logging3

/**
 * Logger of the interactions daemon: writes through [loggingService]; verbose lines only while
 * [isVerbose] returns true.
 */
class InteractionLogger(
    private val loggingService: LoggingService,
    private val isVerbose: () -> Boolean
) {
    fun verbose(message: String) {
        if (isVerbose()) loggingService.log(message)
    }

    fun debug(message: String, tag: String) {
        loggingService.debug(message, tag)
    }

    fun error(message: String, tag: String, throwable: Throwable?) {
        loggingService.error(message, tag, throwable)
    }
}
