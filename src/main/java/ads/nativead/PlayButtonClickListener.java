/*
 * Click handler for a native ad's play button. It logs the click and asks the controller to show
 * the ad, using the view model, video controller and ad context captured at construction.
 */
package ads.nativead;

import android.view.View;

import adview.AdViewModel;
import com.google.android.gms.ads.VideoController;
import com.torsano.domain.ads.ports.AdContext;
import app.logging4.StorytellerLoggers;

public final class PlayButtonClickListener implements View.OnClickListener {
    public final NativeAdController controller;
    public final AdViewModel adState;
    public final VideoController videoController;
    public final AdContext adContext;

    public PlayButtonClickListener(NativeAdController controller, AdViewModel adState, VideoController videoController, AdContext adContext) {
        this.controller = controller;
        this.adState = adState;
        this.videoController = videoController;
        this.adContext = adContext;
    }

    @Override
    public final void onClick(View v) {
        StorytellerLoggers.INSTANCE.debug("Play button clicked");
        controller.showNativeAd(adState, videoController, adContext);
        // The button is hidden only after showNativeAd returns, so it disappears once playback has
        // been requested.
        adState.playButton.setVisibility(View.GONE);
    }
}
