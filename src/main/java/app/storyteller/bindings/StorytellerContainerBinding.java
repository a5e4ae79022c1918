/*
 * Inflates the container screen layout and binds its ConstraintLayout root and the single
 * FragmentContainerView that hosts fragments, returning the root from getRoot.
 */
package app.storyteller.bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import com.torsano.R;

public final class StorytellerContainerBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;

    public final FragmentContainerView fragmentContainer;

    public StorytellerContainerBinding(ConstraintLayout rootLayout, FragmentContainerView fragmentContainer) {
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * Inflates the search screen's layout without a parent; the fragment container is required.
     */
    public static StorytellerContainerBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's XML layout attributes get no parent LayoutParams here, so
        // whatever later attaches the root view supplies them.
        View view = inflater.inflate(R.layout.storyteller_container, null, false);
        FragmentContainerView fragmentContainer = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_fragment_container);
        if (fragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.storyteller_fragment_container)));
        }
        // Casting the root to ConstraintLayout throws ClassCastException if the layout's top
        // element is of another type, even though the fragment container was found.
        return new StorytellerContainerBinding((ConstraintLayout) view, fragmentContainer);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
