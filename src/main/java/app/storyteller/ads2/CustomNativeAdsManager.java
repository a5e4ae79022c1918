package app.storyteller.ads2;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The GAM module's custom-format ads (AdControllerProvider builds it): each loaded custom native ad
 * under the id of the StorytellerAd made from it, so that the user activities on that ad (open,
 * click, finish) reach the SDK's ad for tracking. The tracking jobs run on the tracker's scope, the
 * clean-up after a dismissal on the manager's own app scope.
 */
public final class CustomNativeAdsManager {
    public final AdActionFactory actionFactory;
    public final AdCoroutineScope tracker;
    public final Map<String, NativeCustomFormatAd> customAds = new ConcurrentHashMap<>();
    public final CoroutineScope appScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));

    public CustomNativeAdsManager(AdActionFactory actionFactory, AdCoroutineScope tracker) {
        this.actionFactory = actionFactory;
        this.tracker = tracker;
    }
}
