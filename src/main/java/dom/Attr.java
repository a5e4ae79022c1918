/*
 * Attribute node view with a non-null name and value, plus a nullable local name and prefix.
 */
package dom;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Attr extends Node2 {
    @NotNull
    String getName();

    @Nullable
    String getLocalName();

    @Nullable
    String getPrefix();

    @NotNull
    String getValue();
}
