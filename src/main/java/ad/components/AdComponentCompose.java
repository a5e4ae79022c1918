/*
 * Holds every argument of one AdComponentFeedItem call on AdComponentProviderImpl and replays that
 * call when invoked with a Composer, so the composable can be run again later without its original
 * caller. The constructor sets the fields once, and only invoke reads them.
 */
package ad.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.events.AppEventListener;
import app.feed.ads.FeedItem2;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdComponentCompose implements Function2 {
    public final AdComponentProviderImpl provider;
    public final FeedItem2 adItem;
    public final AppEventListener adConfig;
    public final String placementId;
    public final Map extras;
    public final Modifier modifier;
    public final int flags;

    public AdComponentCompose(AdComponentProviderImpl provider, FeedItem2 adItem, AppEventListener adConfig, String placementId, Map extras, Modifier modifier, int flags) {
        this.provider = provider;
        this.adItem = adItem;
        this.adConfig = adConfig;
        this.placementId = placementId;
        this.extras = extras;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 of the saved flags is forced on before updateChangedFlags sees them, so flags 48
        // arrive as 49. The second invoke argument is unboxed but otherwise ignored.
        this.provider.AdComponentFeedItem(this.adItem, this.adConfig, this.placementId, this.extras, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
