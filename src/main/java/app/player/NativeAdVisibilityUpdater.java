/*
 * Reacts to each native-ad visibility value by updating the page's playback flags. Becoming
 * visible marks playback started; becoming hidden marks it finished, but only for a native-ad page
 * that had started and not yet finished. Non-video ads are ignored.
 */
package app.player;

import com.torsano.domain.entities.ads.StorytellerStandardAd;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NativeAdVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public boolean isNativeAdVisible;
   /**
    * Holds the NativeAdPageFragment whose nativeAd and pageViewModel are read on each emission.
    */
   public final NativeAdPageFragment viewModel;

   public NativeAdVisibilityUpdater(NativeAdPageFragment fragment, Continuation completion) {
      super(2, completion);
      this.viewModel = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The fragment is copied and the unboxed visibility value stored in a fresh instance for
      // this emission.
      NativeAdVisibilityUpdater updater = new NativeAdVisibilityUpdater(this.viewModel, completion);
      updater.isNativeAdVisible = ((Boolean)value).booleanValue();
      return (Continuation)updater;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((NativeAdVisibilityUpdater)this.create((Boolean)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      StorytellerStandardAd.NativeStandardAd nativeAd = this.viewModel.nativeAd;
      // Playback flags are only tracked when there is no ad or the ad is a video
      if (nativeAd != null && !nativeAd.isVideo()) {
         return Unit.INSTANCE;
      }

      if (this.isNativeAdVisible) {
         StoryViewModel storyViewModel = (StoryViewModel)this.viewModel.pageViewModel.getValue();
         storyViewModel.setStartedPlayback(true);
      } else {
         StoryViewModel storyViewModel = (StoryViewModel)this.viewModel.pageViewModel.getValue();
         // Requiring started and not finished makes the finished flag a one-time transition;
         // hiding before playback started, or hiding again, changes nothing.
         if (storyViewModel.getPage().isNativeAd() && storyViewModel.getStartedPlayback() && !storyViewModel.getFinishedPlayback()) {
            storyViewModel.setFinishedPlayback(true);
         }
      }

      return Unit.INSTANCE;
   }
}
