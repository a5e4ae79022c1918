package garretix.view;

import androidx.compose.ui.Modifier;
import app.theme3.AppTheme;

/**
 * Content slot that draws the chip text using theme spacing, color and typography.
 */
public final class ImageCreditChip implements Yw.p_2 {
    public final String $text;

    public ImageCreditChip(String str) {
        this.$text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e0.j_2 composer = (e0.j_2) obj;
        int intValue = ((Number) obj2).intValue();
        // A low-bit value of 2 means no inputs changed; if the composer can also skip, drawing is
        // skipped.
        if ((intValue & 3) != 2 || !composer.i()) {
            if (e0.o_2.h()) {
                e0.o_2.l(10073640, intValue, -1, "com.lanvora.content.features.garretix.view.ImageCreditChip.<anonymous> (GarretixComponents.kt:256)");
            }
            // Only horizontal padding is set; the trailing 2 leaves vertical padding at its
            // default.
            Modifier modifier = androidx.compose.foundation.layout.g_2.h(Modifier.Companion, AppTheme.getSpacing(composer).chipHorizontal, 0.0f, 2);
            long j = AppTheme.getColors(composer).chipContent;
            a1.O_2 textStyle = AppTheme.getTypography(composer).chipText;
            // The final mask marks the unset arguments as defaults, so the zeros and nulls here
            // are not real values.
            a0.f3_2.b(this.$text, modifier, j, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
            if (e0.o_2.h()) {
                e0.o_2.k();
            }
        } else {
            composer.D();
        }
        return Iw.G_2.a;
    }
}
