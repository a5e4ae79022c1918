/*
 * Stateless policy subtype, used only through its shared INSTANCE singleton.
 */
package app.cache2;

import org.jetbrains.annotations.NotNull;

public final class DefaultCachePolicy extends CachePolicyBase {
    @NotNull
    public static final DefaultCachePolicy INSTANCE = new DefaultCachePolicy();
}
