package builders;

/**
 * Middle step of a generated toString: appends four parts to the builder.
 */
public final class BuilderAppender {

    private BuilderAppender() {
    }

    public static void append(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
