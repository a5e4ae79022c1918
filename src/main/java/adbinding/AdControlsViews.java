package adbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.torsano.R;

/**
 * View binding of layout storyteller_native_ad_controls (the controls over a native ad: the ad view and its frame, the primary
 * and secondary touch views and overlays, the resume view, and the close, learn-more, mute and progress views that
 * NativeAdController shows and hides together). Views are looked up by id in bind; a missing one fails there.
 */
public final class AdControlsViews implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final NativeAdView adView;

    @NonNull
    public final View adFrame;

    @NonNull
    public final View touchViewPrimary;

    @NonNull
    public final View touchViewSecondary;

    @NonNull
    public final View overlayPrimary;

    @NonNull
    public final View overlaySecondary;

    @NonNull
    public final View resumeView;

    @NonNull
    public final View progressIndicator;

    @NonNull
    public final View closeButton;

    @NonNull
    public final View muteButtonOverlay;

    @NonNull
    public final View learnMoreButton;

    @NonNull
    public final View controlsBar;

    @NonNull
    public final View muteButtonBar;

    private AdControlsViews(@NonNull FrameLayout rootView, @NonNull NativeAdView adView, @NonNull View adFrame, @NonNull View touchViewPrimary, @NonNull View touchViewSecondary, @NonNull View overlayPrimary, @NonNull View overlaySecondary, @NonNull View resumeView, @NonNull View progressIndicator, @NonNull View closeButton, @NonNull View muteButtonOverlay, @NonNull View learnMoreButton, @NonNull View controlsBar, @NonNull View muteButtonBar) {
        this.rootView = rootView;
        this.adView = adView;
        this.adFrame = adFrame;
        this.touchViewPrimary = touchViewPrimary;
        this.touchViewSecondary = touchViewSecondary;
        this.overlayPrimary = overlayPrimary;
        this.overlaySecondary = overlaySecondary;
        this.resumeView = resumeView;
        this.progressIndicator = progressIndicator;
        this.closeButton = closeButton;
        this.muteButtonOverlay = muteButtonOverlay;
        this.learnMoreButton = learnMoreButton;
        this.controlsBar = controlsBar;
        this.muteButtonBar = muteButtonBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdControlsViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.storyteller_native_ad_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdControlsViews bind(@NonNull View rootView) {
        int id;
        id = R.id.ad_controls_ad_view;
        NativeAdView adView = rootView.findViewById(id);
        if (adView == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_controls_ad_frame;
        View adFrame = rootView.findViewById(id);
        if (adFrame == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_controls_touch_view_primary;
        View touchViewPrimary = rootView.findViewById(id);
        if (touchViewPrimary == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_controls_touch_view_secondary;
        View touchViewSecondary = rootView.findViewById(id);
        if (touchViewSecondary == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_controls_overlay_primary;
        View overlayPrimary = rootView.findViewById(id);
        if (overlayPrimary == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_controls_overlay_secondary;
        View overlaySecondary = rootView.findViewById(id);
        if (overlaySecondary == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_controls_resume_view;
        View resumeView = rootView.findViewById(id);
        if (resumeView == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_controls_progress_indicator;
        View progressIndicator = rootView.findViewById(id);
        if (progressIndicator == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_controls_close_button;
        View closeButton = rootView.findViewById(id);
        if (closeButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_controls_mute_button_overlay;
        View muteButtonOverlay = rootView.findViewById(id);
        if (muteButtonOverlay == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_controls_learn_more_button;
        View learnMoreButton = rootView.findViewById(id);
        if (learnMoreButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_controls_controls_bar;
        View controlsBar = rootView.findViewById(id);
        if (controlsBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_controls_mute_button_bar;
        View muteButtonBar = rootView.findViewById(id);
        if (muteButtonBar == null) {
            throw missing(rootView, id);
        }
        return new AdControlsViews((FrameLayout) rootView, adView, adFrame, touchViewPrimary, touchViewSecondary, overlayPrimary, overlaySecondary, resumeView, progressIndicator, closeButton, muteButtonOverlay, learnMoreButton, controlsBar, muteButtonBar);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
