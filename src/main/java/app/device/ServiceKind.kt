package app.device

/**
 * App services that can be detected as running.
 */
enum class ServiceKind {
    SERVICE_RIBBON,
    SERVICE_BRIEFINGS,
    /**
     * Returned when neither tracked service is running.
     */
    NONE
}
