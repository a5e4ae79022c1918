/*
 * Saved state for a suspend call on its owner, holding the last result and the step label. When
 * resumed, invokeSuspend records the result, sets the top bit of label and continues by calling
 * owner.readShortcutBarPreference with itself as the continuation.
 */
package content.entrypoints;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   f = "MagentaEntryPointsActivationStrategy.kt",
   l = {26, 26},
   m = "wasAppOpened",
   c = "com.lanvora.content.entrypoints.MagentaEntryPointsActivationStrategy"
)
public final class ShortcutBarStoreContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MagentaEntryPointsActivationStrategy owner;

   public ShortcutBarStoreContinuation(MagentaEntryPointsActivationStrategy owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The top bit marks the call as a resumption; the lower bits still hold the step.
      this.label |= Integer.MIN_VALUE;
      return this.owner.readShortcutBarPreference(this);
   }
}
