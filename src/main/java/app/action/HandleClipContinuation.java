package app.action;

import com.torsano.domain.entities.Action;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c = "com.torsano.ui.compose.components.cards.ActionManager",
   f = "ActionManager.kt",
   l = {396, 397, 399, 414, 417},
   m = "handleClip"
)
public final class HandleClipContinuation extends ContinuationImpl {
   // L$0 to L$3 keep the manager, the source and the action for use after resuming.
   public ActionManager L$0;
   public Object L$1;
   public OpenSource L$2;
   public Action L$3;
   public int label;
   public Object result;
   public final ActionManager this$0;

   public HandleClipContinuation(ActionManager actionManager, ContinuationImpl completion) {
      super(completion);
      this.this$0 = actionManager;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign bit marks a resume, so openClip reads the saved fields instead of its arguments.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.openClip(null, null, this);
   }
}
