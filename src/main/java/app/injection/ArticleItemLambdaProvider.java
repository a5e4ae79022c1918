/*
 * Supplies a new FeedItemRecyclerAdapter_ArticleItemLambda, built from the held component's self
 * field, on every get call; nothing is cached.
 */
package app.injection;

import inject.Provider;

public final class ArticleItemLambdaProvider implements Provider<Object> {

  public final ToolbarAppComponent component;

  public ArticleItemLambdaProvider(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new FeedItemRecyclerAdapter_ArticleItemLambda(component.self);
  }
}
