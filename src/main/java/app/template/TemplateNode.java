/*
 * Read view of a template element: its path, tree node, mode and string value, all declared
 * non-null.
 */
package app.template;

import tree.Node;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TemplateNode {

    @NotNull List<String> getPath();

    @NotNull Node getNode();

    @NotNull TemplateMode getMode();

    @NotNull String getValue();

}
