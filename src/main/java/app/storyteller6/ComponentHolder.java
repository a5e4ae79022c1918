/*
 * Keeps a reference to the app graph in a public final field for code that reaches it through
 * ComponentHolderSpec.
 */
package app.storyteller6;

import app.util.ComponentHolderSpec;

public final class ComponentHolder implements ComponentHolderSpec {
    public final AppGraph component;

    public ComponentHolder(AppGraph component) {
        this.component = component;
    }
}
