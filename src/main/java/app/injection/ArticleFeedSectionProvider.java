/*
 * Supplies a new FeedItemRecyclerAdapter_ArticleFeedSection, built from the held component's self
 * field, on every get call; nothing is cached.
 */
package app.injection;

import inject.Provider;

public final class ArticleFeedSectionProvider implements Provider<Object> {

  public final ToolbarAppComponent component;

  public ArticleFeedSectionProvider(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new FeedItemRecyclerAdapter_ArticleFeedSection(component.self);
  }
}
