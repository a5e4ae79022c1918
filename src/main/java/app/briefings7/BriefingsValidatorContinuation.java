/*
 * Holds the suspended state of BriefingsForegroundValidator.shouldShowForegroundNotification while
 * it waits. It keeps the value passed on resume, the state-machine label, and the locals saved
 * across the suspension point, which are the configuration model and the enabled flag. On resume,
 * invokeSuspend stores the result and re-enters the validator with this object, so the validator
 * reads these fields and carries on from the stored label.
 */
package app.briefings7;

import app.entrypoints4.EntryPointsConfigurationModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c = "com.lanvora.content.features.briefings.controller.BriefingsForegroundServiceValidator",
   f = "BriefingsForegroundServiceValidator.kt",
   l = {27},
   m = "isEnabled"
)
public final class BriefingsValidatorContinuation extends ContinuationImpl {

   public final BriefingsForegroundValidator validator;

   public Object result;

   public int label;

   public EntryPointsConfigurationModel configuration;

   public boolean enabled;


   public BriefingsValidatorContinuation(BriefingsForegroundValidator validator, ContinuationImpl completion) {
      super(completion);
      this.validator = validator;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // marks the call as a resumption of this continuation
      this.label |= Integer.MIN_VALUE;
      return this.validator.shouldShowForegroundNotification(null, this);
   }
}
