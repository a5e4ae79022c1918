package app.bundle;

/**
 * Starts a log message: a builder holding the given parts in order.
 */
public final class MessageBuilder {

    private MessageBuilder() {
    }

    public static StringBuilder create(String first, String second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }
}
