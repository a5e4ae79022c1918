/*
 * Continuation frame for a suspending request made through VideoWebViewFetcher. Its fields hold
 * the coroutine stub, the request builder and the built GetVideoWebViewRequest. When the coroutine
 * resumes, invokeSuspend stores the delivered value and marks the label before handing control
 * back to dataSource.doRequest.
 */
package app.verticalvideo4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt;
import com.lanvora.contentapp.proto.GetVideoWebViewRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.network.datasource.verticalvideo.RemoteGetVideoWebViewDataSource", f = "RemoteGetVideoWebViewDataSource.kt", l = {19, 17}, m = "getResponse$network_release")
public final class GetVideoWebViewResponseContinuation extends ContinuationImpl {
    // label holds the resume point, and invokeSuspend sets its sign bit with Integer.MIN_VALUE
    // while keeping the low bits, so 2 becomes 0x80000002.
    public int label;
    public final VideoWebViewFetcher dataSource;
    // result holds the value or failure delivered on the latest resumption.
    public Object result;
    public GetVideoWebViewRequest request;
    public GetVideoWebViewRequest.Builder requestBuilder;
    public ContentAppAPIGrpcKt.ContentAppAPICoroutineStub stub;

    public GetVideoWebViewResponseContinuation(VideoWebViewFetcher videoWebViewFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = videoWebViewFetcher;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The request saved in this frame is passed back on resumption.
        return dataSource.doRequest(this.request, this);
    }
}
