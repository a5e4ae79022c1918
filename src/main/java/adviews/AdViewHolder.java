package adviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.torsano.R;
import com.torsano.modules.ads.features.nativeads.CustomOverlay;

/**
 * View binding of layout storyteller_native_ad_holder (a native ad rendered by NativeAdRenderer: the ad view and its media view,
 * the video controls container the media is moved into, the touch overlay and its shade, the primary and secondary touch views and overlays, the placeholder shown while
 * paused, the progress, close, mute and learn-more controls and the CTA bar that NativeAdController shows and hides, the icon and its frame, the headline
 * with the small title it is indented by, the body, and the CTA container with its two CTA buttons). Views are looked up by id
 * in bind; a missing one fails there.
 */
public final class AdViewHolder implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final NativeAdView nativeAdView;

    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final FrameLayout videoControlsContainer;

    @NonNull
    public final View overlayShade;

    @NonNull
    public final CustomOverlay overlay;

    @NonNull
    public final View ctaContainer;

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
    public final View placeholderView;

    @NonNull
    public final View progressIndicator;

    @NonNull
    public final View closeButton;

    @NonNull
    public final ImageView muteButton;

    @NonNull
    public final View muteButtonOverlay;

    @NonNull
    public final View ctaView;

    @NonNull
    public final View learnMoreButton;

    @NonNull
    public final View muteButtonBar;

    @NonNull
    public final View iconFrame;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatTextView smallTitle;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView body;

    @NonNull
    public final AppCompatTextView cta;

    @NonNull
    public final AppCompatTextView ctaB;

    private AdViewHolder(@NonNull FrameLayout rootView, @NonNull NativeAdView nativeAdView, @NonNull MediaView mediaView, @NonNull FrameLayout videoControlsContainer, @NonNull View overlayShade, @NonNull CustomOverlay overlay, @NonNull View ctaContainer, @NonNull View adFrame, @NonNull View touchViewPrimary, @NonNull View touchViewSecondary, @NonNull View overlayPrimary, @NonNull View overlaySecondary, @NonNull View placeholderView, @NonNull View progressIndicator, @NonNull View closeButton, @NonNull ImageView muteButton, @NonNull View muteButtonOverlay, @NonNull View ctaView, @NonNull View learnMoreButton, @NonNull View muteButtonBar, @NonNull View iconFrame, @NonNull ImageView icon, @NonNull AppCompatTextView smallTitle, @NonNull AppCompatTextView title, @NonNull AppCompatTextView body, @NonNull AppCompatTextView cta, @NonNull AppCompatTextView ctaB) {
        this.rootView = rootView;
        this.nativeAdView = nativeAdView;
        this.mediaView = mediaView;
        this.videoControlsContainer = videoControlsContainer;
        this.overlayShade = overlayShade;
        this.overlay = overlay;
        this.ctaContainer = ctaContainer;
        this.adFrame = adFrame;
        this.touchViewPrimary = touchViewPrimary;
        this.touchViewSecondary = touchViewSecondary;
        this.overlayPrimary = overlayPrimary;
        this.overlaySecondary = overlaySecondary;
        this.placeholderView = placeholderView;
        this.progressIndicator = progressIndicator;
        this.closeButton = closeButton;
        this.muteButton = muteButton;
        this.muteButtonOverlay = muteButtonOverlay;
        this.ctaView = ctaView;
        this.learnMoreButton = learnMoreButton;
        this.muteButtonBar = muteButtonBar;
        this.iconFrame = iconFrame;
        this.icon = icon;
        this.smallTitle = smallTitle;
        this.title = title;
        this.body = body;
        this.cta = cta;
        this.ctaB = ctaB;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdViewHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.storyteller_native_ad_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdViewHolder bind(@NonNull View rootView) {
        int id;
        id = R.id.ad_holder_native_ad_view;
        NativeAdView nativeAdView = rootView.findViewById(id);
        if (nativeAdView == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_holder_media_view;
        MediaView mediaView = rootView.findViewById(id);
        if (mediaView == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_holder_video_controls_container;
        FrameLayout videoControlsContainer = rootView.findViewById(id);
        if (videoControlsContainer == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_holder_overlay_shade;
        View overlayShade = rootView.findViewById(id);
        if (overlayShade == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_holder_overlay;
        CustomOverlay overlay = rootView.findViewById(id);
        if (overlay == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_holder_cta_container;
        View ctaContainer = rootView.findViewById(id);
        if (ctaContainer == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_holder_ad_frame;
        View adFrame = rootView.findViewById(id);
        if (adFrame == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_holder_touch_view_primary;
        View touchViewPrimary = rootView.findViewById(id);
        if (touchViewPrimary == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_holder_touch_view_secondary;
        View touchViewSecondary = rootView.findViewById(id);
        if (touchViewSecondary == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_holder_overlay_primary;
        View overlayPrimary = rootView.findViewById(id);
        if (overlayPrimary == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_holder_overlay_secondary;
        View overlaySecondary = rootView.findViewById(id);
        if (overlaySecondary == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_holder_placeholder_view;
        View placeholderView = rootView.findViewById(id);
        if (placeholderView == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_holder_progress_indicator;
        View progressIndicator = rootView.findViewById(id);
        if (progressIndicator == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_holder_close_button;
        View closeButton = rootView.findViewById(id);
        if (closeButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_holder_mute_button;
        ImageView muteButton = rootView.findViewById(id);
        if (muteButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_holder_mute_button_overlay;
        View muteButtonOverlay = rootView.findViewById(id);
        if (muteButtonOverlay == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_holder_cta_view;
        View ctaView = rootView.findViewById(id);
        if (ctaView == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_holder_learn_more_button;
        View learnMoreButton = rootView.findViewById(id);
        if (learnMoreButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_holder_mute_button_bar;
        View muteButtonBar = rootView.findViewById(id);
        if (muteButtonBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_holder_icon_frame;
        View iconFrame = rootView.findViewById(id);
        if (iconFrame == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_holder_icon;
        ImageView icon = rootView.findViewById(id);
        if (icon == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_holder_small_title;
        AppCompatTextView smallTitle = rootView.findViewById(id);
        if (smallTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_holder_title;
        AppCompatTextView title = rootView.findViewById(id);
        if (title == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_holder_body;
        AppCompatTextView body = rootView.findViewById(id);
        if (body == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_holder_cta;
        AppCompatTextView cta = rootView.findViewById(id);
        if (cta == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_holder_cta_b;
        AppCompatTextView ctaB = rootView.findViewById(id);
        if (ctaB == null) {
            throw missing(rootView, id);
        }
        return new AdViewHolder((FrameLayout) rootView, nativeAdView, mediaView, videoControlsContainer, overlayShade, overlay, ctaContainer, adFrame, touchViewPrimary, touchViewSecondary, overlayPrimary, overlaySecondary, placeholderView, progressIndicator, closeButton, muteButton, muteButtonOverlay, ctaView, learnMoreButton, muteButtonBar, iconFrame, icon, smallTitle, title, body, cta, ctaB);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
