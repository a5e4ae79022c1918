package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dark layer behind a bottom sheet. The alpha it is given in the layout is its maximum: the sheet
 * lowers it from there as it slides towards hidden.
 */
public class DimmerLayer extends View {

    private final float alphaMax;

    public DimmerLayer(Context context) {
        this(context, null);
    }

    public DimmerLayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DimmerLayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.alphaMax = getAlpha();
    }

    public float getAlphaMax() {
        return alphaMax;
    }
}
