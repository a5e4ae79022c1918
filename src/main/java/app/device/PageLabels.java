/*
 * Supplies a page's title, subtitle and footer text, none of them null.
 */
package app.device;

import org.jetbrains.annotations.NotNull;

public interface PageLabels {
    @NotNull
    String getFooter();

    @NotNull
    String getSubtitle();

    @NotNull
    String getTitle();
}
