package app.di2;

import app.remoteconfig.ConfigCallback;

/**
 * Implements ConfigCallback while declaring no members of its own.
 */
public final class ResourceReleaser implements ConfigCallback {
}
