/*
 * ReadAction without fields, referenced through its shared INSTANCE.
 */
package app.read.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class ScrollToTopAction extends ReadAction {
    @NotNull
    public static final ScrollToTopAction INSTANCE = new ScrollToTopAction();
}
