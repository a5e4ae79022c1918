/*
 * Continuation that resumes a suspended sendEvents call on the stub. When resumed, it stores the
 * incoming result, flags the label and calls sendEvents again, passing itself, so the call carries
 * on from its saved state.
 */
package analytics2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   f = "EventServiceApiGrpcKt.kt",
   l = {67},
   m = "sendEvents",
   c = "lanvora.services.event.api.EventServiceAPIGrpcKt$EventServiceAPICoroutineStub"
)
public final class SendEventsContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final EventServiceCoroutineStub stub;

   public SendEventsContinuation(EventServiceCoroutineStub stub, ContinuationImpl completion) {
      super(completion);
      this.stub = stub;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Setting the sign bit of label marks this call as a resumption rather than a fresh start.
      this.label |= Integer.MIN_VALUE;
      return stub.sendEvents(null, null, this);
   }
}
