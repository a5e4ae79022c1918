package text;

import org.jetbrains.annotations.NotNull;

/**
 * Ends a generated toString: appends the last value and the closing character, then returns the
 * text.
 */
public final class NameBuilder {

    private NameBuilder() {
    }

    @NotNull
    public static String appendAndClose(@NotNull StringBuilder builder, float value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    @NotNull
    public static String appendAndClose(@NotNull StringBuilder builder, boolean value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
