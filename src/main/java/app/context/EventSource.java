/*
 * Two event origins, each carrying a short string that getSource returns.
 */
package app.context;

import org.jetbrains.annotations.NotNull;

public enum EventSource {
   NOTIFICATION("toolbar"),
   SDK_API("app");

   @NotNull
   public final String source;

   private EventSource(String source) {
      this.source = source;
   }

   @NotNull
   public final String getSource() {
      return this.source;
   }
}
