package app.storyteller.bindings;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Wraps a linear root layout with a nested inner binding.
 */
public final class StorytellerLinearBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootLayout;

    public final AdRequestLambda innerBinding;

    public StorytellerLinearBinding(LinearLayout rootLayout, AdRequestLambda innerBinding) {
        this.rootLayout = rootLayout;
        this.innerBinding = innerBinding;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
