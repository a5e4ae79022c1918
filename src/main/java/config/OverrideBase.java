/*
 * Base for override entries, with a shared empty singleton meaning no override.
 */
package config;

public abstract class OverrideBase {

    public static final class EmptyOverride extends OverrideBase {
        /** Singleton instance to use */
        public final static EmptyOverride INSTANCE = new EmptyOverride();
    }
}
