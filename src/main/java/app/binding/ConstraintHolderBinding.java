package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;


import app.binding.content.TextItemContentBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvora.toolbar.sdk.R;

/**
 * Binding of the search bar slot: a constraint layout root (the R8-merged constructors that stored
 * other objects in the same two fields are gone) and presenter, its included icon-and-label content.
 */
public final class ConstraintHolderBinding implements ViewBinding {
    public final TextItemContentBinding presenter;
    public final ConstraintLayout root;

    public ConstraintHolderBinding(ConstraintLayout rootLayout, TextItemContentBinding contentBinding) {
        this.root = rootLayout;
        this.presenter = contentBinding;
    }

    @Override
    public View getRoot() {
        // root is always the ConstraintLayout the binding constructor received.
        return (ConstraintLayout) this.root;
    }

    /**
     * Inflates app_view_holder_full_width_item (the search bar slot of the apps settings toolbar
     * preview, appssettings.list.TextViewHolder) with its included icon-and-label content.
     */
    public static ConstraintHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.app_view_holder_full_width_item, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return new ConstraintHolderBinding((ConstraintLayout) rootView,
                TextItemContentBinding.bind(rootView.findViewById(R.id.full_width_item_content)));
    }
}
