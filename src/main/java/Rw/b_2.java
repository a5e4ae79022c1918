/*
 * Holds one shared AndroidVersionCompat instance in the static field a.
 */
package Rw;

import org.jetbrains.annotations.NotNull;

public final class b_2 {

    @NotNull
    public static final os.compat.AndroidVersionCompat a = new os.compat.AndroidVersionCompat();
}
