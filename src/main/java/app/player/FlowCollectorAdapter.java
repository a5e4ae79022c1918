/*
 * Flow that, when collected, subscribes to the wrapped StateFlow through an
 * IndexIncrementCollector built from the downstream collector and the VideoPageViewModel, so every
 * upstream value reaches the downstream only by way of that collector.
 */
package app.player;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorAdapter implements Flow {
   public final kotlinx.coroutines.flow.StateFlow flow;
   public final VideoPageViewModel state;

   public FlowCollectorAdapter(kotlinx.coroutines.flow.StateFlow flow, VideoPageViewModel state) {
      this.flow = flow;
      this.state = state;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation completion) {
      IndexIncrementCollector incrementCollector = new IndexIncrementCollector(collector, this.state);
      Object outcome = this.flow.collect(incrementCollector, completion);
      // The suspension marker is passed up so the caller suspends; any other outcome completes
      // with Unit.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return Unit.INSTANCE;
      }
   }
}
