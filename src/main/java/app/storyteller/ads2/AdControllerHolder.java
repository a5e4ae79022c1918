/*
 * Holds one shared AdControllerFactory instance for callers to reuse.
 */
package app.storyteller.ads2;

public abstract class AdControllerHolder {
    public static final AdControllerFactory provider = new AdControllerFactory();
}
