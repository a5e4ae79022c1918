package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The handle at the top of a bottom sheet that shows it can be dragged; refresh redraws it while
 * the sheet slides.
 */
public class DraggableIdentificationView extends View {

    public DraggableIdentificationView(Context context) {
        this(context, null);
    }

    public DraggableIdentificationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggableIdentificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void refresh() {
        invalidate();
    }
}
