/*
 * A text view that reads an optional vzb_typeface attribute and applies the typeface FontLoader
 * returns for that name. The value may come from XML or from the theme style referenced by
 * vzb_textViewStyle. The one- and two-argument constructors both funnel into the three-argument
 * one, which does the attribute work.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import tv.belsario.R;
import tv.belsario.repackaged.FontLoader;

public class BelsarioTextView extends AppCompatTextView {

    public BelsarioTextView(Context context) {
        this(context, null);
    }

    public BelsarioTextView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vzb_textViewStyle);
    }

    public BelsarioTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Skipped in the layout editor preview, which therefore keeps the default typeface.
        if (!isInEditMode()) {
            Theme theme = context.getTheme();
            TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.VZBTypefacedView, defStyle, 0);
            int typefaceIndex;
            String typefaceName;
            // getIndexCount covers only attributes that have a value, so without vzb_typeface the
            // loop applies nothing.
            for (int i = 0, len = typedArray.getIndexCount(); i < len; i++) {
                int attr = typedArray.getIndex(i);
                typefaceIndex = R.styleable.VZBTypefacedView_vzb_typeface;
                if (typefaceIndex == attr) {
                    typefaceName = typedArray.getString(typefaceIndex);
                    setTypeface(typefaceName);
                }
            }
            typedArray.recycle();
        }
    }

    public void setTypeface(String typefaceName) {
        Typeface typeface = FontLoader.loadTypeface(getContext(), typefaceName);

        // A null result from FontLoader leaves the current typeface unchanged.
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
