package ad.taboola.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.ViewGroup
import com.taboola.android.tblnative.TBLTextView

/**
 * Detaches [textView] from its current parent, applies the given text style and returns it.
 */
public class TaboolaTextStyler(
    private val textView: TBLTextView,
    private val maxLines: Int,
    private val textColor: Int,
    private val typeface: Typeface,
) : (Context) -> TBLTextView {

    /**
     * Removing the view from its old parent first lets the same TBLTextView be handed to a new
     * container; adding a view that still has a parent throws IllegalStateException.
     */
    public override fun invoke(context: Context): TBLTextView {
        // Remove from parent if it has one
        (textView.parent as? ViewGroup)?.removeView(textView)

        textView.setMaxLines(maxLines)

        textView.setTextColor(textColor)

        // Ellipsis at the end marks text cut off by the maxLines limit.
        textView.setEllipsize(TextUtils.TruncateAt.END)

        textView.setTypeface(typeface)

        return textView
    }
}
