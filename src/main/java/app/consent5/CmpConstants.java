package app.consent5;

import org.jetbrains.annotations.NotNull;

public final class CmpConstants {
    @NotNull
    public static final zx.c_2 defaultScope = zx.d_2.a();
}
