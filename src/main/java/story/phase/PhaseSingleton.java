/*
 * Exposes one shared PhaseSingleton through the static INSTANCE field.
 */
package story.phase;

import org.jetbrains.annotations.NotNull;

public final class PhaseSingleton {

    @NotNull
    public static final PhaseSingleton INSTANCE = new PhaseSingleton();
}
