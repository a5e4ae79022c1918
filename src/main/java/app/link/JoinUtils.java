package app.link;

import org.jetbrains.annotations.NotNull;

/**
 * Last step of a generated toString: appends the final four parts and returns the text.
 */
public final class JoinUtils {

    private JoinUtils() {
    }

    @NotNull
    public static String finish(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }
}
