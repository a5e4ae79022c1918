package app.binding;

import androidx.viewbinding.ViewBinding;


import app.binding.content.TextItemContentBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The three constructors store different kinds of object in the same two fields, so what presenter
 * holds depends on which constructor built the instance.
 */
public final class ConstraintHolderBinding implements ViewBinding {
    public final Object presenter;
    public final Object root;

    public ConstraintHolderBinding(ConstraintLayout rootLayout, TextItemContentBinding contentBinding) {
        this.root = rootLayout;
        this.presenter = contentBinding;
    }

    @Override
    public View getRoot() {
        // The cast throws ClassCastException unless root was set to a ConstraintLayout.
        return (ConstraintLayout) this.root;
    }
}
