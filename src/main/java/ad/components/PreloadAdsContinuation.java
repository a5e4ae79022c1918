/*
 * Holds the suspended state of QuickAdsPreloader.preloadAds: label marks where the call stopped
 * and result holds the value it resumes with. invokeSuspend stores that value and calls preloadAds
 * again with this object.
 */
package ad.components;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.lanvora.content.lib.ad.QuickAdsPreloader",
        f = "QuickAdsPreloader.kt",
        l = {17},
        m = "preloadAds"
)
public final class PreloadAdsContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final QuickAdsPreloader preloader;

   public PreloadAdsContinuation(QuickAdsPreloader preloader, ContinuationImpl completion) {
      super(completion);
      this.preloader = preloader;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Only the sign bit is set; the lower bits that keep the resume point are unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.preloader.preloadAds(this);
   }
}
