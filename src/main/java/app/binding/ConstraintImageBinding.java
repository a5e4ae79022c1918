/*
 * Typed view binding for a slot whose root is a ConstraintLayout holding a single image view.
 * inflate builds the layout, optionally attaches it, and looks up the image by id; getRoot then
 * hands back that same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvora.toolbar.sdk.R;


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

    /**
     * Inflates app_view_holder_empty_item (an empty slot of the apps settings toolbar preview).
     */
    public static ConstraintImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the inflater from attaching the view, so it is
        // added at most once, by the explicit addView in the branch below.
        View rootView = inflater.inflate(R.layout.app_view_holder_empty_item, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return new ConstraintImageBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.empty_item_image));
    }
}
