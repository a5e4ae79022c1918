package ads.view;

import ui.color.ColorConverter;

public final class AdColors {

    /**
     * The top byte of each literal is alpha: FF is opaque and CC is about 80 percent.
     */
    public static final long lightColor = ColorConverter.of(0xFF222222L);

    public static final long darkColor = ColorConverter.of(0xCC212121L);
}
