package settings;

/**
 * The platform's settings, as its context gives them (PlatformContext.getSettings); nothing reads
 * them.
 */
public interface PlatformSettings {
}
