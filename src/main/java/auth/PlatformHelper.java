package auth;

/**
 * A helper the Android platform holds; nothing calls it yet.
 */
public interface PlatformHelper {
}
