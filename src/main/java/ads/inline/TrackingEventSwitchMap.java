/*
 * A switch over this table uses an event's ordinal to pick its case. The slot for each listed
 * VastEvent gets a label from 1 to 15, and every other event keeps 0, which matches no case and
 * falls to default. The array is sized from values(), so it covers every event present when the
 * class loads. Each assignment is guarded on its own, so if a named constant is absent at run time
 * only that slot stays 0 and class initialisation still succeeds.
 */
package ads.inline;

// Maps VastEvent ordinals to switch case indices.
public final class TrackingEventSwitchMap {
	public static final int[] $SwitchMap$ads$inline$VastDocument$VastEvent;

	static {
		int[] iArr = new int[VastDocument.VastEvent.values().length];
		try {
			iArr[VastDocument.VastEvent.loaded.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			iArr[VastDocument.VastEvent.start.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			iArr[VastDocument.VastEvent.firstQuartile.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			iArr[VastDocument.VastEvent.midpoint.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			iArr[VastDocument.VastEvent.thirdQuartile.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			iArr[VastDocument.VastEvent.complete.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			iArr[VastDocument.VastEvent.progress.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			iArr[VastDocument.VastEvent.close.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			iArr[VastDocument.VastEvent.closeLinear.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			iArr[VastDocument.VastEvent.mute.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			iArr[VastDocument.VastEvent.unmute.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		try {
			iArr[VastDocument.VastEvent.pause.ordinal()] = 12;
		} catch (NoSuchFieldError e) {}
		try {
			iArr[VastDocument.VastEvent.resume.ordinal()] = 13;
		} catch (NoSuchFieldError e) {}
		try {
			iArr[VastDocument.VastEvent.creativeView.ordinal()] = 14;
		} catch (NoSuchFieldError e) {}
		try {
			iArr[VastDocument.VastEvent.verificationNotExecuted.ordinal()] = 15;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$ads$inline$VastDocument$VastEvent = iArr;
	}
}
