/*
 * javax.inject Provider that returns a new ComponentScope around the same app graph on every get,
 * with no caching.
 */
package app.storyteller6;

import javax.inject.Provider;

public final class StorytellerDataModelProvider implements Provider {
    public final AppGraph component;

    public StorytellerDataModelProvider(AppGraph component) {
        this.component = component;
    }

    @Override
    public final Object get()
    {
        return new ComponentScope(this.component);
    }
}
