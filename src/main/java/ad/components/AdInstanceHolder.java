/*
 * Stateless singleton: INSTANCE is its only member, created once at class initialization.
 */
package ad.components;

import org.jetbrains.annotations.NotNull;

public final class AdInstanceHolder {
    @NotNull
    public static final AdInstanceHolder INSTANCE = new AdInstanceHolder();
}
