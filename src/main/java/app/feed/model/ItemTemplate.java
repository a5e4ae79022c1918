/*
 * Base for item templates whose subclasses supply title(); the constructor ignores name.
 */
package app.feed.model;

import org.jetbrains.annotations.NotNull;

public abstract class ItemTemplate {
    public ItemTemplate(String name) {}

    @NotNull
    public abstract String title();
}
