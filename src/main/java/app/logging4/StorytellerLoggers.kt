package app.logging4

/**
 * The log of the Storyteller GAM ad module: debug and warning lines go to [logger].
 */
object StorytellerLoggers {

    /** The log in use: StorytellerGamModule.getInstance sets it (AndroidLogger, or NoOpLogger when Android logging is off). */
    var logger: Logger = AndroidLogger()

    fun debug(message: String) {
        logger.debug(message)
    }

    fun warn(message: String) {
        logger.warn(message)
    }
}
