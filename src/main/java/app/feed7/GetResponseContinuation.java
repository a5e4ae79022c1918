/*
 * Holds the suspended state of one VideoFeedFetcher.doRequest call as a Kotlin continuation; when
 * resumed, invokeSuspend stores the outcome and calls doRequest again with this same object.
 */
package app.feed7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt;
import com.lanvora.contentapp.proto.GetVideoFeedRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.network.datasource.watch.RemoteWatchFeedDataSource", f = "RemoteWatchFeedDataSource.kt", l = {23,
        17}, m = "getResponse$network_release")
public final class GetResponseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VideoFeedFetcher this$0;
    // The request builder and stub sit in fields so they outlive each single run of invokeSuspend.
    public GetVideoFeedRequest.Builder requestBuilder;
    public ContentAppAPIGrpcKt.ContentAppAPICoroutineStub stub;

    public GetResponseContinuation(VideoFeedFetcher dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataSource;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so a label of 1 becomes 0x80000001; the step
        // number itself is unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doRequest(null, this);
    }
}
