package adbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.torsano.R;
import com.torsano.modules.ads.features.nativeads.CustomOverlay;

/**
 * View binding of layout storyteller_native_ad_layout (a native ad on a story page: the ad view, its media view and the container
 * the media is moved into, the touch overlay, the paused overlay, the end card and CTA overlay, and the three mute icons that
 * NativeAdController switches together). Views are looked up by id in bind; a missing one fails there.
 */
public final class AdLayoutViews implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final NativeAdView adView;

    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final CustomOverlay overlay;

    @NonNull
    public final View endCardView;

    @NonNull
    public final View ctaOverlayView;

    @NonNull
    public final View pausedOverlay;

    @NonNull
    public final ImageView muteButton;

    @NonNull
    public final ImageView unmuteButton;

    @NonNull
    public final ImageView muteToggleButton;

    private AdLayoutViews(@NonNull FrameLayout rootView, @NonNull NativeAdView adView, @NonNull MediaView mediaView, @NonNull FrameLayout mediaContainer, @NonNull CustomOverlay overlay, @NonNull View endCardView, @NonNull View ctaOverlayView, @NonNull View pausedOverlay, @NonNull ImageView muteButton, @NonNull ImageView unmuteButton, @NonNull ImageView muteToggleButton) {
        this.rootView = rootView;
        this.adView = adView;
        this.mediaView = mediaView;
        this.mediaContainer = mediaContainer;
        this.overlay = overlay;
        this.endCardView = endCardView;
        this.ctaOverlayView = ctaOverlayView;
        this.pausedOverlay = pausedOverlay;
        this.muteButton = muteButton;
        this.unmuteButton = unmuteButton;
        this.muteToggleButton = muteToggleButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdLayoutViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.storyteller_native_ad_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdLayoutViews bind(@NonNull View rootView) {
        int id;
        id = R.id.ad_layout_ad_view;
        NativeAdView adView = rootView.findViewById(id);
        if (adView == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_layout_media_view;
        MediaView mediaView = rootView.findViewById(id);
        if (mediaView == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_layout_media_container;
        FrameLayout mediaContainer = rootView.findViewById(id);
        if (mediaContainer == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_layout_overlay;
        CustomOverlay overlay = rootView.findViewById(id);
        if (overlay == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_layout_end_card_view;
        View endCardView = rootView.findViewById(id);
        if (endCardView == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_layout_cta_overlay_view;
        View ctaOverlayView = rootView.findViewById(id);
        if (ctaOverlayView == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_layout_paused_overlay;
        View pausedOverlay = rootView.findViewById(id);
        if (pausedOverlay == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_layout_mute_button;
        ImageView muteButton = rootView.findViewById(id);
        if (muteButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_layout_unmute_button;
        ImageView unmuteButton = rootView.findViewById(id);
        if (unmuteButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_layout_mute_toggle_button;
        ImageView muteToggleButton = rootView.findViewById(id);
        if (muteToggleButton == null) {
            throw missing(rootView, id);
        }
        return new AdLayoutViews((FrameLayout) rootView, adView, mediaView, mediaContainer, overlay, endCardView, ctaOverlayView, pausedOverlay, muteButton, unmuteButton, muteToggleButton);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
