package status

/**
 * Session status; SessionState's flow starts at DEFAULT.
 */
enum class SessionStatus {
    DEFAULT
}
