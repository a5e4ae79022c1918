/*
 * Supplies a new NotificationPlaceholderViewFactory_ArticleViewRetractableBanner, built from the
 * held component's self field, on every get call; nothing is cached between calls.
 */
package app.injection;

import inject.Provider;

public final class ArticleViewRetractableBannerProvider implements Provider<Object> {

  public final ToolbarAppComponent component;

  public ArticleViewRetractableBannerProvider(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new NotificationPlaceholderViewFactory_ArticleViewRetractableBanner(component.self);
  }
}
