/*
 * Saves the gRPC coroutine stub and the request builder across suspensions so the entry-points
 * fetch in EntryPointsConfigFetcher can resume with both.
 */
package app.network3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt;
import com.lanvora.contentapp.proto.GetEntryPointsConfigurationRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.network.datasource.entrypoints.RemoteEntryPointsDataSource", f = "RemoteEntryPointsDataSource.kt", l = {20,
        18}, m = "getResponse$network_release")
public final class GetResponseContinuation extends ContinuationImpl {

    public ContentAppAPIGrpcKt.ContentAppAPICoroutineStub stub;
    // Builder kept alive across a suspension together with the stub.
    public GetEntryPointsConfigurationRequest.Builder requestBuilder;
    public Object result;
    public int label;
    public final EntryPointsConfigFetcher fetcher;


    public GetResponseContinuation(final EntryPointsConfigFetcher fetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object o) {
        this.result = o;
        // Sign bit marks the resume; label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        // Unlike the ad data source frames, the fetch takes no argument besides this continuation,
        // so nothing is passed as null.
        return fetcher.fetchEntryPoints(this);
    }
}
