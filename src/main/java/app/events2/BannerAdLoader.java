package app.events2;

import app.clip.tabs.PlayerActionListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.torsano.domain.entities.ads.StorytellerAd;
import com.torsano.domain.entities.ads.StorytellerStandardAd;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Binds a loaded AdManagerAdView into the Storyteller engine (BannerAdLoadedJob, BottomBannerAdLoadedJob): wraps the view in a
 * BannerStandardAd whose ad actions are the banner manager's events (the flow the banner listeners emit clicks into), whose
 * player actions drive the view (PlayerActionListener type 1) and whose disposal destroys it, and reports it once through
 * the callback.
 */
public final class BannerAdLoader {
    public final Function0 getExtras;
    public final AdManagerAdView adView;
    public final SharedEventFlow adController;
    public final Function1 callback;

    public BannerAdLoader(Function0 getExtras, AdManagerAdView adView, SharedEventFlow adController, Function1 callback) {
        this.getExtras = getExtras;
        this.adView = adView;
        this.adController = adController;
        this.callback = callback;
    }

    public final void load() {
        String id = UUID.randomUUID().toString();
        ResponseInfo responseInfo = this.adView.getResponseInfo();
        String responseId = responseInfo != null ? responseInfo.getResponseId() : null;
        // The key-value pairs the request was made with; they are only logged here.
        app.logging4.StorytellerLoggers.INSTANCE.debug("Banner ad bound with key-values: " + this.getExtras.invoke());
        AdManagerAdView view = this.adView;
        StorytellerStandardAd.BannerStandardAd bannerAd = new StorytellerStandardAd.BannerStandardAd(
                id,
                view,
                FlowKt.asSharedFlow(this.adController.events),
                new PlayerActionListener(1, this.adController, view),
                false,
                () -> {
                    view.destroy();
                    return Unit.INSTANCE;
                });
        this.callback.invoke(StorytellerAd.Companion.createBannerAd(id, bannerAd, responseId));
    }
}
