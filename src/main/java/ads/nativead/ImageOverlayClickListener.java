package ads.nativead;

import android.view.View;

import app.logging4.StorytellerLoggers;

/**
 * Exists only to swallow taps on the image overlay; it does nothing but log.
 */
public final class ImageOverlayClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Consume the click to prevent touch events from reaching the ad
        StorytellerLoggers.INSTANCE.debug("Image ad overlay clicked - consuming click");
    }
}
