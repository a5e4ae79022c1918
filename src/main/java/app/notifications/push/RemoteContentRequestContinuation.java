package app.notifications.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import tracking.TrackingModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c = "com.lanvora.lib.notifications.firebase.RemoteContentNotificationHandler",
   f = "RemoteContentNotificationHandler.kt",
   l = {74},
   m = "onSuccessfulRemoteContentRequest"
)
public final class RemoteContentRequestContinuation extends ContinuationImpl {
   public TrackingModel L$0;
   public int label;
   public Object result;
   public final PushNotificationHandler this$0;

   public RemoteContentRequestContinuation(PushNotificationHandler handler, ContinuationImpl completion) {
      super(completion);
      this.this$0 = handler;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign bit marks a resume: the build has run, so its result (or failure) is handed on to
      // the caller instead of starting the build again.
      this.label |= Integer.MIN_VALUE;
      kotlin.ResultKt.throwOnFailure(result);
      return result;
   }
}
