/*
 * The reasons an authenticated call can fail, mapped from gRPC status codes.
 */
package app.auth2

internal enum class FailureReason {
    UNAUTHENTICATED,
    NETWORK_FAILURE
}
