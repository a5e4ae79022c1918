/*
 * Flow that collects the wrapped source through an InvertingCollector wrapping the downstream
 * collector, so upstream values pass through it first.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowSourceAdapter implements Flow {
   public final Flow source;

   public FlowSourceAdapter(Flow source) {
      this.source = source;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation completion) {
      InvertingCollector invertingCollector = new InvertingCollector(collector);
      Object outcome = this.source.collect(invertingCollector, completion);
      // Propagates the suspension marker unchanged; otherwise collection ends with Unit.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return Unit.INSTANCE;
      }
   }
}
