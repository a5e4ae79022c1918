package app.storyteller.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

/**
 * Holds the root layout and the fragment container; getRoot returns the root layout.
 */
public final class StorytellerContainerBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;

    public final FragmentContainerView fragmentContainer;

    public StorytellerContainerBinding(ConstraintLayout rootLayout, FragmentContainerView fragmentContainer) {
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
