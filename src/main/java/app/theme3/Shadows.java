/*
 * Holds the Shadow level that the theme supplies through ShadowsDefaults.shadowsProvider.
 */
package app.theme3;

import org.jetbrains.annotations.NotNull;

public final class Shadows {
    @NotNull
    public final Shadow level;

    public Shadows(@NotNull Shadow level, @NotNull Shadow secondLevel) {
        super();
        this.level = level;
    }
}
