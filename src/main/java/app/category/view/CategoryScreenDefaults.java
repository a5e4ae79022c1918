/*
 * A single shared instance of a TaskRunner subclass that declares no members of its own.
 */
package app.category.view;

import app.ads5.TaskRunner;

import org.jetbrains.annotations.NotNull;

public final class CategoryScreenDefaults extends TaskRunner {
    @NotNull
    public static final CategoryScreenDefaults INSTANCE = new CategoryScreenDefaults();
}
