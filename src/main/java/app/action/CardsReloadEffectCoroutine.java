package app.action;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c = "com.torsano.ui.compose.components.cards.CardCollectionKt$CardsReloadEffect$1$1",
   f = "CardCollection.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CardsReloadEffectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0 $onReload;
   public final ReloadState $reloadState;


   public CardsReloadEffectCoroutine(ReloadState reloadState, Function0 onReload, Continuation completion) {
      super(2, completion);
      this.$reloadState = reloadState;
      this.$onReload = onReload;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new CardsReloadEffectCoroutine(this.$reloadState, this.$onReload, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Makes a fresh instance for each run so that the captured state is not shared between runs.
      return ((CardsReloadEffectCoroutine)(Object)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Does nothing unless a reload was requested, so a stale effect run causes no extra reload.
      if ((Boolean)this.$reloadState.reloadRequested.getValue()) {
         this.$onReload.invoke();
         // The flag is cleared after the callback. If onReload throws, the flag stays set and the
         // reload runs again on the next pass.
         this.$reloadState.reloadRequested.setValue(Boolean.FALSE);
      }

      return Unit.INSTANCE;
   }
}
