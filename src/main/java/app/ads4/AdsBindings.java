/*
 * Keeps one shared AdsBindingsFactory in a static field for callers to reuse.
 */
package app.ads4;

public abstract class AdsBindings {
    public static final AdsBindingsFactory factory = new AdsBindingsFactory();
}
