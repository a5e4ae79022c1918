/*
 * Holds the suspended state of MinusOneFeedFetcher.doRequest. Resuming records the delivered
 * result and re-enters doRequest with this object, whose fields carry the saved string, gRPC stub,
 * request builder and label across suspensions.
 */
package app.network4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt;
import com.lanvora.contentapp.proto.GetMinusOneFeedRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.network.datasource.minusone.RemoteMinusOneFeedDataSource", f = "RemoteMinusOneFeedDataSource.kt", l = {20,
        18}, m = "getResponse$network_release")
public final class GetResponseContinuation extends ContinuationImpl {
    public final MinusOneFeedFetcher dataSource;
    public Object result;
    public String savedString;
    public ContentAppAPIGrpcKt.ContentAppAPICoroutineStub stub;
    public GetMinusOneFeedRequest.Builder requestBuilder;
    public int label;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The high bit marks a resumed call so the fetch continues from its saved state.
        this.label |= 0x80000000;
        // doRequest is called with null and this continuation; by this point a label of 1 has
        // become 0x80000001.
        return this.dataSource.doRequest(null, this);
    }

    // The caller's continuation becomes the completion that ContinuationImpl resumes once
    // doRequest finishes.
    public GetResponseContinuation(MinusOneFeedFetcher dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }
}
