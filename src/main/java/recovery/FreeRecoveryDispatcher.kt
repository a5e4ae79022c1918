package recovery

/**
 * Read by the audio focus code; it has no members.
 */
object FreeRecoveryDispatcher
