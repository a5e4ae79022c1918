package app.di2;

import app.remoteconfig.ConfigListener;

/**
 * Implements ConfigListener while declaring no members of its own.
 */
public final class ResourceReleaser implements ConfigListener {
}
