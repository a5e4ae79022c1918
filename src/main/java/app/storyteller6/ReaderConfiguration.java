/*
 * Holds a reader's app graph, clip id, key and clip source, plus a memoized ThemeHolder provider
 * created for each instance.
 */
package app.storyteller6;

import app.branetra.ClipKey;
import dagger.internal.Provider;
import app.util.ReaderConfigSpec;
import theme2.ThemeHolder;

public final class ReaderConfiguration implements ReaderConfigSpec {

   public final AppGraph component;
   public final String key;
   public final ClipKey source;
   public final String clipId;
   public final Provider defaultProvider;

   /**
    * clipId comes before key and both are Strings, so swapping them still compiles but stores each
    * value in the other field.
    */
   public ReaderConfiguration(AppGraph component,
                       String clipId,
                       String key,
                       ClipKey source) {
      this.component = component;
      this.key = key;
      this.source = source;
      this.clipId = clipId;
      this.defaultProvider = dagger.internal.DoubleCheck.provider(
              dagger.internal.Providers.asDaggerProvider(ThemeHolder.factory));
   }
}
