package setup;

/**
 * Whether the platform core has been initialized (read under the core initializer's lock).
 */
public final class SetupState {
    public static boolean initialized;
}
