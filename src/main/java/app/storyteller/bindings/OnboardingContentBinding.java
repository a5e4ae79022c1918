package app.storyteller.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsano.R;

/**
 * The onboarding screen's content (storyteller_onboarding_content): the heading and its text, four
 * instruction rows (icon, title, text) and the call-to-action button.
 */
public final class OnboardingContentBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootLayout;

    public final TextView heading;
    public final TextView headingText;

    public final TextView instruction1;
    public final TextView instruction1Text;
    public final ImageView instruction1Icon;

    public final TextView instruction2;
    public final TextView instruction2Text;
    public final ImageView instruction2Icon;

    public final TextView instruction3;
    public final TextView instruction3Text;
    public final ImageView instruction3Icon;

    public final TextView instruction4;
    public final TextView instruction4Text;
    public final ImageView instruction4Icon;

    public final Button actionButton;

    private OnboardingContentBinding(LinearLayout rootLayout, View view) {
        this.rootLayout = rootLayout;
        this.heading = require(view, R.id.storyteller_onboarding_heading);
        this.headingText = require(view, R.id.storyteller_onboarding_heading_text);
        this.instruction1 = require(view, R.id.storyteller_onboarding_instruction_1);
        this.instruction1Text = require(view, R.id.storyteller_onboarding_instruction_1_text);
        this.instruction1Icon = require(view, R.id.storyteller_onboarding_instruction_1_icon);
        this.instruction2 = require(view, R.id.storyteller_onboarding_instruction_2);
        this.instruction2Text = require(view, R.id.storyteller_onboarding_instruction_2_text);
        this.instruction2Icon = require(view, R.id.storyteller_onboarding_instruction_2_icon);
        this.instruction3 = require(view, R.id.storyteller_onboarding_instruction_3);
        this.instruction3Text = require(view, R.id.storyteller_onboarding_instruction_3_text);
        this.instruction3Icon = require(view, R.id.storyteller_onboarding_instruction_3_icon);
        this.instruction4 = require(view, R.id.storyteller_onboarding_instruction_4);
        this.instruction4Text = require(view, R.id.storyteller_onboarding_instruction_4_text);
        this.instruction4Icon = require(view, R.id.storyteller_onboarding_instruction_4_icon);
        this.actionButton = require(view, R.id.storyteller_onboarding_action_button);
    }

    /**
     * Binds the included content view; every child is required, and the first missing one throws
     * with its resource name. The view passed in must be a LinearLayout.
     */
    public static OnboardingContentBinding bind(View view) {
        return new OnboardingContentBinding((LinearLayout) view, view);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View view, int id) {
        View child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }
        return (T) child;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
