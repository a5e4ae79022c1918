package app.briefings.launcher;

import org.jetbrains.annotations.NotNull;

/**
 * Label provider that returns an empty label.
 */
public final class EmptyLabelProvider implements LabelProvider {

    @NotNull
    @Override
    public String getLabel() {
        return "";
    }
}
