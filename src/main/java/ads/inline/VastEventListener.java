/*
 * Each callback except onProgress receives the VastDocument it concerns, and onError also carries
 * the failure code.
 */
package ads.inline;

import org.jetbrains.annotations.NotNull;

// receives VAST playback events
public interface VastEventListener {

	void onError(@NotNull VastDocument vastDocument, @NotNull VastErrorCode vastErrorCode);

	void onStart(@NotNull VastDocument vastDocument);

	void onFirstQuartile(@NotNull VastDocument vastDocument);

	void onMidpoint(@NotNull VastDocument vastDocument);

	void onThirdQuartile(@NotNull VastDocument vastDocument);

	void onComplete(@NotNull VastDocument vastDocument);

	void onClose(@NotNull VastDocument vastDocument);

	void onSkip(@NotNull VastDocument vastDocument);

	void onCreativeView(@NotNull VastDocument vastDocument);

	/**
	 * The two long values are passed as given; nothing here fixes their units or which is the
	 * total.
	 */
	void onProgress(long j2, long j3);
}
