package ad.tracker;

import ads.config3.AdRequestInfo;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Coroutine body started by LoadLaunchHandler: sends the paid-ad event for the launched ad.
 */
public final class AdPaidEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AdTrackerFactory adTrackerFactory;
   public final AdRequestInfo adRequestInfo;
   public final Map map;
   public final LinkedHashMap extras;
   public final String placement;
   public final Function1 callbacksProvider;

   public AdPaidEventCoroutine(AdTrackerFactory adTrackerFactory, AdRequestInfo adRequestInfo, Map map, LinkedHashMap extras, String placement, Function1 callbacksProvider, Continuation continuation) {
      super(2, continuation);
      this.adTrackerFactory = adTrackerFactory;
      this.adRequestInfo = adRequestInfo;
      this.map = map;
      this.extras = extras;
      this.placement = placement;
      this.callbacksProvider = callbacksProvider;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new AdPaidEventCoroutine(this.adTrackerFactory, this.adRequestInfo, this.map, this.extras, this.placement, this.callbacksProvider, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((AdPaidEventCoroutine) (Object) this.create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      this.adTrackerFactory.adPaidEvent$app(this.adRequestInfo, this.map, this.extras, this.placement, this.callbacksProvider);
      return Unit.INSTANCE;
   }
}
