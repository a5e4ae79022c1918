/*
 * Tracker implementation that adds no members of its own.
 */
package toolbar.services;

import tracking.Tracker;

public final class EmptyTracker implements Tracker {}
