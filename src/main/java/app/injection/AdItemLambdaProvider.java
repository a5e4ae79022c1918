/*
 * Supplies a new FeedItemRecyclerAdapter_AdItemLambda, built from the held component's self field,
 * on every get call; nothing is cached.
 */
package app.injection;

import inject.Provider;

public final class AdItemLambdaProvider implements Provider<Object> {

  public final ToolbarAppComponent component;

  public AdItemLambdaProvider(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new FeedItemRecyclerAdapter_AdItemLambda(component.self);
  }
}
