/*
 * Final class with a single no-argument release method.
 */
package app.taboola.config;

public final class PlaceholderUnit {

   public final void release() {
      throw null;
   }
}
