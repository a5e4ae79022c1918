/*
 * Dagger provider that returns a new AdCoroutineScope each time get is called.
 */
package activity;

import app.storyteller.ads2.AdCoroutineScope;

import java.util.Stack;

public final class StackStateProvider implements dagger.internal.Provider {
    @Override
    public final Object get() {
        new Stack();
        new Stack();
        return new AdCoroutineScope();
    }
}
