/*
 * Creates two icon size sets at class load, plus a static composition local whose factory supplies
 * one of them. defaultIconsSizes uses every built-in size, while iconsSizes keeps its four given
 * values because mask 37 sets none of the bits the constructor reads.
 */
package app.theme3;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class IconsSizesDefaults {
    @NotNull
    public static final IconsSizes defaultIconsSizes;
    @NotNull
    public static final IconsSizes iconsSizes;
    @NotNull
    public static final StaticProvidableCompositionLocal<IconsSizes> iconsSizesProvider;

    static {
        defaultIconsSizes = new IconsSizes(0f, 0f, 0f, 0f, 0x7F);
        iconsSizes = new IconsSizes(18f, 12f, 24f, 36f, 37);
        iconsSizesProvider = new StaticProvidableCompositionLocal<>(new IconsSizesProvider(0));
    }
}
