package app.analytics;

import app.serialization2.LockScreenPropertiesFactory;

/**
 * Declares LockScreenPropertiesFactory with no members of its own.
 */
public final class CommonUserPropertiesProvider implements LockScreenPropertiesFactory {
}
