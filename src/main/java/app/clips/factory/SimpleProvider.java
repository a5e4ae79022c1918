/*
 * Provider that returns a fresh EmptyFactoryZ on every get call.
 */
package app.clips.factory;

public final class SimpleProvider implements dagger.internal.Provider {
   @Override
   public final Object get() {
     return new EmptyFactoryZ();
   }
}
