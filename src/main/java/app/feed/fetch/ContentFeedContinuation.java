/*
 * Keeps the suspended state of ContentModularFeedFetcher.doRequest. The stub, builder and request
 * fields hold values across suspension points, and result receives the value the coroutine resumes
 * with. When resumed, invokeSuspend stores that value, flags label, and calls doRequest again with
 * a null first argument and this same object, so it continues from the saved fields.
 */
package app.feed.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt;
import com.lanvora.contentapp.proto.GetContentModularFeedRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.network.datasource.modular.RemoteContentModularFeedDataSource",
        f = "RemoteContentModularFeedDataSource.kt",
        l = {22, 18}, m = "getResponse$network_release")
public final class ContentFeedContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public ContentFeedContinuation(ContentModularFeedFetcher category, ContinuationImpl continuation) {
        super(continuation);
        this.owner = category;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object args) {
        this.result = args;
        // marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;

        return this.owner.doRequest(null, this);
    }

    // Fetcher whose suspended call this object resumes. It is set once in the constructor.
    public final ContentModularFeedFetcher owner;

    public ContentAppAPIGrpcKt.ContentAppAPICoroutineStub stub;

    public GetContentModularFeedRequest.Builder builder;

    public GetContentModularFeedRequest request;
}
