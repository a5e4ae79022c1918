/*
 * Decides how a briefing should be shown. getType checks the device state first: while appContext
 * is refreshing it returns LOCAL_FULL_SCREEN without reading any configuration. Otherwise it uses
 * the launcher strategy from the model config, which StrategyAccessor supplies through a lazy
 * value. CONTENT_PROVIDER maps to content-provider full screen. MOBILE_SERVICES runs a blocking
 * fallback check to choose between content-provider and mobile-services full screen. Any other
 * strategy falls back to a notification. The chosen type is logged at debug level, and any
 * throwable escapes unchanged.
 */
package app.briefing.fullscreen;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.device.FeedState;
import app.notification9.TypedItem;
import briefing.UserAreaBriefingLauncher;
import data.remote.CategorySource;
import data.remote.ModelRepository;
import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.BuildersKt;

public final class BriefingLauncherStrategy implements TypedItem {
    @NotNull
    public final FeedState appContext;
    @NotNull
    public final ModelRepository settings;
    @NotNull
    public final CategorySource featureFlags;
    @NotNull
    public final Lazy contentProviderType;

    public BriefingLauncherStrategy(@NotNull FeedState appContext, @NotNull ModelRepository modelRepository, @NotNull CategorySource featureFlags) {
        this.appContext = appContext;
        this.settings = modelRepository;
        this.featureFlags = featureFlags;
        // Kotlin's lazy computes the strategy on the first getValue and caches it for this
        // object's lifetime, so later config changes are not seen here.
        this.contentProviderType = LazyKt.lazy(new StrategyAccessor(this));
    }

    @Override
    @NotNull
    public final TypedItem.DisplayType getType() {
        try {
            DisplayType displayType;
            // Refresh is checked before the strategy, so a refreshing device always gets the local
            // full screen, whatever is configured.
            if (appContext.isRefreshing()) {
                displayType = DisplayType.LOCAL_FULL_SCREEN;
            } else {
                UserAreaBriefingLauncher.LauncherStrategy strategy = (UserAreaBriefingLauncher.LauncherStrategy) contentProviderType.getValue();
                UserAreaBriefingLauncher.LauncherStrategy launcherStrategy = UserAreaBriefingLauncher.LauncherStrategy.CONTENT_PROVIDER;
                if (strategy == launcherStrategy) {
                    displayType = DisplayType.CONTENT_PROVIDER_FULL_SCREEN;
                } else {
                    // This second getValue returns the same cached strategy; a value that is
                    // neither CONTENT_PROVIDER nor MOBILE_SERVICES reaches the NOTIFICATION
                    // branch.
                    if ((UserAreaBriefingLauncher.LauncherStrategy) contentProviderType.getValue() == UserAreaBriefingLauncher.LauncherStrategy.MOBILE_SERVICES) {
                        // Blocks until the fallback check decides which full-screen mode to use.
                        if (((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new BriefingLauncherFallbackCheck(this).invoke(continuation))).booleanValue()) {
                            displayType = DisplayType.CONTENT_PROVIDER_FULL_SCREEN;
                        } else {
                            displayType = DisplayType.MOBILE_SERVICES_FULL_SCREEN;
                        }
                    } else {
                        displayType = DisplayType.NOTIFICATION;
                    }
                }
            }
            timber.log.Timber.Forest logTree = timber.log.Timber.Forest;
            logTree.tag("BriefingLauncherStrategy");
            logTree.d("BriefingLauncherStrategy=" + displayType);
            return displayType;
        } catch (Throwable thrown) {
            // Because rethrow's type parameter is inferred as unchecked, this throw compiles
            // without a throws clause while the original exception propagates unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
