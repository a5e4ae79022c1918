package app.clips.factory;

public final class SimpleProvider implements Sv.d_2 {
   @Override
   public final Object get() {
     // Returns a new instance on every call.
     return new EmptyFactoryZ();
   }
}
