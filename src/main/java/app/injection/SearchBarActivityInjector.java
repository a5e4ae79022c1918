/*
 * Produces the injector for SearchBarActivity: create checks the target's type and non-nullness,
 * then returns a new SearchBarActivityComponent, which builds its entire factory graph in its
 * constructor.
 */
package app.injection;

import app.inject.dispatch.Injector;

import com.lanvora.toolbar.sdk.features.search.view.SearchBarActivity;

public final class SearchBarActivityInjector implements Injector.InjectorFactory {

  public final ToolbarAppComponent component;

  public SearchBarActivityInjector(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Injector create(Object target) {
    ((SearchBarActivity) target).getClass();
    return new SearchBarActivityComponent(component);
  }
}
