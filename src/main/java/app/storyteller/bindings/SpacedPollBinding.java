package app.storyteller.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.torsano.R;

public final class SpacedPollBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final CardView storytellerPollSpacedImageAnswerImg1;

    public final CardView storytellerPollSpacedImageAnswerImg2;

    public final CardView storytellerPollSpacedImageAnswerImg3;

    public final CardView storytellerPollSpacedImageAnswerImg4;

    public final CardView storytellerPollSpacedImageAnswerImg5;

    public final ConstraintLayout storytellerPollSpacedImageAnswerLayout1;

    public final ConstraintLayout storytellerPollSpacedImageAnswerLayout2;

    public final ConstraintLayout storytellerPollSpacedImageAnswerLayout3;

    public final ConstraintLayout storytellerPollSpacedImageAnswerLayout4;

    public final ConstraintLayout storytellerPollSpacedImageAnswerLayout5;

    public final Space storytellerPollSpace1;

    public final Space storytellerPollSpace2;

    public final Space storytellerPollSpace3;

    public final Space storytellerPollSpace4;

    public final CardView storytellerPollAnswerSelector;

    public final AppCompatImageView storytellerPollAnswerSelectorBackground;

    public final AppCompatTextView storytellerPollItemFooterThanks;

    public final AppCompatTextView storytellerPollItemFooterSeeResults;

    public final AppCompatTextView storytellerPollItemFooterVoteCount;

    public SpacedPollBinding(ConstraintLayout rootView, CardView storytellerPollSpacedImageAnswerImg1, CardView storytellerPollSpacedImageAnswerImg2, CardView storytellerPollSpacedImageAnswerImg3, CardView storytellerPollSpacedImageAnswerImg4, CardView storytellerPollSpacedImageAnswerImg5, ConstraintLayout storytellerPollSpacedImageAnswerLayout1, ConstraintLayout storytellerPollSpacedImageAnswerLayout2, ConstraintLayout storytellerPollSpacedImageAnswerLayout3, ConstraintLayout storytellerPollSpacedImageAnswerLayout4, ConstraintLayout storytellerPollSpacedImageAnswerLayout5, Space storytellerPollSpace1, Space storytellerPollSpace2, Space storytellerPollSpace3, Space storytellerPollSpace4, CardView storytellerPollAnswerSelector, AppCompatImageView storytellerPollAnswerSelectorBackground, AppCompatTextView storytellerPollItemFooterThanks, AppCompatTextView storytellerPollItemFooterSeeResults, AppCompatTextView storytellerPollItemFooterVoteCount) {
        this.rootView = rootView;
        this.storytellerPollSpacedImageAnswerImg1 = storytellerPollSpacedImageAnswerImg1;
        this.storytellerPollSpacedImageAnswerImg2 = storytellerPollSpacedImageAnswerImg2;
        this.storytellerPollSpacedImageAnswerImg3 = storytellerPollSpacedImageAnswerImg3;
        this.storytellerPollSpacedImageAnswerImg4 = storytellerPollSpacedImageAnswerImg4;
        this.storytellerPollSpacedImageAnswerImg5 = storytellerPollSpacedImageAnswerImg5;
        this.storytellerPollSpacedImageAnswerLayout1 = storytellerPollSpacedImageAnswerLayout1;
        this.storytellerPollSpacedImageAnswerLayout2 = storytellerPollSpacedImageAnswerLayout2;
        this.storytellerPollSpacedImageAnswerLayout3 = storytellerPollSpacedImageAnswerLayout3;
        this.storytellerPollSpacedImageAnswerLayout4 = storytellerPollSpacedImageAnswerLayout4;
        this.storytellerPollSpacedImageAnswerLayout5 = storytellerPollSpacedImageAnswerLayout5;
        this.storytellerPollSpace1 = storytellerPollSpace1;
        this.storytellerPollSpace2 = storytellerPollSpace2;
        this.storytellerPollSpace3 = storytellerPollSpace3;
        this.storytellerPollSpace4 = storytellerPollSpace4;
        this.storytellerPollAnswerSelector = storytellerPollAnswerSelector;
        this.storytellerPollAnswerSelectorBackground = storytellerPollAnswerSelectorBackground;
        this.storytellerPollItemFooterThanks = storytellerPollItemFooterThanks;
        this.storytellerPollItemFooterSeeResults = storytellerPollItemFooterSeeResults;
        this.storytellerPollItemFooterVoteCount = storytellerPollItemFooterVoteCount;
    }

    /**
     * Inflates into parent (attached when attachToParent is true); every view is required, and the
     * first missing one throws with its resource name.
     */
    public static SpacedPollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.spaced_poll, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SpacedPollBinding bind(View view) {
        int id;
        id = R.id.storyteller_poll_spaced_image_answer_img_1;
        CardView storytellerPollSpacedImageAnswerImg1 = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollSpacedImageAnswerImg1 == null) {
            throw missing(view, id);
        }
        id = R.id.storyteller_poll_spaced_image_answer_img_2;
        CardView storytellerPollSpacedImageAnswerImg2 = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollSpacedImageAnswerImg2 == null) {
            throw missing(view, id);
        }
        id = R.id.storyteller_poll_spaced_image_answer_img_3;
        CardView storytellerPollSpacedImageAnswerImg3 = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollSpacedImageAnswerImg3 == null) {
            throw missing(view, id);
        }
        id = R.id.storyteller_poll_spaced_image_answer_img_4;
        CardView storytellerPollSpacedImageAnswerImg4 = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollSpacedImageAnswerImg4 == null) {
            throw missing(view, id);
        }
        id = R.id.storyteller_poll_spaced_image_answer_img_5;
        CardView storytellerPollSpacedImageAnswerImg5 = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollSpacedImageAnswerImg5 == null) {
            throw missing(view, id);
        }
        id = R.id.storyteller_poll_spaced_image_answer_layout_1;
        ConstraintLayout storytellerPollSpacedImageAnswerLayout1 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollSpacedImageAnswerLayout1 == null) {
            throw missing(view, id);
        }
        id = R.id.storyteller_poll_spaced_image_answer_layout_2;
        ConstraintLayout storytellerPollSpacedImageAnswerLayout2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollSpacedImageAnswerLayout2 == null) {
            throw missing(view, id);
        }
        id = R.id.storyteller_poll_spaced_image_answer_layout_3;
        ConstraintLayout storytellerPollSpacedImageAnswerLayout3 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollSpacedImageAnswerLayout3 == null) {
            throw missing(view, id);
        }
        id = R.id.storyteller_poll_spaced_image_answer_layout_4;
        ConstraintLayout storytellerPollSpacedImageAnswerLayout4 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollSpacedImageAnswerLayout4 == null) {
            throw missing(view, id);
        }
        id = R.id.storyteller_poll_spaced_image_answer_layout_5;
        ConstraintLayout storytellerPollSpacedImageAnswerLayout5 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollSpacedImageAnswerLayout5 == null) {
            throw missing(view, id);
        }
        id = R.id.storyteller_poll_space_1;
        Space storytellerPollSpace1 = (Space) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollSpace1 == null) {
            throw missing(view, id);
        }
        id = R.id.storyteller_poll_space_2;
        Space storytellerPollSpace2 = (Space) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollSpace2 == null) {
            throw missing(view, id);
        }
        id = R.id.storyteller_poll_space_3;
        Space storytellerPollSpace3 = (Space) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollSpace3 == null) {
            throw missing(view, id);
        }
        id = R.id.storyteller_poll_space_4;
        Space storytellerPollSpace4 = (Space) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollSpace4 == null) {
            throw missing(view, id);
        }
        id = R.id.storyteller_poll_answer_selector;
        CardView storytellerPollAnswerSelector = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollAnswerSelector == null) {
            throw missing(view, id);
        }
        id = R.id.storyteller_poll_answer_selector_background;
        AppCompatImageView storytellerPollAnswerSelectorBackground = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollAnswerSelectorBackground == null) {
            throw missing(view, id);
        }
        id = R.id.storyteller_poll_item_footer_thanks;
        AppCompatTextView storytellerPollItemFooterThanks = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollItemFooterThanks == null) {
            throw missing(view, id);
        }
        id = R.id.storyteller_poll_item_footer_see_results;
        AppCompatTextView storytellerPollItemFooterSeeResults = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollItemFooterSeeResults == null) {
            throw missing(view, id);
        }
        id = R.id.storyteller_poll_item_footer_vote_count;
        AppCompatTextView storytellerPollItemFooterVoteCount = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollItemFooterVoteCount == null) {
            throw missing(view, id);
        }
        return new SpacedPollBinding((ConstraintLayout) view, storytellerPollSpacedImageAnswerImg1, storytellerPollSpacedImageAnswerImg2, storytellerPollSpacedImageAnswerImg3, storytellerPollSpacedImageAnswerImg4, storytellerPollSpacedImageAnswerImg5, storytellerPollSpacedImageAnswerLayout1, storytellerPollSpacedImageAnswerLayout2, storytellerPollSpacedImageAnswerLayout3, storytellerPollSpacedImageAnswerLayout4, storytellerPollSpacedImageAnswerLayout5, storytellerPollSpace1, storytellerPollSpace2, storytellerPollSpace3, storytellerPollSpace4, storytellerPollAnswerSelector, storytellerPollAnswerSelectorBackground, storytellerPollItemFooterThanks, storytellerPollItemFooterSeeResults, storytellerPollItemFooterVoteCount);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
