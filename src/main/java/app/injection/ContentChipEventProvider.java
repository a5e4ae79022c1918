/*
 * Supplies a new BaseMediaPlayerView_ContentChipEvent, built from the held component's self field,
 * on every get call; nothing is cached.
 */
package app.injection;

import inject.Provider;

public final class ContentChipEventProvider implements Provider<Object> {

  public final ToolbarAppComponent component;

  public ContentChipEventProvider(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new BaseMediaPlayerView_ContentChipEvent(component.self);
  }
}
