package app.platform;

import settings.PlatformSettings;

/**
 * The settings a platform holds (PlatformContext.getSettings); nothing reads them.
 */
public final class PlatformData implements PlatformSettings {
}
