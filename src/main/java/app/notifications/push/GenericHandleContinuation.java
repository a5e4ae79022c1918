package app.notifications.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import tracking.TrackingModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c = "com.lanvora.lib.notifications.firebase.GenericNotificationHandler",
   f = "GenericNotificationHandler.kt",
   l = {19, 23},
   m = "handle"
)
public final class GenericHandleContinuation extends ContinuationImpl {
   // L$0 and L$1 keep live locals across a suspension point.
   public Object L$0;
   public TrackingModel L$1;
   public int label;
   public Object result;
   public final NotificationRequestProcessor this$0;

   public GenericHandleContinuation(NotificationRequestProcessor processor, ContinuationImpl completion) {
      super(completion);
      this.this$0 = processor;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign bit tells process that it is resuming, so it reads its state from this object
      // rather than starting over.
      this.label |= Integer.MIN_VALUE;
      // The null arguments are not read on resume; the values come from the saved fields.
      return this.this$0.process(null, null, this);
   }
}
