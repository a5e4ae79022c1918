/*
 * Holds the paused state of AppContextBuilder's create step: the AppContext.Builder in progress, a
 * step counter and the value delivered on resume. Each resume records that value and re-enters
 * buildAppContext with this same object.
 */
package app.appinfo;

import com.lanvora.contentapp.proto.AppContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c = "com.lanvora.lib.network.factory.AppContextFactory",
   f = "AppContextFactory.kt",
   l = {12, 13},
   m = "create"
)
public final class AppContextFactoryContinuation extends ContinuationImpl {
   public AppContext.Builder builder;
   public int label;
   public Object result;
   public final AppContextBuilder factory;

   public AppContextFactoryContinuation(AppContextBuilder factory, ContinuationImpl completion) {
      super(completion);
      this.factory = factory;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the sign bit and keeps the step count; for example,
      // label 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      return this.factory.buildAppContext(this);
   }
}
