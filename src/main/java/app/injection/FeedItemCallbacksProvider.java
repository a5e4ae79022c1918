/*
 * Supplies a new FeedItemRecyclerAdapter_FeedItemCallbacks, built from the held component's self
 * field, on every get call; nothing is cached.
 */
package app.injection;

import inject.Provider;

public final class FeedItemCallbacksProvider implements Provider<Object> {

  public final ToolbarAppComponent component;

  public FeedItemCallbacksProvider(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new FeedItemRecyclerAdapter_FeedItemCallbacks(component.self);
  }
}
