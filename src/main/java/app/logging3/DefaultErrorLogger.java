/*
 * Concrete, final logger that adds nothing to BaseErrorLogger's behaviour.
 */
package app.logging3;

public final class DefaultErrorLogger extends BaseErrorLogger {}
