/*
 * Restart lambda for a text view component. It stores the text view, two line-count values, text
 * style, modifier, truncation mode and changed flags. When invoked with a Composer, it re-calls
 * TaboolaModularComponents.textViewComponent with them.
 */
package ad.taboola.view;

import android.text.TextUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.taboola.android.tblnative.TBLTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TaboolaEllipsisLambda implements Function2 {
    public final TBLTextView textView;
    public final int maxLines;
    public final TextStyle textStyle;
    public final Modifier modifier;
    /**
     * A separate int from maxLines. It is passed in the fifth argument slot, so the two must not
     * be swapped.
     */
    public final int maxLines2;
    public final TextUtils.TruncateAt truncateAt;
    public final int changedFlags;

    public TaboolaEllipsisLambda(TBLTextView textView, int maxLines, TextStyle textStyle, Modifier modifier, int maxLines2, TextUtils.TruncateAt truncateAt, int changedFlags) {
        this.textView = textView;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.maxLines2 = maxLines2;
        this.truncateAt = truncateAt;
        this.changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The stored flags get bit 0 set before conversion; for example 0 becomes 1 and 4 becomes
        // 5.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int maxLines2 = this.maxLines2;
        TextUtils.TruncateAt truncateAt = this.truncateAt;
        // maxLines goes second and maxLines2 fifth, with the Composer and flags added after
        // truncateAt.
        TaboolaModularComponents.textViewComponent(textView, maxLines, textStyle, modifier, maxLines2, truncateAt, (Composer) obj, $changed);
        return Unit.INSTANCE;
    }
}
