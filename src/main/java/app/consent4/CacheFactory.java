package app.consent4;

/**
 * Builds a fresh ConsentInfoFactory with a new JsonUtils on every get call.
 */
public final class CacheFactory implements dagger.internal.Provider {
  public CacheFactory() {}

  @Override
  public Object get() {
    JsonUtils jsonUtils = new JsonUtils();
    return new ConsentInfoFactory(jsonUtils);
  }
}
