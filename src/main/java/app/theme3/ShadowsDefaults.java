package app.theme3;

import app.providers.DefaultValueProvider;

import e0.r1_2;

import org.jetbrains.annotations.NotNull;

public final class ShadowsDefaults {
    @NotNull
    public static final Shadows defaultShadows;
    @NotNull
    public static final r1_2 shadowsProvider;

    static {
        // Both levels use elevation 8; alphas are 0.4 and 0.2.
        defaultShadows = new Shadows(new Shadow(y0.y_2.b(y0.y_2.b, 0.4f), 8f), new Shadow(y0.y_2.b(y0.y_2.b, 0.2f), 8f));
        shadowsProvider = new r1_2<>(new DefaultValueProvider(1));
    }
}
