package app.util;

/**
 * Holder for the static companion of ServiceLocator.
 */
public final class ServiceLocatorCompanion {
}
