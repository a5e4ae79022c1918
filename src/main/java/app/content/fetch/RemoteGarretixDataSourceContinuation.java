/*
 * Holds the suspended state of a ContentByIdFetcher request so the request can resume after an
 * asynchronous step. The fields keep the request, the coroutine stub and a request builder across
 * the suspension. invokeSuspend stores the resumed value in result and re-enters doRequest with
 * this same object.
 */
package app.content.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt;
import com.lanvora.contentapp.proto.GetContentByIDRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.network.datasource.garretix.RemoteGarretixDataSource", f = "RemoteGarretixDataSource.kt", l = {19,
        17}, m = "getResponse$network_release")
public final class RemoteGarretixDataSourceContinuation extends ContinuationImpl {
    public Object result;
    public final ContentByIdFetcher this$0;
    public GetContentByIDRequest L$0;
    public ContentAppAPIGrpcKt.ContentAppAPICoroutineStub L$1;
    public GetContentByIDRequest.Builder L$2;
    public int label;

    public RemoteGarretixDataSourceContinuation(ContentByIdFetcher contentByIdFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = contentByIdFetcher;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit of label so doRequest can tell a resume from a fresh call and reuse
        // this object instead of creating another.
        this.label |= Integer.MIN_VALUE;
        // The saved request L$0 is passed back in on resume.
        return this.this$0.doRequest(this.L$0, this);
    }
}
