/*
 * Defines two prebuilt Spacing instances and a static composition local that falls back to
 * defaultSpacing, through DefaultSpacingSupplier, when no value is provided.
 */
package app.theme3;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class SpacingTokens {

    @NotNull
    public static final Spacing zero = new Spacing(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 65535);
    @NotNull
    public static final Spacing defaultSpacing = new Spacing(1.0f, 2.0f, 3.0f, 6.0f, 12.0f, 15.0f, 18.0f, 24.0f, 32.0f, 40.0f, 51721);
    @NotNull
    public static final StaticProvidableCompositionLocal<Spacing> localSpacing;

    static {
        DefaultSpacingSupplier supplier = new DefaultSpacingSupplier();
        localSpacing = new StaticProvidableCompositionLocal<>(supplier);
    }
}
