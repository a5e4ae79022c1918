/*
 * A flow collector that, for each emitted value, asks the held swipe dismiss state to collapse and
 * waits for that to finish.
 */
package app.clip.tabs;

import audio.focus.Strategy;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.retry.SwipeDismissState;

public final class SourceEmitter implements FlowCollector {
   public final SwipeDismissState source;

   public SourceEmitter(SwipeDismissState source) {
      this.source = source;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Strategy strategy = (Strategy) value;
      Object result = this.source.collapse(continuation);
      // The suspend marker is passed up so that the collecting coroutine suspends until collapse
      // resumes it.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
