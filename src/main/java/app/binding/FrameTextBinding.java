package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;


/**
 * Pairs a frame layout root with its single text view; getRoot always returns that frame.
 */
public final class FrameTextBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatTextView textView;

    public FrameTextBinding(FrameLayout rootView, AppCompatTextView labelView) {
        this.root = rootView;
        this.textView = labelView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
