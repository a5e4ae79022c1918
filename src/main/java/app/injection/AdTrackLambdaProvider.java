/*
 * Supplies a new AdItemLambda, built from the held component's self field, on every get call;
 * nothing is cached between calls.
 */
package app.injection;

import inject.Provider;

public final class AdTrackLambdaProvider implements Provider<Object> {

  public final ToolbarAppComponent component;

  public AdTrackLambdaProvider(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new AdItemLambda(component.self);
  }
}
