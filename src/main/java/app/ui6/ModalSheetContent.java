/*
 * Restart-scope callback that holds every argument of one htmlText call. Compose can re-run just
 * that call when its scope is invalidated.
 */
package app.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;

public final class ModalSheetContent implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final TextStyle textStyle;
    public final long color;
    public final int maxLines;
    public final long letterSpacing;
    public final boolean softWrap;
    public final Function1 onTextLayout;
    public final Function1 onValueChange;
    public final boolean enabled;
    /**
     * The changed mask htmlText received, which is re-sent with the force bit added.
     */
    public final int flags;
    /**
     * Value forwarded unchanged as htmlText's final parameter.
     */
    public final int changed;

    public ModalSheetContent(String text, androidx.compose.ui.Modifier modifier, TextStyle textStyle, long color, int maxLines, long letterSpacing, boolean softWrap, Function1 onTextLayout, Function1 onValueChange, boolean enabled, int flags, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.color = color;
        this.maxLines = maxLines;
        this.letterSpacing = letterSpacing;
        this.softWrap = softWrap;
        this.onTextLayout = onTextLayout;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.flags = flags;
        this.changed = changed;
    }

    // Re-invokes the composable with the captured arguments on recomposition.
    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORing 1 into the stored mask sets the force bit, and updateChangedFlags normalises it,
        // so the re-run does not skip even when the arguments are unchanged. The incoming changed
        // argument is only checked by the cast above. The argument order must match htmlText,
        // because several adjacent fields share a type.
        HtmlTextKt.htmlText(this.text, this.modifier, this.textStyle, this.color, this.maxLines, this.letterSpacing, this.softWrap, this.onTextLayout, this.onValueChange, this.enabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changed);
        return Unit.INSTANCE;
    }
}
