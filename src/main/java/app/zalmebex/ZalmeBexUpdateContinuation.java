/*
 * Stores the suspended state of ZalmeBexUpdateRepository.synchronise. It keeps the value passed on
 * resume, the state label, and the repository saved as owner across the suspension point.
 * invokeSuspend calls synchronise with null and this object, so the method continues from the
 * saved fields rather than from the null first argument.
 */
package app.zalmebex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.lanvora.toolbar.sdk.features.zalmebex.model.repository.ZalmeBexUpdateRepository",
   f = "ZalmeBexUpdateRepository.kt",
   l = {22},
   m = "synchronise"
)
public final class ZalmeBexUpdateContinuation extends ContinuationImpl {

   public final ZalmeBexUpdateRepository updateRepository;

   public Object result;

   public int label;

   public ZalmeBexUpdateRepository owner;

   public ZalmeBexUpdateContinuation(ZalmeBexUpdateRepository updateRepository, ContinuationImpl completion) {
      super(completion);
      this.updateRepository = updateRepository;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // marks the call as a resumption of this continuation
      this.label |= Integer.MIN_VALUE;
      return this.updateRepository.synchronise(null, this);
   }
}
