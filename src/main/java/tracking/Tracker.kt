package tracking

/** Tracker type that toolbar.services.EmptyTracker implements; no member is called on it. */
interface Tracker
