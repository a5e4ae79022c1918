package app.action;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c = "com.torsano.ui.compose.components.cards.ActionManager",
   f = "ActionManager.kt",
   l = {335, 338},
   m = "handleStory"
)
public final class HandleStoryContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ActionManager this$0;

   public HandleStoryContinuation(ActionManager actionManager, ContinuationImpl completion) {
      super(completion);
      this.this$0 = actionManager;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign bit marks a resume, so openStory ignores its null arguments.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.openStory(null, null, this);
   }
}
