/*
 * Four reasons a call can fail or be skipped.
 */
package app.auth2;

public enum FailureReason {
    UNAUTHENTICATED,
    NETWORK_FAILURE,
    INTERNAL_ERROR,
    CALL_SKIPPED
}
