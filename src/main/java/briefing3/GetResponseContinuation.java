/*
 * Continuation for a suspending fetch of the briefing configuration over a gRPC coroutine stub.
 * Besides result and label, it has two slots typed for the stub and a request builder. On resume
 * it stores the value, flags label, and calls fetchConfiguration with itself.
 */
package briefing3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt;
import com.lanvora.contentapp.proto.GetBriefingConfigurationRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.network.datasource.briefings.RemoteBriefingsConfigurationDataSource", f = "RemoteBriefingsConfigurationDataSource.kt", l = {19, 17}, m = "getResponse$network_release")
public final class GetResponseContinuation extends ContinuationImpl {
    // Slots typed for the gRPC coroutine stub and the briefing-configuration request builder, kept
    // on this object across a resume rather than on the stack.
    public ContentAppAPIGrpcKt.ContentAppAPICoroutineStub L$0;
    public GetBriefingConfigurationRequest.Builder L$1;
    public Object result;
    public int label;
    public final BriefingConfigFetcher dataSource;

    public GetResponseContinuation(BriefingConfigFetcher remoteBriefingsConfigurationDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = remoteBriefingsConfigurationDataSource;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        BriefingConfigFetcher remoteBriefingsConfigurationDataSource = this.dataSource;
        this.result = obj;
        // flag this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return remoteBriefingsConfigurationDataSource.fetchConfiguration(this);
    }
}
