package auth;

/**
 * A helper the Android platform holds; nothing calls it.
 */
public interface PlatformHelper {
}
