/*
 * Restart-scope callback that re-invokes ContentAsyncImage with its captured string, modifier,
 * ContentScale, colour value and ColorPainter.
 */
package app.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TitledContentWrapper implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.layout.ContentScale textStyle;
    public final long color;
    public final ColorPainter shape;

    public TitledContentWrapper(String text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.layout.ContentScale textStyle, long color, ColorPainter shape, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.color = color;
        this.shape = shape;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed mask is the fixed value 385 passed through updateChangedFlags. The incoming
        // changed argument is only checked by the cast above.
        ContentAsyncImageKt.ContentAsyncImage(this.text, this.modifier, this.textStyle, this.color, this.shape, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
