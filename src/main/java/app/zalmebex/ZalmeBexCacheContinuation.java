/*
 * Stores the suspended state of ZalmeBexRepository.refreshFromCache. It keeps the value passed on
 * resume, the state label, and the cached configuration entity held across its single suspension
 * point. invokeSuspend re-enters refreshFromCache with null and this object, and the method then
 * reads the saved cache field to continue where it paused.
 */
package app.zalmebex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.entity.ZalmeBexConfigurationEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.lanvora.toolbar.sdk.features.zalmebex.model.repository.ZalmeBexRepository",
   f = "ZalmeBexRepository.kt",
   l = {52},
   m = "refreshFromCache"
)
public final class ZalmeBexCacheContinuation extends ContinuationImpl {

   public final ZalmeBexRepository repository;

   public Object result;

   public int label;

   public ZalmeBexConfigurationEntity cache;

   public ZalmeBexCacheContinuation(ZalmeBexRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // marks the call as a resumption of this continuation
      this.label |= Integer.MIN_VALUE;
      return this.repository.refreshFromCache(null, this);
   }
}
