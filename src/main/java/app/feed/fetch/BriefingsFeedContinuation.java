/*
 * Keeps the suspended state of BriefingsModularFeedFetcher.fetchBriefings. The builder and stub
 * fields hold values across suspension points, and result receives the value the coroutine resumes
 * with. When resumed, invokeSuspend stores that value, flags label, and calls fetchBriefings again
 * with this same object so it can pick up from the saved state.
 */
package app.feed.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt;
import com.lanvora.contentapp.proto.GetBriefingsModularFeedRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.network.datasource.modular.RemoteBriefingsModularFeedDataSource",
        f = "RemoteBriefingsModularFeedDataSource.kt",
        l = {20, 18}, m = "getResponse$network_release")
public final class BriefingsFeedContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public BriefingsFeedContinuation(BriefingsModularFeedFetcher category, ContinuationImpl continuation) {
        super(continuation);
        this.owner = category;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object args) {
        this.result = args;
        // marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;

        return this.owner.fetchBriefings(this);
    }

    // Fetcher whose suspended call this object resumes. It is set once in the constructor and
    // never reassigned.
    public final BriefingsModularFeedFetcher owner;

    public GetBriefingsModularFeedRequest.Builder builder;

    public ContentAppAPIGrpcKt.ContentAppAPICoroutineStub stub;
}
