/*
 * One suspend lambda class serving two jobs chosen by kind: kind 0 loads a story by id on a
 * StoryPagerFragment, and kind 1 starts Open Measurement display tracking for a
 * NativeCustomFormatAd on a given View. Each constructor fixes the kind, and create and
 * invokeSuspend branch on it.
 */
package app.player;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NativeCustomFormatAdBinder
   extends SuspendLambda
   implements Function2<Object, Object, Object> {
   /**
    * 0 for the story-loading form, 1 for the ad-measurement form; every non-zero value takes the
    * default branch.
    */
   public final int kind;
   public final Object target;
   /**
    * Kind 0: the story id string set by create; kind 1: the ad passed to the constructor.
    */
   public Object value;

   public NativeCustomFormatAdBinder(StoryPagerFragment fragment, Continuation completion) {
      super(2, completion);
      this.kind = 0;
      this.target = fragment;
   }

   public NativeCustomFormatAdBinder(NativeCustomFormatAd ad, View view, Continuation completion) {
      super(2, completion);
      this.kind = 1;
      this.value = ad;
      this.target = view;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.kind) {
         case 0:
            NativeCustomFormatAdBinder binder = new NativeCustomFormatAdBinder((StoryPagerFragment)this.target, completion);
            // The emitted value becomes the story id for this run.
            binder.value = value;
            return (Continuation)binder;
         default:
            // Kind 1 ignores the emitted value and only copies the ad and view into a new
            // instance.
            return (Continuation)(new NativeCustomFormatAdBinder((NativeCustomFormatAd)this.value, (View)this.target, completion));
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      switch (this.kind) {
         case 0:
            NativeCustomFormatAdBinder binder = (NativeCustomFormatAdBinder)this.create((String)value, (Continuation)completion);
            Unit unit = Unit.INSTANCE;
            return binder.invokeSuspend(unit);
         default:
            return ((NativeCustomFormatAdBinder)this.create((CoroutineScope)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object target = this.target;
      switch (this.kind) {
         case 0:
            ResultKt.throwOnFailure(result);
            String storyId = (String)this.value;
            ((StoryPagerFragment)target).loadStory(storyId);
            return Unit.INSTANCE;
         default:
            ResultKt.throwOnFailure(result);
            NativeCustomFormatAd ad = (NativeCustomFormatAd)this.value;
            NativeCustomFormatAd.DisplayOpenMeasurement displayOpenMeasurement = ad.getDisplayOpenMeasurement();
            // Ads without display measurement are skipped; when present, the view is attached
            // before start is called.
            if (displayOpenMeasurement != null) {
               displayOpenMeasurement.setView((View)target);
               displayOpenMeasurement.start();
            }

            return Unit.INSTANCE;
      }
   }
}
