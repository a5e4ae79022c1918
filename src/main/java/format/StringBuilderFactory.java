package format;

import org.jetbrains.annotations.NotNull;

/**
 * Starts a generated toString: a builder holding the given parts in order.
 */
public final class StringBuilderFactory {

    private StringBuilderFactory() {
    }

    @NotNull
    public static StringBuilder create(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /**
     * A builder holding prefix, first, separator, second and suffix in that order.
     */
    @NotNull
    public static StringBuilder appendPair(int first, int second, String prefix, String separator, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }
}
