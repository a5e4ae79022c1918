/*
 * Detects repeated field names within one JSON object. The first two names are kept in plain
 * fields, and a HashSet is built only when a third distinct name arrives. The owning context
 * clears first, second and names when it reuses the checker.
 */
package app.json.parse;

import com.fasterxml.jackson.core.JsonParseException;

import java.io.Closeable;
import java.util.HashSet;

// Tracks the field names of one object to detect duplicates
public final class DuplicateFieldChecker {
    public final Closeable source;
    public String first, second;
    public HashSet<String> names;

    public DuplicateFieldChecker(Closeable source) {
        this.source = source;
    }

    public final DuplicateFieldChecker copy() {
        return new DuplicateFieldChecker(source);
    }

    /**
     * Returns true when the name was already recorded. For a, b, a: a fills first, b fills second,
     * and the second a matches first.
     */
    public final boolean checkAndAdd(String field) throws JsonParseException {
        if (first == null) {
            first = field;
            return false;
        } else if (field.equals(first)) {
            return true;
        } else if (second == null) {
            second = field;
            return false;
        } else if (field.equals(second)) {
            return true;
        } else if (names == null) {
            names = new HashSet<>(16);
            names.add(first);
            names.add(second);
        }
        return !names.add(field);
    }
}
