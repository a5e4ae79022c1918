/*
 * Casts the argument to WebViewActivity and null-checks it, then returns a new WebViewInjector, so
 * each creation builds its own set of view-model factories.
 */
package app.injection;

import app.inject.dispatch.Injector;
import com.lanvora.toolbar.sdk.features.web.view.WebViewActivity;

public final class WebViewInjectorFactory implements Injector.InjectorFactory {
  public final ToolbarAppComponent component;

  public WebViewInjectorFactory(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Injector create(Object arg) {
    ((WebViewActivity) arg).getClass();
    return new WebViewInjector(component);
  }
}
