/*
 * Abstract Identifiable base whose constructor takes a string and does nothing with it.
 */
package app.watch.model;

import app.feed.model.Identifiable;

public abstract class NamedBase implements Identifiable {
    public NamedBase(String string) {
    }
}
