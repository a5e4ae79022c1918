/*
 * Holds one shared AdScopeProvider for callers to reuse.
 */
package app.storyteller.ads2;

public abstract class AdScopeHolder {
    public static final AdScopeProvider provider = new AdScopeProvider();
}
