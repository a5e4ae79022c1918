/*
 * Continuation that resumes dataSource.fetchConfiguration after it suspends: invokeSuspend saves
 * the incoming result, sets the sign bit of label to flag a resumption, and calls the fetcher
 * again with itself.
 */
package app.privacy.network;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt;
import com.lanvora.contentapp.proto.GetPrivacyConfigurationRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.network.datasource.privacyconfiguration.RemotePrivacyConfigurationDataSource", f = "RemotePrivacyConfigurationDataSource.kt", l = {18, 16}, m = "getResponse$network_release")
public final class GetResponseContinuation extends ContinuationImpl {

    public final PrivacyConfigurationFetcher dataSource;

    public Object result;
    public int label;

    // Slots for the gRPC coroutine stub and the request builder, so the fetch can keep them across
    // a suspension; this class itself never reads or writes them.
    public ContentAppAPIGrpcKt.ContentAppAPICoroutineStub stub;
    public GetPrivacyConfigurationRequest.Builder builder;

    public GetResponseContinuation(PrivacyConfigurationFetcher dataSource, ContinuationImpl completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return dataSource.fetchConfiguration(this);
    }
}
