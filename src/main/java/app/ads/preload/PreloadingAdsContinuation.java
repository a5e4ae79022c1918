/*
 * Coroutine continuation that keeps the suspended state of the repository's getPreloadingAds call,
 * including the ads collection and the iterator over it, so the loop can carry on after a
 * suspension.
 */
package app.ads.preload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.ads.AdsPreloadConfigCacheRepositoryImpl", f = "AdsPreloadConfigCacheRepositoryImpl.kt", l = {16, 18}, m = "getPreloadingAds")
public final class PreloadingAdsContinuation extends ContinuationImpl {

    public Object result;
    public int state;
    public Collection ads;
    public Iterator adsIterator;
    public final AppsConfigurationRepository repository;

    public PreloadingAdsContinuation(AppsConfigurationRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit is set before re-entering getPreloadingAds with this same continuation and
        // the stored result; under the Kotlin state-machine convention that flag tells the callee
        // it is resuming, not starting a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.repository.getPreloadingAds(this);
    }
}
