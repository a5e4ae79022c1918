package app.ui.components;

import android.content.Context;
import android.view.View;

/**
 * Forces an exact size that is the parent's offer plus a density-scaled margin on each side.
 */
public final class PaddedView extends View {

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final float density = getResources().getDisplayMetrics().density;
        // Two density-independent pixels; at density 3.0 this is 6 px, adding 12 px to each
        // dimension.
        final int padding = (int) (2f * density);

        // Both specs use EXACTLY, so the parent's mode is ignored and the view always takes the
        // padded size.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec( MeasureSpec.getSize(widthMeasureSpec) + padding * 2, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(  MeasureSpec.getSize(heightMeasureSpec) + padding * 2, MeasureSpec.EXACTLY));
    }

    public PaddedView(Context context) {
        super(context);
    }
}
