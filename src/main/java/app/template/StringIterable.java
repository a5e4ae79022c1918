/*
 * Sequence over a string; each iterator call builds a new StringIterator, so the sequence can be
 * iterated more than once.
 */
package app.template;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class StringIterable implements Sequence<String> {

    public final String text;

    public StringIterable(String text) {
        this.text = text;
    }

    @Override
    public final Iterator<String> iterator() {
        return new StringIterator(text);
    }

}
