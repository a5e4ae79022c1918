/*
 * Wraps the single Border that the theme supplies through BordersDefaults.bordersProvider.
 */
package app.theme3;

import org.jetbrains.annotations.NotNull;

public final class Borders {
    @NotNull
    public final Border value;

    public Borders(@NotNull Border value) {
        super();
        this.value = value;
    }
}
