package Rw;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one shared instance created when the class loads.
 */
public final class b_2 {

    @NotNull
    public static final Tw.a_2 a = new Tw.a_2();
}
