/*
 * Names the ad lifecycle and playback events, delivered one at a time to
 * AdEventListener.onAdEvent.
 */
package ads.inline;

import org.jetbrains.annotations.NotNull;

public enum AdEvent2 {
	LOADED,
	IMPRESSION,
	CLICKED,
	PAUSED,
	RESUMED,
	FIRST_QUARTILE,
	MIDPOINT,
	THIRD_QUARTILE,
	COMPLETED,
	SKIPPED,
	DESTROYED,
	VOLUME_CHANGED;

	public interface AdEventListener {
		void onAdEvent(@NotNull AdEvent2 adEvent);
	}
}
