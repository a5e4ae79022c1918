package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torsano.R;

/**
 * View binding of layout storyteller_native_ad_page (a story page that hosts a native ad, app.player.NativeAdPageFragment: the
 * container the ad view is added to, the touch overlay above it and the page's progress bar). Views are looked up by id in
 * bind; a missing one fails there.
 */
public final class NativeAdPageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final View adTouchOverlay;
    @NonNull
    public final ProgressBar progressBar;

    private NativeAdPageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer, @NonNull View adTouchOverlay,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adTouchOverlay = adTouchOverlay;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.storyteller_native_ad_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdPageBinding bind(@NonNull View rootView) {
        FrameLayout adContainer = rootView.findViewById(R.id.ad_container);
        if (adContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_container));
        }
        View adTouchOverlay = rootView.findViewById(R.id.ad_touch_overlay);
        if (adTouchOverlay == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_touch_overlay));
        }
        ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progress_bar));
        }
        return new NativeAdPageBinding((FrameLayout) rootView, adContainer, adTouchOverlay, progressBar);
    }
}
