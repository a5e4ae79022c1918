/*
 * Final class with no members beyond its implicit no-argument constructor.
 */
package playback.metrics;

public final class EmptyMarkerB {}
