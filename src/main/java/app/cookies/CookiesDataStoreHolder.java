package app.cookies;

import org.jetbrains.annotations.NotNull;

public final class CookiesDataStoreHolder {

    @NotNull
    public static final zx.c_2 cookiesStore = zx.d_2.a();
}
