package app.injection;

import app.inject.dispatch.Injector;
import com.lanvora.toolbar.sdk.features.zalmebex.view.ZalmeBexActivity;

/**
 * Checks the target is a ZalmeBexActivity, then returns a ZalmeBexInjector bound to the
 * shared component.
 */
public final class ZalmeBexInjectorFactory implements Injector.InjectorFactory {
  public final ToolbarAppComponent component;

  public ZalmeBexInjectorFactory(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Injector create(Object arg) {
    ((ZalmeBexActivity) arg).getClass();
    return new ZalmeBexInjector(component);
  }
}
