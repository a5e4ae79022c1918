/*
 * Restart lambda for the publisher component. It stores a text view, a line count, a text style, a
 * modifier and both flag masks. When invoked with a Composer, it re-calls
 * TaboolaModularComponents.publisherComponent with them.
 */
package ad.taboola.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.taboola.android.tblnative.TBLTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TaboolaTitleLambda implements Function2 {
    public final TBLTextView textView;
    public final int maxLines;
    public final TextStyle textStyle;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public TaboolaTitleLambda(TBLTextView textView, int maxLines, TextStyle textStyle, Modifier modifier, int changedFlags, int defaultFlags) {
        this.textView = textView;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The stored changed flags get bit 0 set, for example 2 becomes 3. The default mask is
        // passed last without change.
        TaboolaModularComponents.publisherComponent(textView, maxLines, textStyle, modifier, (Composer) obj, $changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
