package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


/**
 * Pairs a constraint layout root with its single image view; getRoot always returns that layout.
 */
public final class ConstraintImageBinding implements ViewBinding {
    public final AppCompatImageView imageView;
    public final ConstraintLayout root;

    public ConstraintImageBinding(ConstraintLayout rootLayout, AppCompatImageView iconView) {
        this.root = rootLayout;
        this.imageView = iconView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
