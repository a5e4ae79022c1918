/*
 * Flow that, when collected, subscribes to the wrapped StateFlow through an IndexOfStoryCollector
 * made from the downstream collector and the VideoPageViewModel, so upstream values reach the
 * downstream only via that collector.
 */
package app.player;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateFlowAdapter implements Flow {
   public final kotlinx.coroutines.flow.StateFlow source;
   public final VideoPageViewModel state;

   public StateFlowAdapter(kotlinx.coroutines.flow.StateFlow source, VideoPageViewModel state) {
      this.source = source;
      this.state = state;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation completion) {
      IndexOfStoryCollector storyCollector = new IndexOfStoryCollector(collector, this.state);
      Object outcome = this.source.collect(storyCollector, completion);
      // Suspension is propagated as is; other results end collection with Unit.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return Unit.INSTANCE;
      }
   }
}
