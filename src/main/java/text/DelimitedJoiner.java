package text;

/**
 * Appends an item to a delimited string; an empty string gets the item alone, with no leading
 * delimiter.
 */
public final class DelimitedJoiner {

    public static String join(String joined, String item, String delimiter) {
        if (joined.isEmpty()) {
            return item;
        }
        return joined + delimiter + item;
    }
}
