package app.storyteller.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torsano.R;
import com.torsano.ui.pager.progress.StoryProgressBar;

/**
 * View binding of R.layout.story_fragment, the layout of one story in the Storyteller player
 * (app.pager.StoryFragment). The fields are the views that the fragment and its layout helpers read;
 * layout, sheet and header are the card's constraint layout, the card and the optional header
 * (absent from this layout) that BottomSheetLayoutListener measures.
 */
public final class BottomSheetViews implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout layout;
    public final FrameLayout sheet;
    @Nullable
    public final View header;
    public final ViewPager2 pager;
    public final StoryProgressBar progressBar;
    public final LinearLayout headerLayout;
    public final AppCompatImageView profileImage;
    public final ComposeView liveIndicator;
    public final LinearLayout adBadgeLayout;
    public final AppCompatImageView overlayImage;
    public final View backTapArea;
    public final View forwardTapArea;
    public final AppCompatTextView eyebrowText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView timestampText;
    public final Guideline infoGuideline;
    public final LinearLayout footerLayout;
    public final Group controlsGroup;
    public final AppCompatImageButton storytellerStoryFragmentSearchBtn;
    public final AppCompatImageButton storytellerStoryFragmentSoundBtn;
    public final AppCompatImageButton storytellerStoryFragmentCloseBtn;
    public final AppCompatButton storytellerStoryFragmentActionBtn;
    public final ComposeView storytellerStoryFragmentPlayerActions;
    public final ComposeView overlayComposeView;
    @Nullable
    public final ComposeView sheetComposeView;

    private BottomSheetViews(View rootView) {
        this.root = (ConstraintLayout) rootView;
        this.layout = required(rootView, R.id.layout_constraint_root);
        this.sheet = required(rootView, R.id.card_layout);
        this.header = ViewBindings.findChildViewById(rootView, R.id.story_header);
        this.pager = required(rootView, R.id.pager);
        this.progressBar = required(rootView, R.id.progress_bar);
        this.headerLayout = required(rootView, R.id.header_layout);
        this.profileImage = required(rootView, R.id.profile_image);
        this.liveIndicator = required(rootView, R.id.live_indicator);
        this.adBadgeLayout = required(rootView, R.id.ad_badge_layout);
        this.overlayImage = required(rootView, R.id.overlay_image);
        this.backTapArea = required(rootView, R.id.back_tap_area);
        this.forwardTapArea = required(rootView, R.id.forward_tap_area);
        this.eyebrowText = required(rootView, R.id.eyebrow_text);
        this.titleText = required(rootView, R.id.title_text);
        this.subtitleText = required(rootView, R.id.subtitle_text);
        this.timestampText = required(rootView, R.id.timestamp_text);
        this.infoGuideline = required(rootView, R.id.info_layout_guideline);
        this.footerLayout = required(rootView, R.id.footer_layout);
        this.controlsGroup = required(rootView, R.id.controls_group);
        this.storytellerStoryFragmentSearchBtn = required(rootView, R.id.storyteller_story_fragment_search_btn);
        this.storytellerStoryFragmentSoundBtn = required(rootView, R.id.storyteller_story_fragment_sound_btn);
        this.storytellerStoryFragmentCloseBtn = required(rootView, R.id.storyteller_story_fragment_close_btn);
        this.storytellerStoryFragmentActionBtn = required(rootView, R.id.storyteller_story_fragment_action_btn);
        this.storytellerStoryFragmentPlayerActions = required(rootView, R.id.storyteller_story_fragment_player_actions);
        this.overlayComposeView = required(rootView, R.id.overlay_compose_view);
        this.sheetComposeView = ViewBindings.findChildViewById(rootView, R.id.sheet_compose_view);
    }

    /**
     * Throws for a missing view, naming its resource, as generated bindings do.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static BottomSheetViews inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.story_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetViews bind(View rootView) {
        return new BottomSheetViews(rootView);
    }
}
