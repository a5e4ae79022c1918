package app.layout;

/**
 * The layout selector that NotificationViewFactory takes beside its pending intent factory and
 * bitmap cache. The factory picks the sticky notification's layouts itself, and no caller reads a
 * member of this one, so it declares none.
 */
public final class LayoutSelector {
}
