/*
 * Mutable holder of an int index and text, initialised to an empty string rather than null.
 */
package app.page.loading;

public final class TextState {
    public int index;
    public String text = "";
}
