/*
 * Holds the resumption state for ClipViewModel.setEnabledAndFetch. When resumed, invokeSuspend
 * stores the result, sets the sign bit of label with Integer.MIN_VALUE, and calls
 * setEnabledAndFetch again with false and this same continuation, returning whatever that call
 * returns.
 */
package app.player4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StateContinuation extends ContinuationImpl {
   public int label;

     public ClipViewModel savedViewModel;
   public Object result;
     public final ClipViewModel viewModel;

     public StateContinuation(ClipViewModel viewModel, ContinuationImpl continuation) {
         super(continuation);
         this.viewModel = viewModel;
     }

   @Nullable
   @Override
   public final Object invokeSuspend(@NotNull Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return ClipViewModel.setEnabledAndFetch(this.viewModel, false, this);
   }
}
