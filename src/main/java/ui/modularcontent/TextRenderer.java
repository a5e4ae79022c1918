package ui.modularcontent;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextRenderer implements Function2 {

    public final String text;
    public final Modifier.Companion modifier;


    /**
     * The int parameter is not stored.
     */
    public TextRenderer(final String text, final Modifier.Companion modifier, final int i) {
        this.text = text;
        this.modifier = modifier;
    }


    @Override
    public final Object invoke(final Object p0, final Object p1) {
        e0.j_2 composer = (e0.j_2) p0;
        ((Integer) p1).intValue();
        // Flag 1 is passed on in place of the caller's flags.
        int n = Q9.c_2.c(1);
        ContentCarouselItemKt.CarouselTitle(text, modifier, composer, n);
        return Unit.INSTANCE;
    }
}
