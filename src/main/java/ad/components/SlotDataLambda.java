/*
 * Repeats the host's placeholder method for the captured AdFormat, taking the Composer from the
 * first argument and passing the stored mask with its low bit set.
 */
package ad.components;

import androidx.compose.runtime.Composer;
import app.feed.ads.AdFormat;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotDataLambda implements Function2 {

	public final AdComponentProviderImpl host;
	public final AdFormat adData;
	public final int changed;

	public SlotDataLambda(AdComponentProviderImpl adComponentProviderImpl, AdFormat adData, int changed) {
		this.host = adComponentProviderImpl;
		this.adData = adData;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer it = (Composer) p1;
		((Integer) p2).intValue();

		// Sets bit 0 of the stored mask, e.g. 12 becomes 13.
		int valx = changed | 1;
		host.TaboolaAdPlaceholder(adData, it, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(valx));
		return Unit.INSTANCE;
	}
}
