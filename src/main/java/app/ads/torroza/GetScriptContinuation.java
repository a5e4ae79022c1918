/*
 * Holds the paused state of TorroZaRepositoryImpl.getScript: the repository, a FeedItem2 slot, the
 * value handed back on resumption and the label. invokeSuspend saves that value, flags the label
 * and calls getScript again with this object.
 */
package app.ads.torroza;

import app.feed.ads.FeedItem2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.ads.torroza.TorroZaRepositoryImpl", f = "TorroZaRepositoryImpl.kt", l = {41}, m = "getScript")
public final class GetScriptContinuation extends ContinuationImpl {
    public FeedItem2 cachedScript;
    public Object result;
    public int label;
    public final TorroZaRepositoryImpl torroZaRepository;


    public GetScriptContinuation(TorroZaRepositoryImpl torroZaRepository, ContinuationImpl continuation) {
        super(continuation);
        this.torroZaRepository = torroZaRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        // Setting the sign bit marks the label as a resumption, the Kotlin coroutine convention
        // for reusing an existing continuation.
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null. Only this continuation goes back into getScript.
        return this.torroZaRepository.getScript(null, this);
    }
}
