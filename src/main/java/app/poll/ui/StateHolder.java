/*
 * Wraps one ThemeProvider reference, set once at construction and never reassigned.
 */
package app.poll.ui;

import theme2.ThemeProvider;

public final class StateHolder {
    public final ThemeProvider model;

    public StateHolder(ThemeProvider model) {
        this.model = model;
    }
}
