package app.storyteller.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.torsano.R;

public final class ClassicPollBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final CardView storytellerPollBigImageAnswerImg1;

    public final CardView storytellerPollBigImageAnswerImg2;

    public final CardView storytellerPollBigImageAnswerImg3;

    public final CardView storytellerPollBigImageAnswerImg4;

    public final CardView storytellerPollBigImageAnswerImg5;

    public final ConstraintLayout storytellerPollBigImageAnswerLayout1;

    public final ConstraintLayout storytellerPollBigImageAnswerLayout2;

    public final ConstraintLayout storytellerPollBigImageAnswerLayout3;

    public final ConstraintLayout storytellerPollBigImageAnswerLayout4;

    public final ConstraintLayout storytellerPollBigImageAnswerLayout5;

    public final CardView storytellerPollAnswerSelector;

    public final AppCompatImageView storytellerPollAnswerSelectorBackground;

    public final AppCompatTextView storytellerPollItemFooterThanks;

    public final AppCompatTextView storytellerPollItemFooterSeeResults;

    public final AppCompatTextView storytellerPollItemFooterVoteCount;

    public ClassicPollBinding(ConstraintLayout rootView, CardView storytellerPollBigImageAnswerImg1, CardView storytellerPollBigImageAnswerImg2, CardView storytellerPollBigImageAnswerImg3, CardView storytellerPollBigImageAnswerImg4, CardView storytellerPollBigImageAnswerImg5, ConstraintLayout storytellerPollBigImageAnswerLayout1, ConstraintLayout storytellerPollBigImageAnswerLayout2, ConstraintLayout storytellerPollBigImageAnswerLayout3, ConstraintLayout storytellerPollBigImageAnswerLayout4, ConstraintLayout storytellerPollBigImageAnswerLayout5, CardView storytellerPollAnswerSelector, AppCompatImageView storytellerPollAnswerSelectorBackground, AppCompatTextView storytellerPollItemFooterThanks, AppCompatTextView storytellerPollItemFooterSeeResults, AppCompatTextView storytellerPollItemFooterVoteCount) {
        this.rootView = rootView;
        this.storytellerPollBigImageAnswerImg1 = storytellerPollBigImageAnswerImg1;
        this.storytellerPollBigImageAnswerImg2 = storytellerPollBigImageAnswerImg2;
        this.storytellerPollBigImageAnswerImg3 = storytellerPollBigImageAnswerImg3;
        this.storytellerPollBigImageAnswerImg4 = storytellerPollBigImageAnswerImg4;
        this.storytellerPollBigImageAnswerImg5 = storytellerPollBigImageAnswerImg5;
        this.storytellerPollBigImageAnswerLayout1 = storytellerPollBigImageAnswerLayout1;
        this.storytellerPollBigImageAnswerLayout2 = storytellerPollBigImageAnswerLayout2;
        this.storytellerPollBigImageAnswerLayout3 = storytellerPollBigImageAnswerLayout3;
        this.storytellerPollBigImageAnswerLayout4 = storytellerPollBigImageAnswerLayout4;
        this.storytellerPollBigImageAnswerLayout5 = storytellerPollBigImageAnswerLayout5;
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
    public static ClassicPollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.classic_poll, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ClassicPollBinding bind(View view) {
        int id;
        id = R.id.storyteller_poll_big_image_answer_img_1;
        CardView storytellerPollBigImageAnswerImg1 = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollBigImageAnswerImg1 == null) {
            throw missing(view, id);
        }
        id = R.id.storyteller_poll_big_image_answer_img_2;
        CardView storytellerPollBigImageAnswerImg2 = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollBigImageAnswerImg2 == null) {
            throw missing(view, id);
        }
        id = R.id.storyteller_poll_big_image_answer_img_3;
        CardView storytellerPollBigImageAnswerImg3 = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollBigImageAnswerImg3 == null) {
            throw missing(view, id);
        }
        id = R.id.storyteller_poll_big_image_answer_img_4;
        CardView storytellerPollBigImageAnswerImg4 = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollBigImageAnswerImg4 == null) {
            throw missing(view, id);
        }
        id = R.id.storyteller_poll_big_image_answer_img_5;
        CardView storytellerPollBigImageAnswerImg5 = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollBigImageAnswerImg5 == null) {
            throw missing(view, id);
        }
        id = R.id.storyteller_poll_big_image_answer_layout_1;
        ConstraintLayout storytellerPollBigImageAnswerLayout1 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollBigImageAnswerLayout1 == null) {
            throw missing(view, id);
        }
        id = R.id.storyteller_poll_big_image_answer_layout_2;
        ConstraintLayout storytellerPollBigImageAnswerLayout2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollBigImageAnswerLayout2 == null) {
            throw missing(view, id);
        }
        id = R.id.storyteller_poll_big_image_answer_layout_3;
        ConstraintLayout storytellerPollBigImageAnswerLayout3 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollBigImageAnswerLayout3 == null) {
            throw missing(view, id);
        }
        id = R.id.storyteller_poll_big_image_answer_layout_4;
        ConstraintLayout storytellerPollBigImageAnswerLayout4 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollBigImageAnswerLayout4 == null) {
            throw missing(view, id);
        }
        id = R.id.storyteller_poll_big_image_answer_layout_5;
        ConstraintLayout storytellerPollBigImageAnswerLayout5 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (storytellerPollBigImageAnswerLayout5 == null) {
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
        return new ClassicPollBinding((ConstraintLayout) view, storytellerPollBigImageAnswerImg1, storytellerPollBigImageAnswerImg2, storytellerPollBigImageAnswerImg3, storytellerPollBigImageAnswerImg4, storytellerPollBigImageAnswerImg5, storytellerPollBigImageAnswerLayout1, storytellerPollBigImageAnswerLayout2, storytellerPollBigImageAnswerLayout3, storytellerPollBigImageAnswerLayout4, storytellerPollBigImageAnswerLayout5, storytellerPollAnswerSelector, storytellerPollAnswerSelectorBackground, storytellerPollItemFooterThanks, storytellerPollItemFooterSeeResults, storytellerPollItemFooterVoteCount);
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
