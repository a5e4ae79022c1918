/*
 * Declares a single readiness check plus an empty info holder class.
 */
package app.transport;

public interface Readiness {

    public static final class ReadinessInfo {}

    boolean isReady();
}
