package app.theme.colors;

import y0.A_2;
import y0.y_2;

public final class ThemeColors {
    /**
     * The only color other code can read; every other computed color in the block below is
     * discarded.
     */
    public static final long brandColor;

    // Only brandColor is kept; the other colors are computed and discarded.
    static {
        long lightColor = A_2.c(4294967295L);
        // Results of these alpha variants are unused; only the calls themselves run.
        y_2.b(lightColor, 0.05f);
        y_2.b(lightColor, 0.1f);
        y_2.b(lightColor, 0.15f);
        y_2.b(lightColor, 0.2f);
        y_2.b(lightColor, 0.3f);
        y_2.b(lightColor, 0.4f);
        y_2.b(lightColor, 0.7f);
        long darkColor = A_2.c(4279374354L);
        y_2.b(darkColor, 0.05f);
        y_2.b(darkColor, 0.1f);
        y_2.b(darkColor, 0.15f);
        y_2.b(darkColor, 0.2f);
        y_2.b(darkColor, 0.3f);
        y_2.b(darkColor, 0.4f);
        y_2.b(darkColor, 0.5f);
        y_2.b(darkColor, 0.7f);
        A_2.c(4294309365L);
        A_2.c(4292927712L);
        A_2.c(4289835441L);
        // Changing this literal changes brandColor; the surrounding literals affect nothing kept.
        brandColor = A_2.c(4284900966L);
        A_2.c(4282992969L);
        A_2.c(4281019179L);
        A_2.c(4280295456L);
        A_2.c(4279703319L);
        A_2.c(4293591124L);
        A_2.c(4284668315L);
        A_2.c(4278235120L);
        A_2.c(4291162111L);
        A_2.c(4294226944L);
        A_2.c(4283159093L);
        A_2.c(4278223868L);
        A_2.c(4291625995L);
        A_2.c(4293001332L);
        A_2.c(4282718828L);
        A_2.c(4294597120L);
    }
}
