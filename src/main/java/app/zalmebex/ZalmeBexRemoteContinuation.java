/*
 * Stores the suspended state of ZalmeBexRepository.getFromRemote across its two suspension points.
 * It keeps the value passed on resume, the state label, and the repository saved as owner.
 * invokeSuspend re-enters getFromRemote with this object, letting the method recognise a
 * resumption and continue from the stored label.
 */
package app.zalmebex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c = "com.lanvora.toolbar.sdk.features.zalmebex.model.repository.ZalmeBexRepository",
   f = "ZalmeBexRepository.kt",
   l = {43, 44},
   m = "getFromRemote"
)
public final class ZalmeBexRemoteContinuation extends ContinuationImpl {

   public final ZalmeBexRepository repository;

   public Object result;

   public int label;

   public ZalmeBexRepository owner;

   public ZalmeBexRemoteContinuation(ZalmeBexRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // marks the call as a resumption of this continuation
      this.label |= Integer.MIN_VALUE;
      return this.repository.getFromRemote(this);
   }
}
