/*
 * Immutable holder that pairs the app graph with a source name and a ClipPriteFenTracker stored in
 * the field resolver. The constructor only assigns the fields and checks none of them.
 */
package app.storyteller6;

import pritefen.ClipPriteFenTracker;
import app.util.SourceConfigSpec;

public final class SourceConfiguration implements SourceConfigSpec {

    public final AppGraph component;
    public final String name;
    public final ClipPriteFenTracker resolver;

    public SourceConfiguration(AppGraph component,
                        String name,
                        ClipPriteFenTracker resolver) {
        this.component = component;
        this.name = name;
        this.resolver = resolver;
    }
}
