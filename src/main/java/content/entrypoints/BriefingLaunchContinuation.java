/*
 * Saved state for resuming the suspend method switchByConfiguration of
 * EntryPointsConfigurationSwitch. It holds the last result, the step label and the configuration
 * being worked on. When resumed, invokeSuspend stores the result and calls the static method again
 * with itself as the continuation.
 */
package content.entrypoints;

import app.entrypoints4.EntryPointsConfigurationModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   f = "EntryPointsConfigurationSwitch.kt",
   l = {64, 65},
   m = "switchByConfiguration",
   c = "com.lanvora.content.entrypoints.EntryPointsConfigurationSwitch"
)
public final class BriefingLaunchContinuation extends ContinuationImpl {
   public EntryPointsConfigurationModel configuration;
   public Object result;
   public int label;
   public final EntryPointsConfigurationSwitch owner;

   public BriefingLaunchContinuation(EntryPointsConfigurationSwitch owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // ORing in Integer.MIN_VALUE sets the top bit while keeping the lower bits that hold the
      // step, so a resumption can be told apart from a fresh call.
      this.label |= Integer.MIN_VALUE;
      // Re-enters through the static form, passing owner explicitly and null for the remaining
      // argument.
      return EntryPointsConfigurationSwitch.switchByConfiguration(this.owner, null, this);
   }
}
