/*
 * Sends a page event to the page's event sink each time playback is reported as started, then
 * clears the player's subtitle URL. The event carries the page, its story, the view model's extras
 * and a property map with the scaled duration, the page URI and the combined state flow. A false
 * value does nothing.
 */
package app.player;

import com.torsano.domain.entities.pages.Page;

import activity.EventSink;
import activity.EventSinkHolder;
import playback.VideoPlayer;

import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PageViewedReporter extends SuspendLambda implements Function2<Object, Object, Object> {
   public boolean isPlaying;
   public final StoryPageViewModel controller;
   public final VideoPlayer mediaPlayer;

   public PageViewedReporter(StoryPageViewModel controller, VideoPlayer mediaPlayer, Continuation completion) {
      super(2, completion);
      this.controller = controller;
      this.mediaPlayer = mediaPlayer;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Every emission gets its own instance carrying the unboxed playing flag; a null value
      // throws.
      PageViewedReporter reporter = new PageViewedReporter(this.controller, this.mediaPlayer, completion);
      reporter.isPlaying = ((Boolean)value).booleanValue();
      return (Continuation)reporter;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((PageViewedReporter)this.create((Boolean)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Repeated true values send one event each; nothing here suppresses duplicates.
      if (this.isPlaying) {
         PageViewModel controller = this.controller;
         EventSinkHolder eventSinkHolder = (EventSinkHolder)controller.pageHolder.getValue();
         Page page = controller.page;
         // Duration is multiplied by 1000, so a page duration of 15 is reported as 15000.
         Map properties = MapsKt.mapOf(new Pair[]{TuplesKt.to("duration", Long.valueOf(page.getDuration() * 1000L)), TuplesKt.to("url", page.getUri()), TuplesKt.to("timerFlow", controller.combinedState)});
         ((EventSink)eventSinkHolder).send(page, controller.story, properties, controller.extras);
         // Runs only after the event is sent, and only on the true branch.
         this.mediaPlayer.setSubtitleUrl(null);
      }

      return Unit.INSTANCE;
   }
}
