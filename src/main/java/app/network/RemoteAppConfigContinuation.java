/*
 * Saves the state of AppConfigFetcher.fetchConfiguration across its suspension points. It keeps
 * the gRPC coroutine stub and the configuration request builder in progress, plus the resume
 * result and the label. invokeSuspend records the result and calls fetchConfiguration again with
 * this object, which lets that method tell a resumption from a fresh call and continue from the
 * stored label.
 */
package app.network;

import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt;
import com.lanvora.contentapp.proto.GetApplicationConfigurationRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c = "com.lanvora.lib.network.datasource.appconfiguration.RemoteAppConfigurationDataSource",
   f = "RemoteAppConfigurationDataSource.kt",
   l = {21, 18},
   m = "getResponse$network_release"
)
public final class RemoteAppConfigContinuation extends ContinuationImpl {

   public final AppConfigFetcher dataSource;

   // Kept across suspension so the same stub is used once the request is ready.
   public ContentAppAPIGrpcKt.ContentAppAPICoroutineStub stub;

   public Object result;

   public GetApplicationConfigurationRequest.Builder requestBuilder;

   public int label;

   public RemoteAppConfigContinuation(AppConfigFetcher dataSource, ContinuationImpl completion) {
      super(completion);
      this.dataSource = dataSource;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // marks the call as a resumption of this continuation
      this.label |= Integer.MIN_VALUE;
      return this.dataSource.fetchConfiguration(this);
   }
}
