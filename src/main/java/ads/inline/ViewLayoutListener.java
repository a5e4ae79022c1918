/*
 * Resizes the video whenever the view it is attached to changes layout.
 */
package ads.inline;

import android.view.View;

public final class ViewLayoutListener implements View.OnLayoutChangeListener {
	public final VastVideoPlayer owner;

	public ViewLayoutListener(VastVideoPlayer videoPlayer) {
		this.owner = videoPlayer;
	}

	@Override
	public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
		VastVideoPlayer videoPlayer = this.owner;

		androidx.media3.common.VideoSize videoSize = videoPlayer.videoSize;
		if (videoSize != null) {
			// Feeds the last known video size back through onVideoSizeChanged for the new bounds;
			// nothing happens before a size is known.
			videoPlayer.onVideoSizeChanged(videoSize);
		}
	}
}
