/*
 * Abstract FrameLayout root for presentation screens: subclasses supply setContentView and
 * prepareView, while the base only holds one optional ViewEventListener for subclasses to report
 * events through.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Generic root view class.
 * Derived views implement the "prepareView" method.
 */

public abstract class BasePresentationView extends FrameLayout {

    /**
     * Chains to the two-argument constructor with null attributes, which in turn passes default
     * style 0.
     */
    public BasePresentationView(Context context) {
        this(context, null);
    }

    public BasePresentationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasePresentationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Null until setListener is called, so getListener returns null before then.
     */
    private ViewEventListener listener;

    public abstract void setContentView(int resId);

    public abstract void prepareView();

    public ViewEventListener getListener() {
        return this.listener;
    }

    public void setListener(ViewEventListener viewEventListener) {
        this.listener = viewEventListener;
    }

    public interface ViewEventListener {
        void onEvent();
    }
}
