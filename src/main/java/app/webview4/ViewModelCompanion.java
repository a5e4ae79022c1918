/*
 * Empty class; StorytellerViewModel exposes an instance of it as its static Companion.
 */
package app.webview4;

public final class ViewModelCompanion {
}
