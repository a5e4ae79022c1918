/*
 * Unchecked exception type with only the implicit no-argument constructor.
 */
package app.cymeren;

public final class WhisperException extends RuntimeException {}
