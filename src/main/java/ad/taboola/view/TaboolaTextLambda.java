/*
 * Restart lambda for the title component. It stores a text view, a line count, a text style, a
 * modifier, an overflow value and both flag masks. When invoked with a Composer, it re-calls
 * TaboolaModularComponents.titleComponent with them.
 */
package ad.taboola.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.taboola.android.tblnative.TBLTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TaboolaTextLambda implements Function2 {
    public final TBLTextView textView;
    public final int maxLines;
    public final TextStyle textStyle;
    public final Modifier modifier;
    /**
     * Kept as a plain int and passed through unchanged in the fifth slot.
     */
    public final int overflow;
    public final int changedFlags;
    public final int defaultFlags;

    public TaboolaTextLambda(TBLTextView textView, int maxLines, TextStyle textStyle, Modifier modifier, int overflow, int changedFlags, int defaultFlags) {
        this.textView = textView;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.overflow = overflow;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 0 is set on the stored changed flags; the default mask goes through unchanged as the
        // last argument.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        TaboolaModularComponents.titleComponent(textView, maxLines, textStyle, modifier, overflow, (Composer) obj, $changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
