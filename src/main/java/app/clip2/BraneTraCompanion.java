package app.clip2;

/**
 * Holder for BraneTra's static companion.
 */
public final class BraneTraCompanion {
}
