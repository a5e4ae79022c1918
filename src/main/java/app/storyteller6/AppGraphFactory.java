package app.storyteller6;

import scope.ScopeFactory;

/**
 * Scope factory of the global graph: the scope manager builds each scope's AppGraph2 on top of
 * this component.
 */
public final class AppGraphFactory implements ScopeFactory {
    public final AppGraph component;

    public AppGraphFactory(AppGraph component) {
        this.component = component;
    }
}
