package app.notifications.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import tracking.TrackingModel;
import notifications.firebase.model.FirebaseMessage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c = "com.lanvora.lib.notifications.firebase.RemoteContentNotificationHandler",
   f = "RemoteContentNotificationHandler.kt",
   l = {29, 31},
   m = "handle"
)
public final class RemoteContentHandleContinuation extends ContinuationImpl {
   // Keeps the remote content message and its tracking model for use after resuming.
   public FirebaseMessage.RemoteContent L$0;
   public TrackingModel L$1;
   public int label;
   public Object result;
   public final PushNotificationHandler this$0;

   public RemoteContentHandleContinuation(PushNotificationHandler handler, ContinuationImpl completion) {
      super(completion);
      this.this$0 = handler;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign bit marks a resume, so handleRequest uses the saved state instead of its
      // arguments.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.handleRequest(null, null, this);
   }
}
