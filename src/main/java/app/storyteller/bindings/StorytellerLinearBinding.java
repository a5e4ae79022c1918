/*
 * Inflates the onboarding activity layout, checks for its content container, and wraps that
 * container in a nested OnboardingContentBinding that callers reach through innerBinding.
 */
package app.storyteller.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.torsano.R;

public final class StorytellerLinearBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootLayout;

    public final OnboardingContentBinding innerBinding;

    public StorytellerLinearBinding(LinearLayout rootLayout, OnboardingContentBinding innerBinding) {
        this.rootLayout = rootLayout;
        this.innerBinding = innerBinding;
    }

    /**
     * Inflates the onboarding screen's layout without a parent and binds its included content.
     */
    public static StorytellerLinearBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.storyteller_activity_onboarding, null, false);
        // The container is looked up as a plain View because it is handed to
        // OnboardingContentBinding.bind rather than used directly.
        View content = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_onboarding_container);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.storyteller_onboarding_container)));
        }
        // Whatever the nested bind throws is not caught here and leaves inflate. The root is also
        // cast to LinearLayout, which fails for any other root type.
        return new StorytellerLinearBinding((LinearLayout) view, OnboardingContentBinding.bind(content));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
